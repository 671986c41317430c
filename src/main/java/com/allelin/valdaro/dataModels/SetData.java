/*
 * Holds one workout set: reps, weight, exercise and group ids, position, a note, and completion
 * and record flags. It implements Parcelable itself: writeToParcel and the private Parcel
 * constructor share one fixed field order, and CREATOR calls that constructor. Instances order by
 * position, so sorting a list of sets puts them in position order.
 */
package com.allelin.valdaro.dataModels;

import android.os.Parcel;
import android.os.Parcelable;

public class SetData implements Parcelable, Comparable<SetData> {
    /**
     * Not set by the public constructor; stays 0 until setId is called or the parcel constructor
     * restores it.
     */
    private int id;

    private int reps;

    private double weight;

    private long exerciseId;

    private int position;

    /**
     * Starts non-null, but setNote and the parcel constructor may replace it with null.
     */
    private String note = "";

    private boolean completed = false;

    private long setGroupId;

    private boolean amrap = false;

    /**
     * Defaults to 0 unless setProgramSetId assigns a value.
     */
    private long programSetId = 0;

    private long addedProgramId = 0;

    private boolean isOneRepMaxRecord = false;

    private boolean isRepRecord = false;

    private boolean isOptional = false;

    private boolean isSkipped = false;

    /**
     * Sets only the five core fields; id, note and the flags keep their defaults until setters
     * assign them.
     */
    public SetData(int reps, double weight, long exerciseId, int position, long setGroupId) {
        this.reps = reps;
        this.weight = weight;
        this.exerciseId = exerciseId;
        this.position = position;
        this.setGroupId = setGroupId;
    }

    /**
     * Must read the fields in exactly the order writeToParcel writes them; booleans are treated as
     * true for any nonzero int.
     */
    private SetData(Parcel in) {
        this.reps = in.readInt();
        this.weight = in.readDouble();
        this.exerciseId = in.readLong();
        this.position = in.readInt();
        this.setGroupId = in.readLong();
        this.id = in.readInt();
        this.note = in.readString();
        // Restores the four booleans written as 1 or 0 by writeToParcel.
        this.completed = in.readInt() != 0;
        this.amrap = in.readInt() != 0;
        this.programSetId = in.readLong();
        this.addedProgramId = in.readLong();
        this.isOneRepMaxRecord = in.readInt() != 0;
        this.isRepRecord = in.readInt() != 0;
        this.isOptional = in.readInt() != 0;
        this.isSkipped = in.readInt() != 0;
    }
    
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    
    public int getReps() {
        return reps;
    }

    public double getWeight() {
        return weight;
    }

    public long getExerciseId() {
        return exerciseId;
    }

    public int getPosition() {
        return position;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isCompleted() {
        return completed;
    }

    public long getSetGroupId() {
        return setGroupId;
    }

    public void setNote(String note){ this.note = note; }

    public String getNote() {
        return note;
    }

    public void setAmrap(boolean amrap) {
        this.amrap = amrap;
    }

    public boolean isAmrap() {
        return this.amrap;
    }

    public long getProgramSetId() {
        return programSetId;
    }

    public void setProgramSetId(long programSetId) {
        this.programSetId = programSetId;
    }

    public long getAddedProgramId() {
        return addedProgramId;
    }

    public void setAddedProgramId(long addedProgramId) {
        this.addedProgramId = addedProgramId;
    }

    /**
     * Compares by position only, so two sets at the same position compare equal. Integer.compare
     * avoids the overflow a subtraction could hit. For example, positions 3 and 1 give a positive
     * result, so the set at 3 sorts after the one at 1.
     */
    @Override
    public int compareTo(SetData other) {
        return Integer.compare(this.position, other.position);
    }

    public void setOptional(boolean optional) {
        this.isOptional = optional;
    }

    public boolean isOptional() {
        return isOptional;
    }

    public void setSkipped(boolean skipped) {
        this.isSkipped = skipped;
    }

    public boolean isSkipped() {
        return isSkipped;
    }

    public void setOneRepMaxRecord(boolean oneRepMaxRecord){ this.isOneRepMaxRecord = oneRepMaxRecord; }

    public boolean isOneRepMaxRecord(){ return isOneRepMaxRecord; }

    public boolean isRepRecord() {
        return isRepRecord;
    }

    public void setRepRecord(boolean repRecord) {
        isRepRecord = repRecord;
    }

    public void setReps(int reps) {
        this.reps = reps;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setExerciseId(long exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSetGroupId(long setGroupId) {
        this.setGroupId = setGroupId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here must match the private Parcel constructor; changing one requires changing the
     * other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.reps);
        dest.writeDouble(this.weight);
        dest.writeLong(this.exerciseId);
        dest.writeInt(this.position);
        dest.writeLong(this.setGroupId);
        dest.writeInt(this.id);
        dest.writeString(this.note);
        // Booleans are written as 1 or 0 ints.
        dest.writeInt(this.completed ? 1 : 0);
        dest.writeInt(this.amrap ? 1 : 0);
        dest.writeLong(this.programSetId);
        dest.writeLong(this.addedProgramId);
        dest.writeInt(this.isOneRepMaxRecord ? 1 : 0);
        dest.writeInt(this.isRepRecord ? 1 : 0);
        dest.writeInt(this.isOptional ? 1 : 0);
        dest.writeInt(this.isSkipped ? 1 : 0);
    }

    /**
     * Used by Parcel.readParcelable, for example from SetWithExercise$$Parcelable, to rebuild a
     * SetData through the private constructor.
     */
    public static final Parcelable.Creator<SetData> CREATOR = new Parcelable.Creator<SetData>() {
        @Override
        public SetData createFromParcel(Parcel source) {
            return new SetData(source);
        }

        @Override
        public SetData[] newArray(int size) {
            return new SetData[size];
        }
    };
}
