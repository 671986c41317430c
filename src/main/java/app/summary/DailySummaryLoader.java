/*
 * Turns a list of daily summaries into LiveData. apply marks the view model as no longer loading,
 * then wraps the flow from summaryEmitCoroutine. It passes itself to that flow, so the emitting
 * code can reach viewModel and summaryDate.
 */
package app.summary;

import androidx.arch.core.util.Function;

import com.allelin.valdaro.ui.diary.summary.DailySummaryViewModel;

import org.threeten.bp.LocalDate;

import java.util.List;

public final class DailySummaryLoader<I, O> implements Function {
    public final DailySummaryViewModel viewModel;
    public final LocalDate summaryDate;

    public DailySummaryLoader(DailySummaryViewModel viewModel, LocalDate summaryDate) {
        this.viewModel = viewModel;
        this.summaryDate = summaryDate;
    }

    @Override
    public Object apply(Object input) {
        List summaries = (List) input;
        // postValue rather than setValue, so apply may run on any thread.
        viewModel.loading.postValue(Boolean.FALSE);
        return androidx.lifecycle.FlowLiveDataConversions.asLiveData(SummaryEmitCoroutineKt.summaryEmitCoroutine(summaries, this));
    }
}
