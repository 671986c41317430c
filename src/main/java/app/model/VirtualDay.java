/*
 * Value holder for a day slot with an id, a position, an addedProgramId and an isAddedToWorkouts
 * flag. The five-argument constructor applies a bit mask and then chains to the four-argument one,
 * which does all field assignment. equals and hashCode read all four fields.
 */
package app.model;

public final class VirtualDay {
    public final long id;
    public final int position;
    public final long addedProgramId;
    /**
     * Mutable and part of equals and hashCode, so flipping it changes the object's hash.
     */
    public boolean isAddedToWorkouts;

    // bit 0 of defaultsMask resets id to 0, bit 3 resets isAddedToWorkouts to false
    public VirtualDay(long id, int position, long addedProgramId, boolean isAddedToWorkouts, int defaultsMask) {
        // e.g. defaultsMask 9 (bits 0 and 3) turns (5, 2, 7, true) into (0, 2, 7, false); mask 0
        // keeps every argument, and bits other than 0 and 3 have no effect.
        this((defaultsMask & 1) != 0 ? 0L : id, position, addedProgramId, (defaultsMask & 8) != 0 ? false : isAddedToWorkouts);
    }

    public VirtualDay(long id, int position, long addedProgramId, boolean isAddedToWorkouts) {
        this.id = id;
        this.position = position;
        this.addedProgramId = addedProgramId;
        this.isAddedToWorkouts = isAddedToWorkouts;
    }

    @Override
    public String toString() {
        return "VirtualDay(id=" + id +
                ", position=" + position +
                ", addedProgramId=" + addedProgramId +
                ", isAddedToWorkouts=" + isAddedToWorkouts +
                ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof VirtualDay) {
            VirtualDay otherDay = (VirtualDay) other;
            return id == otherDay.id &&
                    position == otherDay.position &&
                    addedProgramId == otherDay.addedProgramId &&
                    isAddedToWorkouts == otherDay.isAddedToWorkouts;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(id);
        result = result * 31 + position;
        result = result * 31 + Long.hashCode(addedProgramId);
        result = result * 31 + (isAddedToWorkouts ? 1 : 0);
        return result;
    }
}
