/*
 * Value holder for a request to move one set within a group: the set, the group's id and size, and
 * a direction. Equality, hashing and text form all cover these four fields. Two instances built
 * from equal values therefore compare equal and hash alike.
 */
package app.programs.adder2;

import com.allelin.valdaro.dataModels.ProgramSetData;
import com.allelin.valdaro.utils.Direction;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramSetMovementData {
    public final Direction direction;
    public final long groupId;
    public final int groupSize;
    public final ProgramSetData set;

    public ProgramSetMovementData(ProgramSetData set, long groupId, int groupSize, Direction direction) {
        this.set = set;
        this.groupId = groupId;
        this.groupSize = groupSize;
        this.direction = direction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgramSetMovementData)) {
            return false;
        }
        ProgramSetMovementData that = (ProgramSetMovementData) other;
        // Set and direction are compared with areEqual, which treats two nulls as equal; the id
        // and size are compared as primitives.
        return Intrinsics.areEqual(this.set, that.set) && this.groupId == that.groupId && this.groupSize == that.groupSize && Intrinsics.areEqual(this.direction, that.direction);
    }

    @Override
    public int hashCode() {
        ProgramSetData programSetData = this.set;
        // A null set adds 0, so hashing never fails on null fields.
        int result = programSetData != null ? programSetData.hashCode() : 0;
        long j = this.groupId;
        // The long id is folded into an int by XORing its high and low halves; an id of 5
        // contributes 5, since its high half is zero.
        int result2 = (((((result * 31) + ((int) (j ^ (j >>> 32)))) * 31) + this.groupSize) * 31) + 0;
        Direction direction = this.direction;
        return result2 + (direction != null ? direction.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Gives text such as ProgramSetMovementData(set=..., groupId=7, groupSize=3,
        // direction=...).
        StringBuilder builder = new StringBuilder("ProgramSetMovementData(set=");
        builder.append(this.set);
        builder.append(", groupId=");
        builder.append(this.groupId);
        builder.append(", groupSize=");
        builder.append(this.groupSize);
        builder.append(", direction=");
        builder.append(this.direction);
        builder.append(")");
        return builder.toString();
    }
}
