/*
 * Base chart point with a key and a label, both fixed at construction.
 */
package app.model;

public class ChartEntry {
    public final String key;
    public final String label;

    public ChartEntry(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
