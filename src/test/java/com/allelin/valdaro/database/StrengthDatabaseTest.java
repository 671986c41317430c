/*
 * Checks the database as the app builds it: copied from the prepackaged asset, with its nine
 * migrations, and read through its DAOs. The public static open and value helpers are also used by
 * the program builder tests. open runs Room's queries on the calling thread, so value can read
 * LiveData by observing it and draining the main looper. The tests cover the built-in exercises,
 * diary groups and sets by date, a program's day tree, training maxes, completed-set statistics,
 * per-rep weight records, and a hand-built version 9 database migrated to the current schema.
 */
package com.allelin.valdaro.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import app.database.dao.ProgramDayDao;
import app.database.dao.SetGroupDao;
import app.model.ExerciseRecord;
import app.model.RecordsData;
import app.model.VirtualDay;
import app.model.WorkoutEntry;

import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.dataModels.ProgramDayData;
import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSets;
import com.allelin.valdaro.dataModels.ProgramGroupData;
import com.allelin.valdaro.dataModels.ProgramSetData;
import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.dataModels.SetGroupWithSetsAndExercise;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDate;

/** The database as the app opens it: from the prepackaged asset, with its migrations, through its DAOs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StrengthDatabaseTest {
    /**
     * The fixed date around which every diary, statistics and migration test places its rows.
     */
    private static final LocalDate DAY = LocalDate.of(2026, 12, 10);

    private StrengthDatabase db;

    @Before
    public void open() {
        db = open(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        db.close();
    }

    /** As StrengthAppComponent#database builds it, with the queries run on the test's thread. */
    public static StrengthDatabase open(Context context) {
        // The migration test relies on this file name: it builds its version 9 file under the same
        // name before reopening.
        return Room.databaseBuilder(context, StrengthDatabase.class, "s_database")
                .createFromAsset("DB/NextSetInitialDB.db")
                .addMigrations(StrengthDatabase.FIRST_MIGRATION, StrengthDatabase.SECOND_MIGRATION,
                        StrengthDatabase.THIRD_MIGRATION, StrengthDatabase.FOURTH_MIGRATION,
                        StrengthDatabase.FIFTH_MIGRATION, StrengthDatabase.SIXTH_MIGRATION,
                        StrengthDatabase.SEVENTH_MIGRATION, StrengthDatabase.EIGHTH_MIGRATION,
                        StrengthDatabase.NINTH_MIGRATION)
                .allowMainThreadQueries()
                .setQueryExecutor(Runnable::run)
                .build();
    }

    /**
     * Observes forever, drains the main looper so that every pending emission is delivered, fails
     * with "no value" if none came, and returns the last one seen.
     */
    public static <T> T value(LiveData<T> data) {
        List<T> seen = new ArrayList<>();
        data.observeForever(seen::add);
        ShadowLooper.idleMainLooper();
        assertTrue("no value", !seen.isEmpty());
        return seen.get(seen.size() - 1);
    }

    @Test
    public void builtInExercisesComeWithTheAsset() {
        // Id 1 is the asset's Deadlift, a WEIGHTED exercise.
        ExerciseData deadlift = db.exerciseDao().getExerciseById(1);
        assertEquals("Deadlift", deadlift.getName());
        assertEquals(ExerciseData.WEIGHTED, deadlift.getType());
        Set<Integer> types = new HashSet<>();
        // "%" as a LIKE pattern matches every name, so all built-in exercises are returned.
        for (ExerciseData exercise : value(db.exerciseDao().getExercisesByNameLive("%"))) {
            types.add(exercise.getType());
        }
        assertEquals(Set.of(ExerciseData.WEIGHTED, ExerciseData.BODYWEIGHT, ExerciseData.DISTANCE, ExerciseData.TIME), types);
    }

    @Test
    public void aDaysGroupsAndSetsReadBackByTheirDateInPositionOrder() {
        SetGroupDao groups = db.setGroupDao();
        // Groups and sets are inserted out of position order, and a group on the next day is
        // added, so the queries must filter by date and sort.
        long second = groups.insert(new SetGroup(DAY, 2, "Second"));
        long first = groups.insert(new SetGroup(DAY, 1, "First"));
        groups.insert(new SetGroup(DAY.plusDays(1), 1, "Tomorrow"));
        db.setDao().insert(new SetData(5, 100, 1, 2, first));
        db.setDao().insert(new SetData(8, 80, 1, 1, first));
        db.setDao().insert(new SetData(10, 20, 2, 1, second));

        // Only DAY's two groups come back, First (position 1) before Second (position 2).
        List<SetGroupWithSetsAndExercise> day = value(groups.observeWithSetsByDate(DAY));
        assertEquals(2, day.size());
        assertEquals("First", day.get(0).setGroup.getGroupName());
        assertEquals("Second", day.get(1).setGroup.getGroupName());
        List<SetData> sets = new ArrayList<>();
        day.get(0).getSortedSetList().forEach(set -> sets.add(set.setData));
        assertEquals(1, sets.get(0).getPosition());
        // Position 1 holds the 80 set and position 2 the 100 set, although the 100 set was
        // inserted first.
        assertEquals(80.0, sets.get(0).getWeight(), 0.0);
        assertEquals(100.0, sets.get(1).getWeight(), 0.0);
        // The set's exercise id 1 is joined to the asset's Deadlift.
        assertEquals("Deadlift", day.get(0).setList.get(0).exercise.get(0).getName());
        assertEquals(List.of("First", "Second"), names(groups.getGroupsByDate(DAY)));
    }

    private static List<String> names(List<SetGroup> groups) {
        List<String> names = new ArrayList<>();
        groups.forEach(group -> names.add(group.getGroupName()));
        return names;
    }

    @Test
    public void aProgramsDaysGroupsAndSetsReadBackAsOneTree() {
        // No program row is inserted; the days only carry this id.
        long programId = 99;
        // Explicit ids let the groups and sets point at their parents before anything is inserted.
        ProgramDayData thursday = day(1001, 4, "Thursday", programId);
        ProgramDayData monday = day(1002, 1, "Monday", programId);
        ProgramGroupData squats = group(2001, 1, monday.getId(), "Squats");
        ProgramGroupData bench = group(2002, 1, thursday.getId(), "Bench");
        ProgramSetData heavy = new ProgramSetData(2, squats.getId(), 0.85, 3, 1, 2);
        ProgramSetData volume = new ProgramSetData(2, squats.getId(), 0.75, 5, 3, 1);
        ProgramDayDao days = db.programDayDao();
        // insertDaysTree takes sets, groups and days in one call; the week 2 day is included so
        // that the week 1 query has to leave it out.
        days.insertDaysTree(List.of(heavy, volume), List.of(squats, bench),
                List.of(thursday, monday, day(1003, 1, "Next week", programId, 2)));

        // Monday (position 1) comes before Thursday (position 4), although Thursday was inserted
        // first.
        List<ProgramDayWithGroupsWithSets> week = days.getDaysWithGroups(programId, 1);
        assertEquals(2, week.size());
        ProgramDayWithGroupsWithSets first = week.get(0);
        assertEquals("Monday", first.day.getName());
        assertEquals(1, first.groupWithSets.size());
        assertEquals("Squats", first.groupWithSets.get(0).programGroup.getGroupName());
        assertEquals(2, first.groupWithSets.get(0).programSets.size());
        assertEquals("Bench", week.get(1).groupWithSets.get(0).programGroup.getGroupName());
        // The positions come back ascending, matching the day order.
        assertEquals(List.of(1, 4), days.getDayPositions(programId, 1));
        assertEquals(2, db.programSetDao().getSetsForGroup(squats.getId()).size());
    }

    private static ProgramDayData day(long id, int weekday, String name, long programId) {
        return day(id, weekday, name, programId, 1);
    }

    /**
     * Builds a day with a fixed id in the given week; the four-argument form uses week 1.
     */
    private static ProgramDayData day(long id, int weekday, String name, long programId, int week) {
        ProgramDayData day = new ProgramDayData(weekday, week, name, programId);
        day.setId(id);
        return day;
    }

    private static ProgramGroupData group(long id, int position, long dayId, String name) {
        ProgramGroupData group = new ProgramGroupData(position, dayId, name, 1);
        group.setId(id);
        return group;
    }

    @Test
    public void aTrainingMaxAndAnAddedProgramAreFoundByTheirProgram() {
        WorkoutEntry added = new WorkoutEntry(3, DAY, true, false);
        long addedId = db.addedProgramDao().insert(added);
        // Two maxes belong to the added program, and a third points at addedId + 1, which has no
        // row.
        db.trainingMaxDao().insert(new ExerciseRecord(1, 180, DAY, addedId));
        db.trainingMaxDao().insert(new ExerciseRecord(2, 120, DAY, addedId));
        db.trainingMaxDao().insert(new ExerciseRecord(1, 150, DAY, addedId + 1));

        WorkoutEntry read = db.addedProgramDao().getAddedProgramById(addedId);
        assertNotNull(read);
        // The first constructor argument, 3, is read back as timestamp.
        assertEquals(3, read.timestamp);
        assertEquals(DAY, read.date);
        List<ExerciseRecord> maxes = db.trainingMaxDao().getByParent(addedId);
        assertEquals(2, maxes.size());
        // Deleting by parent removes only addedId's maxes; the one under addedId + 1 remains.
        db.trainingMaxDao().deleteByParent(addedId);
        assertTrue(db.trainingMaxDao().getByParent(addedId).isEmpty());
        assertEquals(1, db.trainingMaxDao().getByParent(addedId + 1).size());
    }

    /**
     * Each call inserts its own group on the date and one set of exercise 1 at position 1, flagged
     * completed or not, and returns the set's id.
     */
    private long completedSet(LocalDate date, int reps, double weight, boolean completed) {
        long group = db.setGroupDao().insert(new SetGroup(date, 1, "Deadlift"));
        SetData set = new SetData(reps, weight, 1, 1, group);
        set.setCompleted(completed);
        return db.setDao().insert(set);
    }

    @Test
    public void statsCountCompletedSetsOnlyAndTheRangeIncludesBothEnds() {
        completedSet(DAY.minusDays(1), 5, 100, true);
        completedSet(DAY, 5, 100, true);
        completedSet(DAY, 10, 100, false);
        completedSet(DAY.plusDays(1), 3, 120, true);
        completedSet(DAY.plusDays(2), 1, 200, true);

        // DAY to DAY+1 includes both ends: 5 x 100 + 3 x 120 = 860. The day before, the day after,
        // and the incomplete 10-rep set are left out.
        assertEquals(Double.valueOf(5 * 100 + 3 * 120), value(db.setDao().observeVolume(1, DAY, DAY.plusDays(1))));
        // The count adds up the reps of the same two completed sets: 5 + 3 = 8.
        assertEquals(Integer.valueOf(8), value(db.setDao().observeCount(1, DAY, DAY.plusDays(1))));
    }

    @Test
    public void weightRecordsKeepTheHeaviestCompletedSetForEachRepCount() {
        completedSet(DAY, 5, 100, true);
        completedSet(DAY.plusDays(1), 5, 110, true);
        // A heavier but incomplete set, which must not become the 5-rep record.
        completedSet(DAY.plusDays(2), 5, 150, false);
        completedSet(DAY, 3, 120, true);

        List<RecordsData> records = value(db.setDao().observeSetsByGroup(1L));
        // One record per rep count, ordered by reps: 3 reps at 120, then 5 reps at 110 rather than
        // 100 or the incomplete 150.
        assertEquals(2, records.size());
        assertEquals(3, records.get(0).reps);
        assertEquals(120.0, records.get(0).weight, 0.0);
        assertEquals(5, records.get(1).reps);
        assertEquals(110.0, records.get(1).weight, 0.0);
        // The record keeps the ISO date of the set that won, DAY+1.
        assertEquals(DAY.plusDays(1).toString(), records.get(1).date);
    }

    @Test
    public void aVersionNineDiaryIsMigratedAndKeepsItsSets() {
        // Room's file is closed and deleted, so the raw file below replaces it under the same
        // name.
        db.close();
        Context context = RuntimeEnvironment.getApplication();
        context.deleteDatabase("s_database");
        SQLiteDatabase old = context.openOrCreateDatabase("s_database", 0, null);
        // Creates the tables in the layout they have at version 9, so the migrations run against
        // that schema.
        old.execSQL("CREATE TABLE set_table (set_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, reps INTEGER NOT NULL, weight REAL NOT NULL, position INTEGER NOT NULL, exerciseId INTEGER NOT NULL, note TEXT, completed INTEGER NOT NULL, setGroupId INTEGER NOT NULL, amrap INTEGER NOT NULL, programSetId INTEGER NOT NULL, addedProgramId INTEGER NOT NULL, isOneRepMaxRecord INTEGER NOT NULL, isRepRecord INTEGER NOT NULL, isOptional INTEGER NOT NULL, isSkipped INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE exercise_table (exercise_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, exercise_name TEXT, favorite INTEGER NOT NULL, custom INTEGER NOT NULL, type INTEGER NOT NULL, muscleCategory INTEGER)");
        old.execSQL("CREATE TABLE set_type_table (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, setType TEXT)");
        old.execSQL("CREATE TABLE set_group_table (groupId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, date TEXT, groupName TEXT, groupPosition INTEGER NOT NULL, restTime INTEGER NOT NULL, addedProgramId INTEGER NOT NULL, programGroupId INTEGER NOT NULL, expanded INTEGER NOT NULL, isSupersetGroup INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE program_table (program_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT, description TEXT, days INTEGER NOT NULL, weeks INTEGER NOT NULL, category INTEGER, tmAdvice TEXT, isComplex INTEGER NOT NULL, editInProgress INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE program_set_data_table (program_set_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, exerciseId INTEGER NOT NULL, programGroupId INTEGER NOT NULL, modifier REAL NOT NULL, additionalWeight REAL NOT NULL, additionalWeightLb REAL NOT NULL, reps INTEGER NOT NULL, sets INTEGER NOT NULL, position INTEGER NOT NULL, amrap INTEGER NOT NULL, isLinked INTEGER NOT NULL, note TEXT, isOptional INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE program_group_table (program_group_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, groupPosition INTEGER NOT NULL, dayId INTEGER NOT NULL, week INTEGER NOT NULL, groupName TEXT, restTime INTEGER NOT NULL, isExpanded INTEGER NOT NULL, isSupersetGroup INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE added_program_table (added_program_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, programId INTEGER NOT NULL, startDate TEXT, tmIsEditable INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE training_max_table (training_max_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, exerciseId INTEGER NOT NULL, weight REAL NOT NULL, date TEXT, addedProgramId INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE program_day_table (program_day_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, programId INTEGER NOT NULL, position INTEGER NOT NULL, week INTEGER NOT NULL, name TEXT, isExpanded INTEGER NOT NULL)");
        // One exercise, one group on DAY and one completed 140 set, for the migrated file to keep.
        old.execSQL("INSERT INTO exercise_table VALUES (1, 'Deadlift', 0, 0, 1, 0)");
        old.execSQL("INSERT INTO set_group_table VALUES (1, '2026-12-10', 'Deadlift', 1, 0, 0, 0, 0, 0)");
        old.execSQL("INSERT INTO set_table VALUES (1, 5, 140.0, 1, 1, NULL, 1, 1, 0, 0, 0, 0, 0, 0, 0)");
        // Setting user_version to 9 makes Room treat the file as version 9 and migrate it; since a
        // file exists, the asset is not copied.
        old.setVersion(9);
        old.close();

        // Reopening through the same builder runs the migrations from 9 upward.
        db = open(context);

        List<SetGroup> groups = db.setGroupDao().getGroupsByDate(DAY);
        assertEquals(1, groups.size());
        // Groups carried over from version 9 get a virtualDayId of 0.
        assertEquals(0L, groups.get(0).getVirtualDayId());
        assertEquals(140.0, db.setDao().getById(1).getWeight(), 0.0);
        // The virtual day table exists after migration and accepts a row, returning a positive id.
        assertTrue(db.virtualDayDao().insertDay(new VirtualDay(0, 1, 3, false)) > 0);
    }
}
