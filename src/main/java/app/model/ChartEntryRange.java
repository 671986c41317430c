/*
 * Chart entry that adds a fixed min and max bound to the inherited key and label.
 */
package app.model;

public final class ChartEntryRange extends ChartEntry {
    public final double min;
    public final double max;

    public ChartEntryRange(String key, String label, double min, double max) {
        super(key, label);
        this.min = min;
        this.max = max;
    }
}
