/*
 * Holds a SetGroupDao and a SetDao together in final fields, with no behavior of its own.
 */
package app.diary.pager;

import app.database.dao.SetDao;
import app.database.dao.SetGroupDao;

public final class ExerciseSetPair {

    public final SetGroupDao setGroupDao;
    public final SetDao setDao;

    public ExerciseSetPair(SetGroupDao setGroupDao, SetDao setDao) {
        this.setGroupDao = setGroupDao;
        this.setDao = setDao;
    }
}
