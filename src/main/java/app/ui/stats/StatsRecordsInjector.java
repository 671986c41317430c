/*
 * Injection entry point that HiltStatsFragment casts its generated component to.
 */
package app.ui.stats;

public interface StatsRecordsInjector {
  void injectStatsRecords(StatsRecordsFragment statsRecordsFragment);
}
