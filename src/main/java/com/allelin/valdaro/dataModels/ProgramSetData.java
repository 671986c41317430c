/*
 * Holds one set entry of a program group: the exercise, the owning group's id, a modifier, reps,
 * sets, position, extra weight in two fields, a note and three flags. Sets order by position. Only
 * the six constructor values are required; the rest start from field defaults or come through
 * setters, the path ProgramSetData$$Parcelable.read follows.
 */
package com.allelin.valdaro.dataModels;

public class ProgramSetData implements Comparable<ProgramSetData> {

    private long exerciseId;
    private long programGroupId;
    private double modifier;
    private int reps;
    private int sets;
    private int position;
    /**
     * additionalWeight and additionalWeightLb are separate fields, and neither setter changes the
     * other.
     */
    private double additionalWeight;
    private double additionalWeightLb = 0;
    private long id;
    private boolean amrap = false;
    private boolean isLinked = false;
    /**
     * note starts non-null, so getNote returns a String until setNote is given null.
     */
    private String note = "";
    private boolean isOptional = false;

    /**
     * id, additionalWeight and additionalWeightLb stay 0 and the three flags stay false until
     * their setters run.
     */
    public ProgramSetData(long exerciseId, long programGroupId, double modifier, int reps, int sets, int position) {
        this.exerciseId = exerciseId;
        this.programGroupId = programGroupId;
        this.modifier = modifier;
        this.reps = reps;
        this.sets = sets;
        this.position = position;
    }

    public long getExerciseId() {
        return exerciseId;
    }

    public long getProgramGroupId() {
        return programGroupId;
    }

    public double getModifier() {
        return modifier;
    }

    public int getReps() {
        return reps;
    }

    public int getSets() {
        return sets;
    }

    public int getPosition() {
        return position;
    }

    public double getAdditionalWeight() {
        return additionalWeight;
    }

    public double getAdditionalWeightLb () {
        return additionalWeightLb;
    }

    public long getId() {
        return id;
    }

    public boolean isAmrap() {
        return amrap;
    }

    public void setExerciseId(long exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setProgramGroupId(long programGroupId) {
        this.programGroupId = programGroupId;
    }

    public void setModifier(double modifier) {
        this.modifier = modifier;
    }

    public void setReps(int reps) {
        this.reps = reps;
    }

    public void setSets(int sets) {
        this.sets = sets;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int compareTo(ProgramSetData o) {
        return Integer.compare(position, o.position);
    }

    public void setAdditionalWeight(double additionalWeight) {
        this.additionalWeight = additionalWeight;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setAmrap(boolean amrap) {
        this.amrap = amrap;
    }

    public boolean isLinked() {
        return isLinked;
    }

    public void setLinked(boolean linked) {
        isLinked = linked;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setAdditionalWeightLb(double additionalWeightLb) {
        this.additionalWeightLb = additionalWeightLb;
    }

    public boolean isOptional() {
        return isOptional;
    }

    public void setOptional(boolean optional) {
        isOptional = optional;
    }
}
