/*
 * Value class that holds an id, a modifier and two added weights, one of them named with Lb, and
 * compares, hashes and prints by all four.
 */
package app.di;

public final class UpdateTmProgramSetData {
    public final double additionalWeight;

    public final double additionalWeightLb;

    public final long id;

    public final double modifier;

    /**
     * The parameter order (id, modifier, additionalWeightLb, additionalWeight) differs from the
     * field order. Both weights are double, so swapping them at a call site compiles without
     * error.
     */
    public UpdateTmProgramSetData(long id, double modifier, double additionalWeightLb, double additionalWeight) {
        this.id = id;
        this.modifier = modifier;
        this.additionalWeightLb = additionalWeightLb;
        this.additionalWeight = additionalWeight;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof UpdateTmProgramSetData) {
            UpdateTmProgramSetData updateTmProgramSetData = (UpdateTmProgramSetData) other;
            // Each double uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0. The id
            // uses ==.
            if (this.id == updateTmProgramSetData.id && Double.compare(this.modifier, updateTmProgramSetData.modifier) == 0 && Double.compare(this.additionalWeightLb, updateTmProgramSetData.additionalWeightLb) == 0 && Double.compare(this.additionalWeight, updateTmProgramSetData.additionalWeight) == 0) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        long idValue = this.id;
        int hashCode = (int) (idValue ^ (idValue >>> 32));
        long doubleToLongBits = Double.doubleToLongBits(this.modifier);
        // Each double is folded as Double.hashCode does and combined with 31 in constructor order.
        // The long intermediate is cut back to its low 32 bits.
        int hashCode2 = (int) ((((hashCode * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) + (Double.doubleToLongBits(this.additionalWeightLb) ^ (Double.doubleToLongBits(this.additionalWeightLb) >>> 32)));
        long additionalWeightBits = Double.doubleToLongBits(this.additionalWeight);
        return (hashCode2 * 31) + ((int) (additionalWeightBits ^ (additionalWeightBits >>> 32)));
    }

    /**
     * For example, new UpdateTmProgramSetData(1, 0.85, 0.0, 2.5) prints
     * "UpdateTmProgramSetData(id=1, modifier=0.85, additionalWeightLb=0.0, additionalWeight=2.5)".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateTmProgramSetData(id=");
        sb.append(this.id);
        sb.append(", modifier=");
        sb.append(this.modifier);
        sb.append(", additionalWeightLb=");
        sb.append(this.additionalWeightLb);
        sb.append(", additionalWeight=");
        sb.append(this.additionalWeight);
        sb.append(")");
        return sb.toString();
    }
}
