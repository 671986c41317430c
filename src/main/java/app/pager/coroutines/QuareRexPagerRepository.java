/*
 * Holds the program, day and group DAOs for the pager. It exposes the week count of a program as
 * LiveData. The two suspend lambdas in this package query programDao through a repository
 * instance.
 */
package app.pager.coroutines;

import androidx.lifecycle.LiveData;

import app.database.dao.ProgramDao;
import app.database.dao.ProgramDayDao;
import app.database.dao.ProgramGroupDao;

import kotlin.jvm.internal.Intrinsics;

public final class QuareRexPagerRepository {
    public final ProgramDao programDao;
    public final ProgramDayDao programDayDao;
    public final ProgramGroupDao programGroupDao;
    /**
     * daos is not set by the constructor and stays null until assigned.
     */
    public QuareRexDaos daos;

    public QuareRexPagerRepository(ProgramDao programDao, ProgramDayDao programDayDao, ProgramGroupDao programGroupDao) {
        // Each DAO is checked here, so a null argument fails at construction rather than at first
        // use.
        Intrinsics.checkNotNullParameter(programDao, "programDao");
        Intrinsics.checkNotNullParameter(programDayDao, "programDayDao");
        Intrinsics.checkNotNullParameter(programGroupDao, "programGroupDao");
        this.programDao = programDao;
        this.programDayDao = programDayDao;
        this.programGroupDao = programGroupDao;
    }

    /**
     * Returns the DAO's LiveData directly. A null result throws at the check below.
     */
    public final LiveData<Integer> observeWeeks(long programId) {
        LiveData<Integer> byProgramIdLiveData = programDao.getWeeksByProgramIdLiveData(programId);
        Intrinsics.checkNotNullExpressionValue(byProgramIdLiveData, "programDao.getWeeksByProgramIdLiveData(id)");
        return byProgramIdLiveData;
    }
}
