/*
 * Immutable record row holding an exercise id and type, a name, a date kept as a String, a rep
 * count and a weight. equals and hashCode cover all six fields in matching order and accept a null
 * name or date, so rows can be deduplicated by value.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class RecordsData {
    public final long exerciseId;
    public final int exerciseType;
    public final String name;
    /**
     * The date is a plain String, so equality and hashing compare its text exactly; two different
     * spellings of the same day count as different rows.
     */
    public final String date;
    public final int reps;
    public final double weight;

    public RecordsData(long exerciseId, int exerciseType, String name, String date, int reps, double weight) {
        this.exerciseId = exerciseId;
        this.exerciseType = exerciseType;
        this.name = name;
        this.date = date;
        this.reps = reps;
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "RecordsData(exerciseId=" + exerciseId +
                ", exerciseType=" + exerciseType +
                ", name=" + name +
                ", date=" + date +
                ", reps=" + reps +
                ", weight=" + weight +
                ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof RecordsData) {
            RecordsData otherData = (RecordsData) other;
            return exerciseId == otherData.exerciseId &&
                    exerciseType == otherData.exerciseType &&
                    Intrinsics.areEqual(name, otherData.name) &&
                    Intrinsics.areEqual(date, otherData.date) &&
                    reps == otherData.reps &&
                    Double.compare(weight, otherData.weight) == 0;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(exerciseId);
        result = result * 31 + exerciseType;
        // A null name or date adds 0, matching areEqual treating two nulls as equal; weight uses
        // Double.hashCode to agree with Double.compare in equals.
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + (date != null ? date.hashCode() : 0);
        result = result * 31 + reps;
        result = result * 31 + Double.hashCode(weight);
        return result;
    }
}
