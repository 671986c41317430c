/*
 * Declares the operations on program set rows: reads by group, by group and position, or as
 * summaries for a day and week; counts; single and bulk writes; and deletes by exercise or by
 * whole group.
 */
package app.database.dao;

import com.allelin.valdaro.dataModels.ProgramSetData;

import java.util.List;

import app.di.UpdateTmProgramSetData;

public interface ProgramSetDao {
    List<ProgramSetData> getSetsForGroup(long programGroupId);

    void updateSet(ProgramSetData programSet);

    void deleteSet(ProgramSetData programSet);

    void updateSets(List<ProgramSetData> programSets);

    void insertSet(ProgramSetData programSet);

    void deleteByExerciseId(long exerciseId);

    ProgramSetData getSetByGroupAndPosition(long programGroupId, int position);

    int countSetsForGroup(long programGroupId);

    void deleteSetsForGroup(long programGroupId);

    List<UpdateTmProgramSetData> getSetSummaries(long dayId, long week);
}
