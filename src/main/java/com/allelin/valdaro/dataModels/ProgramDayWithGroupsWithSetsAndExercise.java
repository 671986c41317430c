/*
 * Pairs a day with its groups; days order by the day's position, and the groups can be sorted by
 * group position.
 */
package com.allelin.valdaro.dataModels;

import java.util.Collections;
import java.util.List;

public class ProgramDayWithGroupsWithSetsAndExercise implements Comparable<ProgramDayWithGroupsWithSetsAndExercise> {
    public ProgramDayData day;

    public List<ProgramGroupWithSetsAndExercise> groupWithSets;

    @Override
    public int compareTo(ProgramDayWithGroupsWithSetsAndExercise o) {
        return Integer.compare(day.getPosition(), o.day.getPosition());
    }

    /**
     * Sorts the stored list in place and returns that same list.
     */
    public List<ProgramGroupWithSetsAndExercise> getSortedList()
    {
        Collections.sort(groupWithSets);
        return groupWithSets;
    }
}
