/*
 * Immutable pair of a day id and a position, equal only when both match.
 */
package app.di;

public final class NextVirtualDay {
    public final long dayId;
    public final int position;

    public NextVirtualDay(long dayId, int position) {
        this.dayId = dayId;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NextVirtualDay) {
                NextVirtualDay that = (NextVirtualDay) other;
                if (this.dayId == that.dayId && this.position == that.position) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        long id = this.dayId;
        // Folds the 64-bit id into an int by XOR of its two halves, then multiplies by 31 and adds
        // the position; e.g. id 5, position 2 gives 157.
        return (int) (id ^ id >>> 32) * 31 + this.position;
    }

    @Override
    public String toString() {
        // The text labels dayId as id.
        return "NextVirtualDay(id=" + this.dayId + ", position=" + this.position + ")";
    }
}
