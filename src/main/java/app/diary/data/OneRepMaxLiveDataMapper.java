/*
 * Maps each list of ids it is given to the LiveData that setDao.observeSummariesByIds returns for
 * those ids. setDao is taken from the view model's repository on every call.
 */
package app.diary.data;

import androidx.lifecycle.LiveData;

import app.database.dao.SetDao;
import app.model.DiaryOneRepMax;
import com.allelin.valdaro.ui.diary.viewer.DiaryViewModel;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class OneRepMaxLiveDataMapper<I, O> implements androidx.arch.core.util.Function {
    public final DiaryViewModel viewModel;

    public OneRepMaxLiveDataMapper(DiaryViewModel diaryViewModel) {
        this.viewModel = diaryViewModel;
    }

    @Override // r.Function
    public Object apply(Object obj) {
        List ids = (List) obj;
        DiaryRepository diaryRepository = this.viewModel.repository;
        Intrinsics.checkNotNullExpressionValue(ids, "it");
        Objects.requireNonNull(diaryRepository);
        Intrinsics.checkNotNullParameter(ids, "ids");
        SetDao setDao = diaryRepository.setDao;
        // A null setDao throws an UninitializedPropertyAccessException naming setDao instead of
        // returning.
        if (setDao != null) {
            LiveData<List<DiaryOneRepMax>> oneRepMaxByExerciseIdBeforeDate = setDao.observeSummariesByIds(ids);
            Intrinsics.checkNotNullExpressionValue(oneRepMaxByExerciseIdBeforeDate, "setDao.getOneRepMaxByExerciseIdBeforeDate(ids)");
            return oneRepMaxByExerciseIdBeforeDate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("setDao");
        throw null;
    }
}
