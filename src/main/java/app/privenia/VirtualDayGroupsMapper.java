/*
 * Turns a virtual day id into a live query of that day's set groups, each with its sets and
 * exercise. It is the final switchMap step of the synced path in AddedProgramGroupsMapper.
 */
package app.privenia;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import workouts.WorkoutRepository;
import app.database.dao.SetGroupDao;

import com.allelin.valdaro.dataModels.SetGroupWithSetsAndExercise;
import com.allelin.valdaro.ui.programManager.priveNia.PriveNiaViewModel;

import java.util.List;

public final class VirtualDayGroupsMapper<I, O> implements Function {
    public final PriveNiaViewModel viewModel;

    public VirtualDayGroupsMapper(PriveNiaViewModel priveNiaViewModel) {
        this.viewModel = priveNiaViewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final LiveData apply(Object obj) {
        // The upstream day-id LiveData must emit a non-null id; unboxing null throws
        // NullPointerException.
        Long id = (Long) obj;
        WorkoutRepository workoutDaos = this.viewModel.repository;
        long longValue = id.longValue();
        SetGroupDao setGroupDao = workoutDaos.setGroupDao;
        LiveData<List<SetGroupWithSetsAndExercise>> result = setGroupDao.observeWithSetsByDay(longValue);
        return result;
    }
}
