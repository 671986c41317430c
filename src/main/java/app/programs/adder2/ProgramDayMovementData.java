/*
 * Value holder describing how a program day moves: the day, the positions of all days and a
 * direction, compared and hashed by all three fields.
 */
package app.programs.adder2;

import com.allelin.valdaro.dataModels.ProgramDayData;
import com.allelin.valdaro.utils.Direction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramDayMovementData {
    public final ProgramDayData day;
    /**
     * Required non-null by the constructor, which throws on null; day and direction are not
     * checked and may be null.
     */
    public final List<Integer> allDayPositions;
    public final Direction direction;

    public ProgramDayMovementData(ProgramDayData day, List<Integer> allDayPositions, Direction direction) {
        Intrinsics.checkNotNullParameter(allDayPositions, "allDayPositions");
        this.day = day;
        this.allDayPositions = allDayPositions;
        this.direction = direction;
    }

    @Override
    public boolean equals(Object other) {
        // Equality uses the null-aware areEqual, so two null days or two null directions count as
        // equal.
        if (this == other) return true;
        if (!(other instanceof ProgramDayMovementData)) return false;
        ProgramDayMovementData that = (ProgramDayMovementData) other;
        return Intrinsics.areEqual(this.day, that.day) && Intrinsics.areEqual(this.allDayPositions, that.allDayPositions) && Intrinsics.areEqual(this.direction, that.direction);
    }

    /**
     * Combines field hashes with multiplier 31, with null counting as 0; for example a null day,
     * an empty list (hash 1) and a null direction give ((0*31)+1)*31+0 = 31.
     */
    @Override
    public int hashCode() {
        ProgramDayData day = this.day;
        int result = day == null ? 0 : day.hashCode();
        result = result * 31;
        List allDayPositions = this.allDayPositions;
        int result2 = result + (allDayPositions == null ? 0 : allDayPositions.hashCode());
        result2 = result2 * 31;
        Direction direction = this.direction;
        return result2 + (direction == null ? 0 : direction.hashCode());
    }

    @Override
    public String toString() {
        return "ProgramDayMovementData(day=" + this.day + ", allDayPositions=" + this.allDayPositions + ", direction=" + this.direction + ")";
    }
}
