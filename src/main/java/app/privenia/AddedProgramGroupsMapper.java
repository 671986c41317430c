/*
 * Builds a LiveData stream of the set groups to show for one day page of a program, choosing
 * between two queries by the program's isSynced flag. When synced, it chains two switchMaps: the
 * program's first virtual day is turned into the id of the day at the requested offset, and that
 * id into the day's groups with sets. Otherwise it loads every group of the program and keeps the
 * groups of the dayIndex-th distinct date. Both paths treat dayIndex as 1-based.
 */
package app.privenia;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import workouts.WorkoutRepository;
import app.database.dao.SetGroupDao;
import app.database.dao.VirtualDayDao;
import app.model.WorkoutEntry;

import com.allelin.valdaro.ui.programManager.priveNia.PriveNiaViewModel;

public final class AddedProgramGroupsMapper<I, O> implements Function {
    public final int $dayIndex;
    public final PriveNiaViewModel viewModel;

    public AddedProgramGroupsMapper(PriveNiaViewModel priveNiaViewModel, int i) {
        this.viewModel = priveNiaViewModel;
        this.$dayIndex = i;
    }

    @Override // androidx.arch.core.util.Function
    public final LiveData apply(Object obj) {
        WorkoutEntry addedProgram = (WorkoutEntry) obj;
        PriveNiaViewModel priveNiaViewModel = this.viewModel;
        int i = this.$dayIndex;

        // switchMap drops the previous inner query whenever the upstream value changes, so a new
        // first day re-resolves the day id and then its groups.
        if (addedProgram.isSynced) {
            long addedProgramId = addedProgram.id;
            WorkoutRepository workoutDaos = priveNiaViewModel.repository;
            VirtualDayDao virtualDayDao = workoutDaos.virtualDayDao;
            LiveData minDay = virtualDayDao.getFirstDayByProgram(addedProgramId);
            Object result = Transformations.switchMap(minDay, new VirtualDayIdByOffsetMapper(priveNiaViewModel, i)::apply);
            result = Transformations.switchMap((LiveData) result, new VirtualDayGroupsMapper(priveNiaViewModel)::apply);
            return (LiveData) result;
        }

        long programId = addedProgram.id;
        WorkoutRepository workoutDaos = priveNiaViewModel.repository;
        SetGroupDao setGroupDao = workoutDaos.setGroupDao;
        // Unsynced programs have no virtual days to index, so the page is chosen from the
        // program's groups by their dates.
        LiveData liveData = setGroupDao.observeWithSetsByProgram(programId);
        return Transformations.map(liveData, new GroupsByDatePageMapper(priveNiaViewModel, i)::apply);
    }
}
