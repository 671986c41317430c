/*
 * Wraps a single mutable integer value set by the constructor.
 */
package transfer.model;

public class RepCount {
    public int value;

    public RepCount(int value) {
        this.value = value;
    }
}
