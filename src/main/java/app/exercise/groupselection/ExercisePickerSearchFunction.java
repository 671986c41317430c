/*
 * Maps the view model's current filter to a live exercise query built from its repository's DAO.
 * With no categories, the search string alone selects exercises by name. Otherwise the string and
 * the category list both go to the filtered query. The returned LiveData comes directly from the
 * DAO call.
 */
package app.exercise.groupselection;

import androidx.lifecycle.LiveData;

import app.stats.ExerciseRepository;

import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.ui.exercisePicker.ExercisePickerViewModel;

import java.util.List;
import java.util.Objects;

import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ExercisePickerSearchFunction<I, O> implements Function<ExercisePickerViewModel.FilterData, LiveData<List<ExerciseData>>> {
    public final ExercisePickerViewModel viewModel;

    public ExercisePickerSearchFunction(ExercisePickerViewModel exercisePickerViewModel) {
        this.viewModel = exercisePickerViewModel;
    }

    @Override
    public final LiveData<List<ExerciseData>> apply(ExercisePickerViewModel.FilterData filterData) {
        ExerciseRepository exerciseRepository = this.viewModel.exerciseRepository;
        String str = filterData.searchString;
        List list = filterData.categories;
        Objects.requireNonNull(exerciseRepository);
        // A null search string or category list throws here, before the DAO is queried.
        Intrinsics.checkNotNullParameter(str, "searchString");
        Intrinsics.checkNotNullParameter(list, "categories");
        // An empty category list means no category filter at all, not a filter that matches
        // nothing.
        if (list.isEmpty()) {
            LiveData<List<ExerciseData>> liveData = exerciseRepository.exerciseDao.getExercisesByNameLive(str);
            Intrinsics.checkNotNullExpressionValue(liveData, "exerciseDao.searchExerciseBy(searchString)");
            return liveData;
        }
        LiveData<List<ExerciseData>> liveData = exerciseRepository.exerciseDao.getFilteredExercisesLive(str, list);
        Intrinsics.checkNotNullExpressionValue(liveData, "exerciseDao.searchExerci…searchString, categories)");
        return liveData;
    }
}
