package app.stats.timeline;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.model.ChartEntry;

/**
 * Compares (chart) records by date in ascending order.
 */
public final class AscendingTimeComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t1, T t2) {
        // Orders labels as plain strings, which matches date order only for fixed-width
        // year-month-day text.
        return ComparisonsKt.compareValues(((ChartEntry) t1).label, ((ChartEntry) t2).label);
    }
}
