/*
 * Key pairing a weight with a count, equal only when both fields match exactly.
 */
package app.di;

public class WeightCountKey {
    public final double weight;
    public final long count;

    /**
     * The constructor takes count first and weight second.
     */
    public WeightCountKey(long count, double weight) {
        this.weight = weight;
        this.count = count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof WeightCountKey))
            return false;
        else {
            WeightCountKey that = (WeightCountKey)obj;
            return this.weight == that.weight && this.count == that.count;
        }
    }

    @Override
    public int hashCode() {
        // The hash truncates both fields to int, so 60.5 and 60.0 with the same count share a hash
        // while staying unequal.
        return (int) weight * 31 + (int) count;
    }


}
