/*
 * Immutable value that holds three weights, for the bar, the total and the remainder, with
 * equality, hashing and text form based on all three.
 */
package app.di;

public final class PlateCalculatorInfo {
    public final double barWeight;

    public final double totalWeight;

    public final double remainingWeight;

    public PlateCalculatorInfo(double barWeight, double totalWeight, double remainingWeight) {
        this.barWeight = barWeight;
        this.totalWeight = totalWeight;
        this.remainingWeight = remainingWeight;
    }

    /**
     * Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PlateCalculatorInfo) {
            PlateCalculatorInfo plateCalculatorInfo = (PlateCalculatorInfo) other;
            if (Double.compare(this.barWeight, plateCalculatorInfo.barWeight) == 0 && Double.compare(this.totalWeight, plateCalculatorInfo.totalWeight) == 0 && Double.compare(this.remainingWeight, plateCalculatorInfo.remainingWeight) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each double's bits are folded high word into low, as Double.hashCode does, and combined with
     * 31. doubleToLongBits also tells 0.0 from -0.0, so the hash matches equals.
     */
    public final int hashCode() {
        long barWeightBits = Double.doubleToLongBits(this.barWeight);
        int barWeightHash = (int) (barWeightBits ^ (barWeightBits >>> 32));
        long totalWeightBits = Double.doubleToLongBits(this.totalWeight);
        // The sum is a long, but the cast keeps only its low 32 bits, which gives the same result
        // as int arithmetic.
        int totalWeightHash = (int) ((barWeightHash * 31) + (totalWeightBits ^ (totalWeightBits >>> 32)));
        long remainingWeightBits = Double.doubleToLongBits(this.remainingWeight);
        return (totalWeightHash * 31) + ((int) (remainingWeightBits ^ (remainingWeightBits >>> 32)));
    }

    /**
     * For example, bar 20.0, total 100.0 and remaining 0.0 give
     * "PlateCalculatorInfo(barWeight=20.0, totalWeight=100.0, remainingWeight=0.0)".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlateCalculatorInfo(barWeight=");
        sb.append(this.barWeight);
        sb.append(", totalWeight=");
        sb.append(this.totalWeight);
        sb.append(", remainingWeight=");
        sb.append(this.remainingWeight);
        sb.append(")");
        return sb.toString();
    }
}
