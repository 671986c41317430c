/*
 * Value holder for an exercise's one-rep max together with the weight and rep count stored with
 * it, compared and hashed across all four fields.
 */
package app.model;

public final class DiaryOneRepMax {
    public final long exerciseId;
    /**
     * Unlike the other fields this one is mutable, and both equals and hashCode read it, so
     * changing it while the object is in a HashSet or is a HashMap key leaves it filed under its
     * old hash.
     */
    public double oneRepMax;
    public final double weight;
    public final int reps;

    public DiaryOneRepMax(long exerciseId, double oneRepMax, double weight, int reps) {
        this.exerciseId = exerciseId;
        this.oneRepMax = oneRepMax;
        this.weight = weight;
        this.reps = reps;
    }

    @Override
    public String toString() {
        return "DiaryOneRepMax(exerciseId=" + exerciseId +
                ", oneRepMax=" + oneRepMax +
                ", weight=" + weight +
                ", reps=" + reps +
                ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof DiaryOneRepMax) {
            DiaryOneRepMax otherData = (DiaryOneRepMax) other;
            return exerciseId == otherData.exerciseId &&
                    Double.compare(oneRepMax, otherData.oneRepMax) == 0 &&
                    Double.compare(weight, otherData.weight) == 0 &&
                    reps == otherData.reps;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(exerciseId);
        result = result * 31 + Double.hashCode(oneRepMax);
        result = result * 31 + Double.hashCode(weight);
        result = result * 31 + reps;
        return result;
    }
}
