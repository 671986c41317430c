/*
 * Declares access to exercise records keyed by a workout id: LiveData observers, a blocking list
 * read, and insert, update and delete of all records for one workout.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model.ExerciseRecord;
import app.model.ExerciseRecordWithExercises;

public interface ItemDao {

    LiveData<List<ExerciseRecordWithExercises>> observeSummariesByParent(long workoutId);

    void deleteByParent(long workoutId);

    LiveData<List<ExerciseRecord>> observeByParent(long workoutId);

    List<ExerciseRecord> getByParent(long workoutId);

    void insert(ExerciseRecord exercise);

    void update(ExerciseRecord exercise);
}
