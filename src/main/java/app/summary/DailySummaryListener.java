/*
 * Callback that receives the long setId of a clicked day.
 */
package app.summary;

public interface DailySummaryListener {

    void onDayClicked(long setId);
}
