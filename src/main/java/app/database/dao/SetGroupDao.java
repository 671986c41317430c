/*
 * Declares data access for SetGroup rows: blocking reads and counts by date, day id, program id,
 * id or name; LiveData observers for the same keys; and single-entity insert, update and delete
 * plus a batch update. Rows can be removed either by passing the entity or by its id.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;

import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.dataModels.SetGroupWithSetsAndExercise;

import org.threeten.bp.LocalDate;
import java.util.List;

import app.model.SetGroupWithSets;

public abstract class SetGroupDao {

    public abstract List<SetGroupWithSetsAndExercise> getAll();

    public abstract int count();

    public abstract int countByDate(LocalDate date);

    public abstract LiveData<List<String>> observeNames();

    public abstract List<SetGroup> getByDate(LocalDate date);

    /**
     * Returns a single group rather than a list, selected by a date and an int index.
     */
    public abstract SetGroupWithSets getByDateAndIndex(LocalDate date, int index);

    public abstract List<SetGroup> getByDayAndName(long day, String exerciseName);

    public abstract LiveData<List<SetGroup>> observeByDate(LocalDate date);

    public abstract List<SetGroup> getGroupsByDate(LocalDate date);

    public abstract int countDays(LocalDate before);

    public abstract int countGroups(LocalDate before);

    public abstract SetGroup getById(long id);

    public abstract List<SetGroup> getByProgram(long programId);

    public abstract List<SetGroup> getByDay(long day);

    /**
     * insert returns a long, while update and delete return nothing.
     */
    public abstract long insert(SetGroup entity);

    public abstract void updateAll(List<SetGroup> entities);

    public abstract void update(SetGroup entity);

    public abstract void delete(SetGroup entity);

    public abstract LiveData<List<SetGroupWithSetsAndExercise>> observeWithSetsByDate(LocalDate date);

    public abstract LiveData<List<SetGroupWithSetsAndExercise>> observeWithSetsByDay(long id);

    public abstract LiveData<List<SetGroupWithSetsAndExercise>> observeWithSetsByProgram(long programId);

    public abstract List<SetGroupWithSets> getSummariesByDate(LocalDate date);

    public abstract List<SetGroupWithSets> getSummariesByDay(long day);

    public abstract void deleteById(long id);
}
