/*
 * Passes a list through unchanged as a mapping function, after posting false to the view model's
 * loading flag and storing the list in its groups field.
 */
package app.diary.data;

import com.allelin.valdaro.ui.diary.viewer.DiaryViewModel;

import java.util.List;

public final class LoadingStateMapper<I, O> implements androidx.arch.core.util.Function {
    public final DiaryViewModel viewModel;

    public LoadingStateMapper(DiaryViewModel diaryViewModel) {
        this.viewModel = diaryViewModel;
    }

    @Override // r.Function
    public Object apply(Object obj) {
        List it = (List) obj;
        this.viewModel.loading.postValue(Boolean.FALSE);
        this.viewModel.groups = it;
        return it;
    }
}
