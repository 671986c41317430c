/*
 * Wraps a single mutable boolean flag set by the constructor.
 */
package transfer.model;

public class ToggleState {
    public boolean enabled;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }
}
