/*
 * Declares Room access to exercise_table: an insert that replaces on conflict, update, delete,
 * lookup by id, and observable lists filtered by name or muscle category, plus a program's
 * exercises joined to their names.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.dataModels.ExerciseWithName;

import java.util.List;

@Dao
public interface ExerciseDao {
    /**
     * REPLACE deletes any conflicting row and inserts this one, so re-inserting an existing id
     * overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ExerciseData exercise);

    @Update
    void update(ExerciseData exercise);

    @Delete
    void delete(ExerciseData exercise);

    @Query("SELECT * FROM exercise_table WHERE id = :id")
    ExerciseData getExerciseById(long id);

    @Query("SELECT * FROM exercise_table")
    LiveData<List<ExerciseData>> getAllExercisesLive();

    @Query("SELECT * FROM exercise_table WHERE name = :name")
    LiveData<List<ExerciseData>> getExercisesByNameLive(String name);


    /**
     * A NULL name disables the name filter; otherwise any name containing it matches. DISTINCT
     * collapses the copies the LEFT JOIN makes when an exercise has several one_rep_max_table
     * rows.
     */
    @Query("SELECT DISTINCT exercise_table.* FROM exercise_table " +
            "LEFT JOIN one_rep_max_table ON exercise_table.name = one_rep_max_table.exerciseType " +
            "WHERE (:name IS NULL OR exercise_table.name LIKE '%' || :name || '%') " +
            "AND (('' IN (:categories)) IS NULL OR exercise_table.mainMuscleGroup IN (:categories))")
    LiveData<List<ExerciseData>> getFilteredExercisesLive(String name, List<ExerciseData.MuscleCategory> categories);



    /**
     * The inner join drops exercise rows that have no matching exercise_table entry; ExerciseId is
     * aliased to exerciseRefId so it stays apart from exercise_table.id.
     */
    @Query("SELECT exercise.ExerciseId AS exerciseRefId, exercise.explanation, exercise.reps, exercise.weight, exercise.setNumber, " +
            "exercise_table.name, exercise_table.id " +
            "FROM exercise JOIN exercise_table ON exercise.ExerciseId = exercise_table.id " +
            "WHERE exercise.type = 'program' AND exercise.programId = :programId")
    LiveData<List<ExerciseWithName>> getExercisesWithNamesByProgramLive(long programId);

}
