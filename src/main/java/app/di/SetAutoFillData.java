/*
 * Immutable pair of a rep count and a weight, compared and hashed by both fields.
 */
package app.di;

public final class SetAutoFillData {
    public final int reps;
    public final double weight;

    public SetAutoFillData(int reps, double weight) {
        this.reps = reps;
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SetAutoFillData) {
                SetAutoFillData that = (SetAutoFillData) other;
                // Double.compare is used for weight so that equality agrees with hashCode, which
                // hashes the weight's bit pattern.
                if (this.reps == that.reps && Double.compare(this.weight, that.weight) == 0) {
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
        // Hash is reps * 31 plus the weight's 64 bits folded to an int by XOR of the two halves.
        int result = this.reps * 31;
        long weightBits = Double.doubleToLongBits(this.weight);
        return result + (int) (weightBits ^ weightBits >>> 32);
    }

    @Override
    public String toString() {
        return "SetAutoFillData(reps=" + this.reps + ", weight=" + this.weight + ")";
    }
}
