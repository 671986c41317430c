package app.diary.pager;

import app.database.dao.AddedProgramCountDao;
import app.database.dao.SetGroupDao;

/**
 * Repository class that holds database queries for the diary pager fragment.
 */
public final class DiaryPagerRepository {
    public final ExerciseSetPair dayMover;
    public DateSelectionCallback helper;
    public AddedProgramCountDao dao;
    public SetGroupDao groupDao;

    public DiaryPagerRepository(ExerciseSetPair dayMover) {
        md.j_2.e(dayMover, "dayMover");
        this.dayMover = dayMover;
    }

    public final SetGroupDao getGroupDao() {
        SetGroupDao dao = this.groupDao;
        if (dao != null) {
            return dao;
        }
        md.j_2.j("groupDao");
        throw null;
    }
}
