/*
 * Immutable pair of LocalDate bounds with value equality. Either date may be null; equals treats
 * two nulls as equal, and hashCode gives a null bound 0 so equal ranges still hash alike. The
 * constructor stores both dates as given without ordering them.
 */
package app.model;

import org.threeten.bp.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class DateRange {
    public final LocalDate minDate;
    public final LocalDate maxDate;

    public DateRange(LocalDate minDate, LocalDate maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    @Override
    public String toString() {
        return "DateRange(minDate=" + minDate +
                ", maxDate=" + maxDate +
                ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof DateRange) {
            DateRange otherRange = (DateRange) other;
            return Intrinsics.areEqual(minDate, otherRange.minDate) &&
                    Intrinsics.areEqual(maxDate, otherRange.maxDate);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // e.g. a range with both dates null hashes to 0*31+0 = 0.
        int result = minDate != null ? minDate.hashCode() : 0;
        result = result * 31 + (maxDate != null ? maxDate.hashCode() : 0);
        return result;
    }
}
