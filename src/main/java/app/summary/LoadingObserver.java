/*
 * Shows the fragment's loadingCircle while the observed Boolean is true and sets it to GONE
 * otherwise.
 */
package app.summary;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

public final class LoadingObserver<T> implements Observer {
    public final DailySummaryFragment fragment;

    public LoadingObserver(DailySummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object it) {
        Boolean isLoading = (Boolean) it;
        // The field is read on each change, so it must be assigned before the first update.
        ProgressBar progressBar = this.fragment
            .loadingCircle;
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
