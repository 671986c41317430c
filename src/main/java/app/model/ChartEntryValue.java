/*
 * Chart entry that adds one fixed numeric value to the inherited key and label.
 */
package app.model;

public final class ChartEntryValue extends ChartEntry{
    public final double value;

    public ChartEntryValue(String key, String label, double value) {
        super(key, label);
        this.value = value;
    }

}
