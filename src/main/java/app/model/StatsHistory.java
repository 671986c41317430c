/*
 * Immutable history point with an int id, a weight, a rep count and a non-null LocalDate, compared
 * and hashed by all four fields.
 */
package app.model;

import org.threeten.bp.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class StatsHistory {
    public final int id;
    public final double weight;
    public final int reps;
    public final LocalDate date;

    public StatsHistory(int id, double weight, int reps, LocalDate date) {
        // Rejects a null date up front; hashCode depends on this by calling date.hashCode()
        // without a guard.
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.weight = weight;
        this.reps = reps;
        this.date = date;
    }

    @Override
    public String toString() {
        return "StatsHistory(id=" + id +
                ", weight=" + weight +
                ", reps=" + reps +
                ", date=" + date +
                ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof StatsHistory) {
            StatsHistory otherHistory = (StatsHistory) other;
            return id == otherHistory.id &&
                    Double.compare(weight, otherHistory.weight) == 0 &&
                    reps == otherHistory.reps &&
                    Intrinsics.areEqual(date, otherHistory.date);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Starts from the int id directly; e.g. id 2, weight 0.0 and reps 3 give (2*31+0)*31+3 =
        // 1925 before the date's hash is folded in.
        int result = id;
        result = result * 31 + Double.hashCode(weight);
        result = result * 31 + reps;
        result = result * 31 + date.hashCode();
        return result;
    }
}
