/*
 * Maps a program's first virtual day to a live query of the day id found at a 1-based offset from
 * it. It is the middle switchMap step of the synced path in AddedProgramGroupsMapper.
 */
package app.privenia;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import workouts.WorkoutRepository;
import app.database.dao.VirtualDayDao;
import app.di.NextVirtualDay;

import com.allelin.valdaro.ui.programManager.priveNia.PriveNiaViewModel;

public final class VirtualDayIdByOffsetMapper<I, O> implements Function {
    public final int $dayOffset;
    public final PriveNiaViewModel viewModel;

    public VirtualDayIdByOffsetMapper(PriveNiaViewModel priveNiaViewModel, int i) {
        this.viewModel = priveNiaViewModel;
        this.$dayOffset = i;
    }

    @Override // androidx.arch.core.util.Function
    public final LiveData apply(Object obj) {
        NextVirtualDay minDay = (NextVirtualDay) obj;
        WorkoutRepository workoutDaos = this.viewModel.repository;
        int i = this.$dayOffset;
        int i2 = minDay.position;

        // The offset is 1-based, so offset 1 is the first day itself. With a first position of 3
        // and offset 2, the looked-up position is 3 + 2 - 1 = 4.
        int position = i2 + i - 1;
        VirtualDayDao virtualDayDao = workoutDaos.virtualDayDao;
        LiveData<Long> result = virtualDayDao.getDayIdAtPosition(position);
        return result;
    }
}
