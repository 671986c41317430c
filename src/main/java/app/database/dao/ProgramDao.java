/*
 * Declares the persistence operations on ExerciseSetItem programs: inserting and updating them,
 * lookups and counts by id or ProgramCategory, clearing in-progress edits, and LiveData queries
 * for totals, weeks, day counts and per-category lists.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;

import app.model.ExerciseSetItem;

import com.allelin.valdaro.dataModels.ProgramCategory;

import java.util.List;

public interface ProgramDao {
    LiveData<Integer> observeTotal(long programId);

    long insert(ExerciseSetItem program);

    void update(ExerciseSetItem program);

    ExerciseSetItem getProgramById(long id);

    void finishEdit(long id);

    void clearInProgress();

    int countById(long id);

    int countByCategory(ProgramCategory category);

    long count();

    LiveData<String> getTmAdviceById(long id);

    LiveData<Integer> getWeeksByProgramIdLiveData(long programId);

    LiveData<Integer> getDayCountByProgramId(long programId);

    boolean editInProgressProgramExists();

    LiveData<List<ExerciseSetItem>> getProgramsByCategory(ProgramCategory type);
}
