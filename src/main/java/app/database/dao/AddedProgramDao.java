/*
 * Declares Room access to added_program_table: insert, delete and update of one WorkoutEntry,
 * lookup by added_program_id, and LiveData lists that pair each entry with the program_table rows
 * its programId refers to, read as ExerciseSetItem.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import app.model.WorkoutEntry;
import app.model.WorkoutWithSets;

import java.util.List;

@Dao
public interface AddedProgramDao {
    @Insert
    long insert(WorkoutEntry addedProgram);

    @Delete
    void delete(WorkoutEntry addedProgram);

    @Update
    void update(WorkoutEntry addedProgram);

    @Query("SELECT * FROM added_program_table WHERE added_program_id = :id")
    WorkoutEntry getAddedProgramById(long id);



    // ✅ Get latest added programs with linked program details, sorted by newest first
    @Transaction
    @Query("SELECT * FROM added_program_table ORDER BY startDate DESC")
    LiveData<List<WorkoutWithSets>> getTormeLiaWithProgramsLive();

    // ✅ Get flexible programs not yet added to workouts, one per program name
    @Transaction
    @Query("SELECT * FROM added_program_table " +
            "JOIN virtual_day ON added_program_table.added_program_id = virtual_day.addedProgramId " +
            "JOIN program_table ON added_program_table.programId = program_table.program_id " +
            "WHERE isFlexible = 1 AND isAddedToWorkouts = 0 " +
            "GROUP BY name")
    LiveData<List<WorkoutWithSets>> getAvailableFlexibleProgramsLive();


    @Query("SELECT * FROM added_program_table WHERE added_program_id = :id")
    LiveData<WorkoutEntry> getAddedProgramLive(long id);
}
