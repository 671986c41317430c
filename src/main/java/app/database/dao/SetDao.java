/*
 * Declares data access for SetData rows and for summaries built from them: blocking lookups by id,
 * group, exercise, date or program; LiveData observers returning lists or single values; numeric
 * record, volume and count queries keyed by exercise and date; and single and batch writes. Every
 * member is abstract except updateEach, which loops over update. Methods returning LiveData hand
 * back an observable holder, while the plain-typed ones return their value directly to the caller.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;

import com.allelin.valdaro.dataModels.SetData;

import org.threeten.bp.LocalDate;
import java.util.List;

import app.di.SetAutoFillData;
import app.diary.viewmodel.AmrapSetWeight;
import app.model.BreakdownData;
import app.model.ChartEntryValue;
import app.model.DailySummary;
import app.model.DiaryOneRepMax;
import app.model.DiaryRepRecord;
import app.model.MutableChartEntry;
import app.model.RecordsData;
import app.model.StatsData;
import app.model.StatsHistory;

public abstract class SetDao {
    public abstract SetData getById(long id);

    public abstract List<SetData> getByGroupAndExercise(long groupId, long exerciseId);

    public abstract List<SetData> getByGroup(long groupId);

    public abstract List<SetData> getByExerciseInGroup(long exerciseId, long groupId);

    public abstract List<SetData> getByDate(LocalDate date);

    public abstract List<SetData> getByExercise(long exerciseId);

    public abstract LiveData<List<StatsHistory>> observeWorkVolumes(long exerciseId, LocalDate after, LocalDate before);

    public abstract LiveData<List<StatsHistory>> observeWorkCounts(long exerciseId, LocalDate after, LocalDate before);

    /**
     * Each observeSetsFor method takes a list of keys of one kind and returns the matching rows as
     * StatsData.
     */
    public abstract LiveData<List<StatsData>> observeSetsForIds(List<Long> ids);

    public abstract LiveData<List<StatsData>> observeSetsForDays(List<Long> dates);

    public abstract LiveData<List<StatsData>> observeSetsForGroups(List<Long> groupIds);

    public abstract LiveData<List<StatsData>> observeSetsForExercises(List<Long> exerciseIds);

    public abstract LiveData<List<StatsData>> observeSetsForPrograms(List<Long> programIds);

    public abstract LiveData<List<StatsData>> observeSetsForWorkouts(List<Long> workoutIds);

    /**
     * These lookups take an exercise id and a date and return a primitive double, so an
     * implementation cannot report "no rows" as null.
     */
    public abstract double getMaxWeight(long exerciseId, LocalDate max);

    public abstract double getOneRepMaxBeforeDate(long exerciseId, LocalDate date);

    public abstract double getVolumeRecordBeforeDate(long exerciseId, LocalDate date);

    public abstract double getRepRecordBeforeDate(long exerciseId, LocalDate date);

    public abstract double getSetRecordBeforeDate(long exerciseId, LocalDate date);

    public abstract LiveData<List<DailySummary>> observeDaily(LocalDate date);

    public abstract LiveData<List<StatsHistory>> observeVolumes(long exerciseId, LocalDate after, LocalDate before);

    public abstract LiveData<List<StatsHistory>> observeCounts(long exerciseId, LocalDate after, LocalDate before);

    public abstract LiveData<StatsData> observeSingleSet(Long id);

    public abstract LiveData<StatsData> observeSingleSetByKey(Long id);

    public abstract LiveData<Integer> observeDayCount(LocalDate date);

    public abstract List<ChartEntryValue> getTopSets(long exerciseId);

    public abstract List<MutableChartEntry> getSetSummaries(long exerciseId);

    public abstract LiveData<List<DiaryOneRepMax>> observeSummariesByIds(List<Long> exerciseIds);

    public abstract LiveData<List<RecordsData>> observeSetsByGroup(Long groupId);

    public abstract LiveData<String> observeNote(long id);

    public abstract LiveData<List<BreakdownData>> observeAllSummaries();

    public abstract List<SetData> getSetsByDate(LocalDate date);

    public abstract List<SetData> getByProgram(long programId);

    public abstract LiveData<Integer> observeCount(long exerciseId, LocalDate after, LocalDate before);

    public abstract LiveData<Double> observeVolume(long exerciseId, LocalDate after, LocalDate before);

    public abstract double getVolumeOnDay(long exerciseId, LocalDate date);

    /**
     * The int-returning counts likewise return a primitive, so there is no null result to check.
     */
    public abstract int countForDay(long exerciseId, LocalDate date);

    public abstract int countAtWeight(long exerciseId, double maxWeight, LocalDate date);

    public abstract int countByGroup(long groupId);

    public abstract LiveData<List<DiaryRepRecord>> observeByValuesAndIds(List<Double> weights, List<Long> exerciseIds);

    public abstract LiveData<List<RecordsData>> observeByLongId(Long oneRmId);

    public abstract double sumVolume(long exerciseId, LocalDate max);

    public abstract int countByExerciseOnDay(long exerciseId, LocalDate date);

    public abstract LiveData<List<Long>> observeIds(LocalDate date);

    public abstract LiveData<Boolean> observeExists(LocalDate date);

    /**
     * Calls update once per element, in list order; this loop adds no transaction around the
     * calls, so each element is its own update. An empty list does nothing and a null list throws
     * NullPointerException.
     */
    public void updateEach(List<SetData> sets) {
        for (SetData set : sets) {
            update(set);
        }
    }

    public abstract void delete(SetData set);

    public abstract LiveData<List<AmrapSetWeight>> observeByDate(LocalDate date);

    public abstract void update(SetData set);

    public abstract void updateAll(List<SetData> sets);

    public abstract void deleteById(long id);

    public abstract void deleteByGroup(long id);

    public abstract void deleteByExerciseId(long exerciseId);

    public abstract void deleteByProgram(int programId);

    /**
     * insert returns a long, while insertAll returns nothing, so this signature does not report
     * the keys of batch-inserted rows.
     */
    public abstract long insert(SetData set);

    public abstract void insertAll(List<SetData> sets);

    public abstract LiveData<SetAutoFillData> observeProgressSummary(long programId);

}
