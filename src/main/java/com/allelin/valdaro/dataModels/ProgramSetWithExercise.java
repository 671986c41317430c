/*
 * Pairs program set data with its exercises; instances order by the set data's position.
 */
package com.allelin.valdaro.dataModels;

import java.util.List;

public class ProgramSetWithExercise implements Comparable<ProgramSetWithExercise> {
    public ProgramSetData setData;

    public List<ExerciseData> exercise;

    @Override
    public int compareTo(ProgramSetWithExercise other) {
        // Throws NullPointerException if either side's setData is null.
        return Integer.compare(this.setData.getPosition(), other.setData.getPosition());
    }
}
