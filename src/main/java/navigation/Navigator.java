package navigation;

import app.stats.GroupDao;

import kotlin.jvm.internal.Intrinsics;

/** The program repository as PremiumDialogBuilder hands it to the premium program-count check. */
public final class Navigator {
    public final GroupDao groupDao;

    public Navigator(GroupDao groupDao) {
        // Throws a NullPointerException naming groupDao when it is null.
        Intrinsics.checkNotNullParameter(groupDao, "groupDao");
        this.groupDao = groupDao;
    }
}
