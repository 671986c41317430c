/*
 * Mutable pair of a weight and a rep count, set by the constructor.
 */
package transfer.model;

public class AddPlateEvent {
    public double weight;
    public int reps;

    public AddPlateEvent(double weight, int reps) {
        this.weight = weight;
        this.reps = reps;
    }
}
