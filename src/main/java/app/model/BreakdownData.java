/*
 * Immutable value holder that pairs an exercise id and type with a name, a volume and a rep count.
 * equals and hashCode read the same five fields, so two instances built from equal arguments match
 * in sets and as map keys. name may be null, and both methods handle that case.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class BreakdownData {
    public final long exerciseId;
    public final int exerciseType;
    public final String name;
    public final double volume;
    public final int reps;

    public BreakdownData(long exerciseId, int exerciseType, String name, double volume, int reps) {
        this.exerciseId = exerciseId;
        this.exerciseType = exerciseType;
        this.name = name;
        this.volume = volume;
        this.reps = reps;
    }

    @Override
    public String toString() {
        return "BreakdownData(exerciseId=" + exerciseId +
                ", exerciseType=" + exerciseType +
                ", name=" + name +
                ", volume=" + volume +
                ", reps=" + reps +
                ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof BreakdownData) {
            BreakdownData otherData = (BreakdownData) other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
            // which keeps equals consistent with Double.hashCode below.
            return exerciseId == otherData.exerciseId &&
                    exerciseType == otherData.exerciseType &&
                    Intrinsics.areEqual(name, otherData.name) &&
                    Double.compare(volume, otherData.volume) == 0 &&
                    reps == otherData.reps;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order as result*31+field; a null name contributes 0,
        // matching areEqual treating two null names as equal.
        int result = Long.hashCode(exerciseId);
        result = result * 31 + exerciseType;
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + Double.hashCode(volume);
        result = result * 31 + reps;
        return result;
    }
}
