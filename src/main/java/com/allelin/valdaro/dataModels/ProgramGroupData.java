/*
 * Holds one group of a program day: its position, the owning day's id, a name, week, rest time, id
 * and two flags. Groups order by position through compareTo, the same key
 * ProgramGroupWithSetsAndExercise uses.
 */
package com.allelin.valdaro.dataModels;

public class ProgramGroupData implements Comparable<ProgramGroupData> {

    private int groupPosition;
    private long dayId;
    private String groupName;
    private long restTime;
    private long id;
    /**
     * Groups start expanded and not superset until changed; id and restTime stay 0 until their
     * setters run.
     */
    private boolean isExpanded = true;
    private boolean isSupersetGroup = false;
    private int week;

    /**
     * Only these four values are required; the rest come from defaults or setters, which is the
     * path the parcel reader takes.
     */
    public ProgramGroupData(int groupPosition, long dayId, String groupName, int week) {
        this.groupPosition = groupPosition;
        this.dayId = dayId;
        this.groupName = groupName;
        this.week = week;
    }

    public long getDayId() {
        return dayId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public long getId() {
        return id;
    }

    public long getRestTime() {
        return restTime;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public int getWeek() {
        return week;
    }

    public void setDayId(long dayId) {
        this.dayId = dayId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRestTime(long restTime) {
        this.restTime = restTime;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    @Override
    public int compareTo(ProgramGroupData o) {
        // Integer.compare cannot overflow the way subtracting positions could; positions 1 and 4
        // give a negative result, so position 1 sorts first.
        return Integer.compare(groupPosition, o.groupPosition);
    }

    public boolean isSupersetGroup() {
        return isSupersetGroup;
    }

    public void setSupersetGroup(boolean supersetGroup) {
        isSupersetGroup = supersetGroup;
    }
}
