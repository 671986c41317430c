/*
 * Pairs a group with its sets and orders by group position; getSortedSetList sorts the sets in
 * place by ProgramSetWithExercise's own compareTo and returns that same list.
 */
package com.allelin.valdaro.dataModels;

import java.util.Collections;
import java.util.List;

public class ProgramGroupWithSetsAndExercise implements Comparable<ProgramGroupWithSetsAndExercise>{
    public ProgramGroupData programGroup;

    public List<ProgramSetWithExercise> programSets;

    @Override
    public int compareTo(ProgramGroupWithSetsAndExercise o) {
        return Integer.compare(programGroup.getGroupPosition(), o.programGroup.getGroupPosition());
    }

    public List<ProgramSetWithExercise> getSortedSetList()
    {
        Collections.sort(programSets);
        return programSets;
    }
}
