/*
 * Immutable record of a rep count reached at a given weight for one exercise, with equals and
 * hashCode over exerciseId, weight and repRecord in that order.
 */
package app.model;

public final class DiaryRepRecord {
    public final long exerciseId;
    public final double weight;
    public final int repRecord;

    public DiaryRepRecord(long exerciseId, double weight, int repRecord) {
        this.exerciseId = exerciseId;
        this.weight = weight;
        this.repRecord = repRecord;
    }

    @Override
    public String toString() {
        return "DiaryRepRecord(exerciseId=" + exerciseId +
                ", weight=" + weight +
                ", repRecord=" + repRecord +
                ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof DiaryRepRecord) {
            DiaryRepRecord otherData = (DiaryRepRecord) other;
            // weight goes through Double.compare so that NaN matches NaN and 0.0 differs from
            // -0.0, which is what Double.hashCode in hashCode assumes; equal objects therefore
            // always share a hash.
            return exerciseId == otherData.exerciseId &&
                    Double.compare(weight, otherData.weight) == 0 &&
                    repRecord == otherData.repRecord;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(exerciseId);
        result = result * 31 + Double.hashCode(weight);
        result = result * 31 + repRecord;
        return result;
    }
}
