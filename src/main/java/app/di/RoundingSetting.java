/*
 * Immutable pair of a WeightRounding and a double roundTo amount, compared and hashed by both.
 */
package app.di;

import com.allelin.valdaro.utils.WeightRounding;

import kotlin.jvm.internal.Intrinsics;

public final class RoundingSetting {
    public final WeightRounding rounding;
    public final double roundTo;

    public RoundingSetting(WeightRounding rounding, double roundTo) {
        this.rounding = rounding;
        this.roundTo = roundTo;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RoundingSetting) {
                RoundingSetting that = (RoundingSetting) other;
                // Intrinsics.areEqual allows a null rounding on either side; Double.compare makes
                // NaN equal to NaN and tells 0.0 from -0.0, matching the bit-based hash.
                if (Intrinsics.areEqual(this.rounding, that.rounding) && Double.compare(this.roundTo, that.roundTo) == 0) {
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
        WeightRounding rounding = this.rounding;
        // A null rounding hashes as 0; that value is multiplied by 31 before the folded bits of
        // roundTo are added.
        int result = (rounding != null ? rounding.hashCode() : 0) * 31;
        long roundToBits = Double.doubleToLongBits(this.roundTo);
        return result + (int) (roundToBits ^ roundToBits >>> 32);
    }

    @Override
    public String toString() {
        return "RoundingSetting(rounding=" + this.rounding + ", roundTo=" + this.roundTo + ")";
    }
}
