/*
 * Immutable per-exercise summary holding the exercise id, type and name with the heaviest lift,
 * one-rep max, volume, reps and sets. The constructor rejects a null exerciseName, which is what
 * lets hashCode call exerciseName.hashCode() without a null check. equals and hashCode cover all
 * eight fields in the same order, so summaries compare and hash by value in sets and maps.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class DailySummary {
    public final long exerciseId;
    public final int exerciseType;
    public final String exerciseName;
    public final double heaviestLift;
    public final double oneRepMax;
    public final double volume;
    public final int reps;
    public final int sets;

    public DailySummary(long exerciseId, int exerciseType, String exerciseName, double heaviestLift, double oneRepMax, double volume, int reps, int sets) {
        // Fails fast on a null exerciseName before any field is assigned; every other field is a
        // primitive and cannot be null.
        Intrinsics.checkNotNullParameter(exerciseName, "exerciseName");
        this.exerciseId = exerciseId;
        this.exerciseType = exerciseType;
        this.exerciseName = exerciseName;
        this.heaviestLift = heaviestLift;
        this.oneRepMax = oneRepMax;
        this.volume = volume;
        this.reps = reps;
        this.sets = sets;
    }

    @Override
    public String toString() {
        return "DailySummary(exerciseId=" + exerciseId +
                ", exerciseType=" + exerciseType +
                ", exerciseName=" + exerciseName +
                ", heaviestLift=" + heaviestLift +
                ", oneRepMax=" + oneRepMax +
                ", volume=" + volume +
                ", reps=" + reps +
                ", sets=" + sets +
                ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof DailySummary) {
            DailySummary otherSummary = (DailySummary) other;
            // The three double fields go through Double.compare, so NaN equals NaN and 0.0 differs
            // from -0.0, consistent with Double.hashCode in hashCode.
            return exerciseId == otherSummary.exerciseId &&
                    exerciseType == otherSummary.exerciseType &&
                    Intrinsics.areEqual(exerciseName, otherSummary.exerciseName) &&
                    Double.compare(heaviestLift, otherSummary.heaviestLift) == 0 &&
                    Double.compare(oneRepMax, otherSummary.oneRepMax) == 0 &&
                    Double.compare(volume, otherSummary.volume) == 0 &&
                    reps == otherSummary.reps &&
                    sets == otherSummary.sets;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(exerciseId);
        result = result * 31 + exerciseType;
        // No null guard is needed here because the constructor check keeps exerciseName non-null.
        result = result * 31 + exerciseName.hashCode();
        result = result * 31 + Double.hashCode(heaviestLift);
        result = result * 31 + Double.hashCode(oneRepMax);
        result = result * 31 + Double.hashCode(volume);
        result = result * 31 + reps;
        result = result * 31 + sets;
        return result;
    }
}
