/*
 * A mutable holder for the four program DAOs and a SharedPreferences instance. Every field is
 * public and stays null until something assigns it.
 */
package app.pager.coroutines;

import android.content.SharedPreferences;

import app.database.dao.ProgramDao;
import app.database.dao.ProgramDayDao;
import app.database.dao.ProgramGroupDao;
import app.database.dao.ProgramSetDao;

public final class QuareRexDaos {
    public ProgramDao programDao;
    public ProgramDayDao programDayDao;
    public ProgramGroupDao programGroupDao;
    public ProgramSetDao programSetDao;
    public SharedPreferences preferences;
}
