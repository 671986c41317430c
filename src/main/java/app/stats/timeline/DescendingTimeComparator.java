package app.stats.timeline;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.model.ChartEntry;

/**
 * Compares (chart) records by date in descending order.
 */
public final class DescendingTimeComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t1, T t2) {
        // The arguments are swapped relative to AscendingTimeComparator, so the latest label comes
        // first under the same string ordering.
        return ComparisonsKt.compareValues(((ChartEntry) t2).label, ((ChartEntry) t1).label);
    }
}
