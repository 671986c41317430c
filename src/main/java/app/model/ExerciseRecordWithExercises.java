/*
 * Pairs one ExerciseRecord with a list of ExerciseData; both fields start null.
 */
package app.model;

import com.allelin.valdaro.dataModels.ExerciseData;

import java.util.List;

public class ExerciseRecordWithExercises {
    public ExerciseRecord record;

    public List<ExerciseData> exercises;
}
