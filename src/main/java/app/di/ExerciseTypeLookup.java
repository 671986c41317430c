/*
 * Finds the MuscleCategory with a given code, taking the first match in declaration order.
 */
package app.di;

import com.allelin.valdaro.dataModels.ExerciseData;

public class ExerciseTypeLookup {
    public static ExerciseData.MuscleCategory findByCode(int code) {
        for (ExerciseData.MuscleCategory g : ExerciseData.MuscleCategory.values()) {
            if (code == g.code)
                return g;
        }
        // Unmatched codes yield UNDEFINED, never null.
        return ExerciseData.MuscleCategory.UNDEFINED;
    }
}
