/*
 * Immutable pairing of a DailySummary with change amounts for its heaviest lift, one-rep max,
 * volume, reps and sets, plus a heaviestLiftReps count. Equality is deep: equals delegates to
 * DailySummary.equals for the wrapped summary and then compares the six other fields. hashCode
 * starts from the summary's own hash, so two wrappers match only when their summaries also match
 * field by field.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class DailySummaryWithValueChanges {
    public final DailySummary summary;
    public final double heaviestLiftChange;
    public final int heaviestLiftReps;
    public final double oneRepMaxChange;
    public final double volumeChange;
    public final int repsChange;
    public final int setsChange;

    public DailySummaryWithValueChanges(DailySummary summary, double heaviestLiftChange, int heaviestLiftReps, double oneRepMaxChange, double volumeChange, int repsChange, int setsChange) {
        // A null summary is rejected here, which hashCode relies on when it calls
        // summary.hashCode() directly.
        Intrinsics.checkNotNullParameter(summary, "summary");
        this.summary = summary;
        this.heaviestLiftChange = heaviestLiftChange;
        this.heaviestLiftReps = heaviestLiftReps;
        this.oneRepMaxChange = oneRepMaxChange;
        this.volumeChange = volumeChange;
        this.repsChange = repsChange;
        this.setsChange = setsChange;
    }

    @Override
    public String toString() {
        return "DailySummaryWithValueChanges(summary=" + summary +
                ", heaviestLiftChange=" + heaviestLiftChange +
                ", heaviestLiftReps=" + heaviestLiftReps +
                ", oneRepMaxChange=" + oneRepMaxChange +
                ", volumeChange=" + volumeChange +
                ", repsChange=" + repsChange +
                ", setsChange=" + setsChange +
                ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof DailySummaryWithValueChanges) {
            DailySummaryWithValueChanges otherData = (DailySummaryWithValueChanges) other;
            // areEqual is null-safe, but summary is non-null after construction, so this reduces
            // to DailySummary.equals.
            return Intrinsics.areEqual(summary, otherData.summary) &&
                    Double.compare(heaviestLiftChange, otherData.heaviestLiftChange) == 0 &&
                    heaviestLiftReps == otherData.heaviestLiftReps &&
                    Double.compare(oneRepMaxChange, otherData.oneRepMaxChange) == 0 &&
                    Double.compare(volumeChange, otherData.volumeChange) == 0 &&
                    repsChange == otherData.repsChange &&
                    setsChange == otherData.setsChange;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = summary.hashCode();
        // Each remaining field is folded in as result*31+value in the order equals checks them;
        // e.g. a summary hash of 1 with every field 0 gives 31^6 = 887503681, and larger products
        // wrap around in int arithmetic.
        result = result * 31 + Double.hashCode(heaviestLiftChange);
        result = result * 31 + heaviestLiftReps;
        result = result * 31 + Double.hashCode(oneRepMaxChange);
        result = result * 31 + Double.hashCode(volumeChange);
        result = result * 31 + repsChange;
        result = result * 31 + setsChange;
        return result;
    }
}
