/*
 * Holds the day, group and set data access objects together with a mutex that starts unlocked. The
 * day-swapping coroutine reaches the day access object through this holder to save the swapped
 * positions.
 */
package app.programs.adder2;

import app.database.dao.ProgramDayDao;
import app.database.dao.ProgramGroupDao;
import app.database.dao.ProgramSetDao;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class ProgramItemMover {
    public final Mutex mutex = MutexKt.Mutex(false);
    public final ProgramDayDao programDayDao;
    public final ProgramGroupDao programGroupDao;
    public final ProgramSetDao programSetDao;

    public ProgramItemMover(ProgramDayDao programDayDao, ProgramGroupDao programGroupDao, ProgramSetDao programSetDao) {
        this.programDayDao = programDayDao;
        this.programGroupDao = programGroupDao;
        this.programSetDao = programSetDao;
    }
}
