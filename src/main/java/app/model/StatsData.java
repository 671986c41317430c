/*
 * Statistics row holding an exercise id and type, a name, a date string, a yAxisData value and
 * optional weight and reps. The three numeric payload fields are boxed Double and Integer, so any
 * of them may be null. equals and hashCode compare and hash every field by value with null-safe
 * handling of each.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class StatsData {
    public final long exerciseId;
    public final int exerciseType;
    public final String name;
    public final String date;
    /**
     * The only mutable field; equals and hashCode both read it, so an instance changed after being
     * put in a hash-based collection will no longer be found there.
     */
    public Double yAxisData;
    public final Double weight;
    public final Integer reps;

    public StatsData(long exerciseId, int exerciseType, String name, String date, Double yAxisData, Double weight, Integer reps) {
        this.exerciseId = exerciseId;
        this.exerciseType = exerciseType;
        this.name = name;
        this.date = date;
        this.yAxisData = yAxisData;
        this.weight = weight;
        this.reps = reps;
    }

    @Override
    public String toString() {
        return "StatsData(exerciseId=" + exerciseId +
                ", exerciseType=" + exerciseType +
                ", name=" + name +
                ", date=" + date +
                ", yAxisData=" + yAxisData +
                ", weight=" + weight +
                ", reps=" + reps +
                ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof StatsData) {
            StatsData otherData = (StatsData) other;
            // areEqual on the boxed fields compares values via Double.equals and Integer.equals,
            // so NaN equals NaN and 0.0 differs from -0.0 here as well.
            return exerciseId == otherData.exerciseId &&
                    exerciseType == otherData.exerciseType &&
                    Intrinsics.areEqual(name, otherData.name) &&
                    Intrinsics.areEqual(date, otherData.date) &&
                    Intrinsics.areEqual(yAxisData, otherData.yAxisData) &&
                    Intrinsics.areEqual(weight, otherData.weight) &&
                    Intrinsics.areEqual(reps, otherData.reps);
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(exerciseId);
        result = result * 31 + exerciseType;
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + (date != null ? date.hashCode() : 0);
        // Each nullable field contributes 0 when null, so two rows that are equal with null
        // payloads still hash alike.
        result = result * 31 + (yAxisData != null ? yAxisData.hashCode() : 0);
        result = result * 31 + (weight != null ? weight.hashCode() : 0);
        result = result * 31 + (reps != null ? reps.hashCode() : 0);
        return result;
    }
}
