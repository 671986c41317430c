package viewmodel;

import com.allelin.valdaro.ui.diary.DiarySharedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Receives the number of logged workout groups once a day is finished and asks for an in-app review
// (DiarySharedViewModel.flagH) from the fifth on.
public final class DayCountCallback implements Function1<Object, Unit> {
    public final DiarySharedViewModel viewModel;

    public DayCountCallback(DiarySharedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Object count) {
        // The count must arrive as an Integer. Four or fewer leave flagH as it was; postValue may
        // be called from any thread.
        if (((Integer) count) >= 5) {
            viewModel.mutableFlagH.postValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
