/*
 * Pairs a set's data with its exercises; instances order by the set data's position.
 */
package com.allelin.valdaro.dataModels;

import java.util.List;

public class SetWithExercise implements Comparable<SetWithExercise> {
    public SetData setData;

    public List<ExerciseData> exercise;

    @Override
    public int compareTo(SetWithExercise other) {
        // Equal positions compare as 0; a null setData on either side throws.
        return Integer.compare(this.setData.getPosition(), other.setData.getPosition());
    }
}
