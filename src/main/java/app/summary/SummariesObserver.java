/*
 * Hands each emitted list of daily summaries to the fragment's controller through
 * setDailySummaries, reading the controller field again on every change.
 */
package app.summary;

import androidx.lifecycle.Observer;

import com.allelin.valdaro.ui.diary.summary.DailySummaryController;

import java.util.List;

public final class SummariesObserver<T> implements Observer {
    public final DailySummaryFragment fragment;

    public SummariesObserver(DailySummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object it) {
        List dailySummaries = (List) it;
        DailySummaryController controller = this.fragment
            .controller;
        controller.setDailySummaries(dailySummaries);
    }
}
