/*
 * Holds a group of sets with its date, position, name, rest time, display and ownership ids, and a
 * superset flag. The constructor sets only date, position and name; the other fields keep their
 * defaults until setters change them. It does not implement Parcelable and is carried by
 * SetGroup$$Parcelable.
 */
package com.allelin.valdaro.dataModels;

import org.threeten.bp.LocalDate;

public class SetGroup {
    /**
     * Has no constructor argument and stays 0 until setGroupId is called.
     */
    private int groupId;

    private LocalDate date;

    private int groupPosition;

    private String groupName;

    /**
     * Defaults to 60000 unless setRestTime assigns another value.
     */
    private long restTime = 60000;

    private long programGroupId = 0;

    /**
     * Starts true, so a new group reports isExpanded until told otherwise.
     */
    private boolean expanded = true;

    private boolean isSupersetGroup = false;

    /**
     * Not initialised explicitly, so it starts at 0 like the other ids.
     */
    private long addedProgramId;

    private long virtualDayId = 0;

    public SetGroup(LocalDate date, int groupPosition, String groupName) {
        this.date = date;
        this.groupPosition = groupPosition;
        this.groupName = groupName;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public LocalDate getDate() {
        return date;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public long getRestTime() {
        return restTime;
    }

    public void setRestTime(long restTime) {
        this.restTime = restTime;
    }

    public long getVirtualDayId() {
        return virtualDayId;
    }

    public void setVirtualDayId(long virtualDayId) {
        this.virtualDayId = virtualDayId;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public long getProgramGroupId() {
        return programGroupId;
    }

    public void setProgramGroupId(long programGroupId) {
        this.programGroupId = programGroupId;
    }

    public long getAddedProgramId() {
        return addedProgramId;
    }

    public void setAddedProgramId(long addedProgramId) {
        this.addedProgramId = addedProgramId;
    }

    public boolean isSupersetGroup() {
        return isSupersetGroup;
    }

    public void setSupersetGroup(boolean supersetGroup) {
        isSupersetGroup = supersetGroup;
    }
}
