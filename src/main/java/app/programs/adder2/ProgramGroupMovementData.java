/*
 * Value holder for moving a program group within a day, carrying the group, its day id, the day's
 * size and a direction, with equality and hashing over all four fields.
 */
package app.programs.adder2;

import com.allelin.valdaro.dataModels.ProgramGroupData;
import com.allelin.valdaro.utils.Direction;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramGroupMovementData {
    public final ProgramGroupData group;
    public final long dayId;
    public final int daySize;
    public final Direction direction;

    public ProgramGroupMovementData(ProgramGroupData group, long dayId, int daySize, Direction direction) {
        this.group = group;
        this.dayId = dayId;
        this.daySize = daySize;
        this.direction = direction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProgramGroupMovementData)) return false;
        ProgramGroupMovementData that = (ProgramGroupMovementData) other;
        return Intrinsics.areEqual(this.group, that.group) && this.dayId == that.dayId && this.daySize == that.daySize && Intrinsics.areEqual(this.direction, that.direction);
    }

    /**
     * For a null group, dayId 5, daySize 2 and null direction: 0*31 = 0, +5 = 5, *31 = 155, +2 =
     * 157, *31 = 4867, +0 gives 4867.
     */
    @Override
    public int hashCode() {
        ProgramGroupData group = this.group;
        int result = group == null ? 0 : group.hashCode();
        result = result * 31;
        long dayId = this.dayId;
        // Folds the 64-bit id into an int by XOR of its high and low halves, as Long.hashCode
        // does.
        int result2 = result + ((int)(dayId ^ (dayId >>> 32)));
        result2 = result2 * 31;
        int result3 = result2 + this.daySize;
        result3 = result3 * 31;
        Direction direction = this.direction;
        return result3 + (direction == null ? 0 : direction.hashCode());
    }

    @Override
    public String toString() {
        return "ProgramGroupMovementData(group=" + this.group + ", dayId=" + this.dayId + ", daySize=" + this.daySize + ", direction=" + this.direction + ")";
    }
}
