/*
 * Bundles a program day with its groups. Bundles sort by the day's week, so day must be non-null
 * on both sides of compareTo.
 */
package com.allelin.valdaro.dataModels;

import java.util.List;

public class ProgramDayWithGroupsWithSets implements Comparable<ProgramDayWithGroupsWithSets> {
    public ProgramDayData day;
    public List<ProgramGroupWithSets> groupWithSets;

    public int compareTo(ProgramDayWithGroupsWithSets rdgws) {
        return Integer.compare(this.day.getWeek(), rdgws.day.getWeek());
    }
}
