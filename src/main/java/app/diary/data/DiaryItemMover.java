/*
 * Holds the set and group DAOs and a single-thread coroutine dispatcher, and can renumber a
 * group's sets in place.
 */
package app.diary.data;

import com.allelin.valdaro.dataModels.SetData;

import app.database.dao.SetDao;
import app.database.dao.SetGroupDao;
import app.di.SetOrderer;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class DiaryItemMover {

    public final SetDao setDao;

    public final SetGroupDao groupDao;

    public SetOrderer setOrderer;

    public final ExecutorCoroutineDispatcher dispatcher;

    public DiaryItemMover(
            SetDao setDao,
            SetGroupDao groupDao
    ) {
        this.setDao = setDao;
        this.groupDao = groupDao;
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        // With one worker thread, tasks sent to this dispatcher run one at a time, in the order
        // they were submitted.
        this.dispatcher = ExecutorsKt.from(newSingleThreadExecutor);
    }

    // Renumbers the group's sets from 1 upwards and saves them.
    public final List<SetData> loadSets(int groupId) {
        List<SetData> list;
        list = this.setDao.getByGroup(groupId);
        // Example: sets at positions 2, 5 and 9 come back as 1, 2 and 3, in the order getByGroup
        // returned them. A null result skips the update and is returned as null.
        if (list != null) {
            int position = 0;
            for (SetData next : list) {
                position++;
                next.setPosition(position);
            }
            this.setDao.updateAll(list);
        }
        return list;
    }
}
