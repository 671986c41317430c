/*
 * For a given date, observes that day's set groups and hands them, along with a check, to
 * h1.b0_2.a, returning the LiveData it builds. The check is true only if every set is completed or
 * skipped, so a day with no groups or no sets counts as done. For example, sets that are done,
 * skipped and pending give false.
 */
package diary;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.allelin.valdaro.dataModels.SetGroupWithSetsAndExercise;
import com.allelin.valdaro.dataModels.SetWithExercise;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;

import org.threeten.bp.LocalDate;

import java.util.List;

/**
 * Maps the shown date to whether its workout is done: no set is left that is neither completed nor skipped.
 */
public final class WorkoutDateMapper implements Function<LocalDate, LiveData<Boolean>> {
    public final DiarySharedViewModel viewModel;

    public WorkoutDateMapper(DiarySharedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Boolean> apply(LocalDate date) {
        return h1.b0_2.a(viewModel.workoutRepository.getGroupDao().observeWithSetsByDate(date), (List<SetGroupWithSetsAndExercise> groups) -> {
            for (SetGroupWithSetsAndExercise group : groups) {
                for (SetWithExercise set : group.setList) {
                    // The first set that is neither completed nor skipped ends the check with
                    // false.
                    if (!set.setData.isCompleted() && !set.setData.isSkipped()) {
                        return false;
                    }
                }
            }
            return true;
        });
    }
}
