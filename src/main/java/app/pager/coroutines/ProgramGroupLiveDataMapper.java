/*
 * Maps a program id to a LiveData of that program's group count, read from the week repository's
 * group DAO. Its shape (id in, LiveData out) is the one a switchMap-style transformation expects.
 */
package app.pager.coroutines;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerViewModel;

import app.database.dao.ProgramGroupDao;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramGroupLiveDataMapper<I, O> implements Function {
    public final QuareRexPagerViewModel viewModel;

    @Override
    public final LiveData apply(Object input) {
        Long id = (Long) input;
        ProgramGroupDao programGroupDao = this.viewModel.weekRepository.programGroupDao;
        // A null id throws before the DAO is queried.
        Intrinsics.checkNotNullExpressionValue(id, "id");
        // Each id produces a new LiveData from the DAO. Which one stays observed is up to the
        // caller.
        LiveData<Integer> countByProgramIdLiveData = programGroupDao.getGroupCountLiveData(id.longValue());
        Intrinsics.checkNotNullExpressionValue(countByProgramIdLiveData, "programGroupDao.getGroup…untByProgramId(programId)");
        return countByProgramIdLiveData;
    }

    public ProgramGroupLiveDataMapper(QuareRexPagerViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
