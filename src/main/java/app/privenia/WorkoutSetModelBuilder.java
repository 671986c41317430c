package app.privenia;

import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.dataModels.SetData;

/**
 * Fluent setters for a set-row model, each returning the builder so calls can be chained.
 */
public interface WorkoutSetModelBuilder {
    WorkoutSetModelBuilder exercise(ExerciseData exerciseData);

    /**
     * Sets the model's Epoxy id from a text key and a number.
     */
    WorkoutSetModelBuilder setId(CharSequence charSequence, long j);

    WorkoutSetModelBuilder set(SetData setData);

    WorkoutSetModelBuilder unit(String str);
}
