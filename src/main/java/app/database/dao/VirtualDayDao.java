/*
 * Declares how virtual days are stored and found: single-row writes, removal of a program's days,
 * and lookups by id, by position or by lowest position, some of them as LiveData.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;

import app.di.NextVirtualDay;
import app.model.VirtualDay;

public interface VirtualDayDao {

    long insertDay(VirtualDay virtualDay);

    void update(VirtualDay day);

    void deleteByProgramId(long programId);

    VirtualDay getDayById(long dayId);

    NextVirtualDay findFirstUnaddedDay(long programId);

    int getMaxPosition();

    LiveData<NextVirtualDay> getFirstDayByProgram(long programId);

    LiveData<Long> getDayIdAtPosition(int position);
}
