/*
 * Mutable event holding a label string and an integer count.
 */
package transfer.model;

public class DialogResultEvent {
    public String label;
    public int count;

    public DialogResultEvent(String label, boolean isAccumulationReps, int count, boolean isBodyweight) {
        this.label = label;
        this.count = count;
    }
}
