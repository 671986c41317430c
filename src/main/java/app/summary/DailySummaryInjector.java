/*
 * Declares a single inject call that takes a DailySummaryFragment.
 */
package app.summary;

public interface DailySummaryInjector {
    void inject(DailySummaryFragment fragment);
}
