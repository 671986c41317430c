/*
 * Immutable pairing of an exercise id with a weight, both fixed at construction.
 */
package app.diary.viewmodel;

public final class AmrapSetWeight {
    public final long exerciseId;
    public final double weight;

    public AmrapSetWeight(long exerciseId, double weight) {
        this.exerciseId = exerciseId;
        this.weight = weight;
    }
}
