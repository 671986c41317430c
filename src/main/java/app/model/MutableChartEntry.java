package app.model;

/**
 * Chart entry whose value can be updated in place. Key and label stay fixed.
 */
public final class MutableChartEntry extends ChartEntry{
    public double value;

    // incrementRepeatBy and recentelyUsedPos are accepted but not stored
    public MutableChartEntry(String key, String label, double value, double incrementRepeatBy, int recentelyUsedPos) {
        super(key, label);
        this.value = value;
    }
}
