/*
 * Keeps the dayMover, which the constructor requires to be non-null, plus helper and DAO fields
 * that start null and are assigned from outside.
 */
package app.diary.pager;

import app.database.dao.AddedProgramCountDao;
import app.database.dao.SetGroupDao;
import kotlin.jvm.internal.Intrinsics;

/**
 * Repository class that holds database queries for the diary pager fragment.
 */
public final class DiaryPagerRepository {
    public final ExerciseSetPair dayMover;
    public DateSelectionCallback helper;
    public AddedProgramCountDao dao;
    public SetGroupDao groupDao;

    public DiaryPagerRepository(ExerciseSetPair dayMover) {
        Intrinsics.checkNotNullParameter(dayMover, "dayMover");
        this.dayMover = dayMover;
    }

    /**
     * Returns groupDao once assigned; before that the uninitialized-property call throws, so the
     * trailing throw null is never reached.
     */
    public final SetGroupDao getGroupDao() {
        SetGroupDao dao = this.groupDao;
        if (dao != null) {
            return dao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("groupDao");
        throw null;
    }
}
