/*
 * Immutable value pairing a double result with a rep count, equal only when both match.
 */
package app.di;

public final class OneRepMaxCalcResult {
    public final double result;
    public final int reps;

    public OneRepMaxCalcResult(double result, int reps) {
        this.result = result;
        this.reps = reps;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OneRepMaxCalcResult) {
                OneRepMaxCalcResult that = (OneRepMaxCalcResult) other;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==, which keeps equals consistent with the bit-based hashCode.
                if (Double.compare(this.result, that.result) == 0 && this.reps == that.reps) {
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
        long resultBits = Double.doubleToLongBits(this.result);
        // Folds the 64-bit pattern of the double into an int by XOR of its halves; the hash is
        // then that value * 31 + reps.
        int result = (int) (resultBits ^ resultBits >>> 32);
        return result * 31 + this.reps;
    }

    @Override
    public String toString() {
        return "OneRepMaxCalcResult(result=" + this.result + ", reps=" + this.reps + ")";
    }
}
