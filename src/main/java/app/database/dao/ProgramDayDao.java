/*
 * Declares the operations that program-day storage offers. These are single-day writes, and
 * lookups by day id or by program, week and position. There are also batch updates, LiveData
 * streams for week, position and name lists, and reads that return days together with their groups
 * and sets. Two methods take lists of sets, groups and days in one call. Being an interface, it
 * fixes only the signatures, while queries, ordering and transaction scope belong to the
 * implementing class.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;
import com.allelin.valdaro.dataModels.ProgramDayData;
import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSets;
import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise;
import com.allelin.valdaro.dataModels.ProgramGroupData;
import com.allelin.valdaro.dataModels.ProgramSetData;
import java.util.List;

/** The days of the programs (program_day_table), with their groups and sets. */
public interface ProgramDayDao {
    long insertDay(ProgramDayData day);

    List<ProgramDayData> getDaysByProgram(long programId);

    int countDays(long programId);

    void deleteDay(ProgramDayData day);

    void updateDay(ProgramDayData day);

    long getDayId(long programId, int week, int position);

    List<Integer> getDayPositions(long programId, int week);

    ProgramDayData getDay(long dayId);

    List<ProgramDayData> getDaysForWeek(long programId, int week);

    List<ProgramDayData> getDaysAfterWeek(long programId, int week);

    List<ProgramDayWithGroupsWithSets> getOrphanDaysWithGroups();

    List<ProgramDayWithGroupsWithSets> getDaysWithGroups(long programId, int week);

    void deleteDaysTree(List<ProgramSetData> sets, List<ProgramGroupData> groups, List<ProgramDayData> days);

    void insertDaysTree(List<ProgramSetData> sets, List<ProgramGroupData> groups, List<ProgramDayData> days);

    void updateDays(List<ProgramDayData> days);

    void updateDayPosition(long dayId, int newPos);

    void updateDayName(long dayId, String name);

    /**
     * The methods whose names end in LiveData return observable holders, and every other method
     * returns a plain value or nothing.
     */
    LiveData<List<Integer>> getFullWeeksLiveData(long programId);

    LiveData<List<String>> getDayNamesLiveData();

    LiveData<List<Integer>> getDayPositionsLiveData(long programId, int week);

    ProgramDayWithGroupsWithSets getDayWithGroups(long dayId);

    LiveData<List<ProgramDayWithGroupsWithSetsAndExercise>> getDayWithGroupsLiveData(long programId, int week);

    List<ProgramDayWithGroupsWithSetsAndExercise> getDaysWithExercises(long programId);
}
