/*
 * Reads and writes training-program days in SQLite through a RoomDatabase, along with the groups
 * under each day, the sets under each group, and the exercises those sets reference. Each write
 * method runs its adapter or shared statement inside one transaction, so an exception commits
 * nothing. Flat reads map program_day_table rows straight to ProgramDayData. Nested reads select
 * the days first and then fill in children level by level: days call loadGroupsWithSets or
 * loadGroupsWithExercises, those call loadSetsByGroupIds or loadSetsWithExerciseByGroupIds, and
 * the latter calls loadExercises. At each level the parent ids are collected from the cursor, the
 * child table is queried with an IN list of those ids, and the filled lists are attached to the
 * parent rows on a second pass.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.di.ExerciseTypeLookup;

import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.dataModels.ProgramDayData;
import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSets;
import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise;
import com.allelin.valdaro.dataModels.ProgramGroupData;
import com.allelin.valdaro.dataModels.ProgramGroupWithSets;
import com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise;
import com.allelin.valdaro.dataModels.ProgramSetData;
import com.allelin.valdaro.dataModels.ProgramSetWithExercise;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style implementation of {@link ProgramDayDao}. Relations (groups, sets and
 * exercises) are loaded in batches keyed by their parent ids.
 */
public final class ProgramDayDaoImpl implements ProgramDayDao {
    /**
     * The single database that every adapter, shared statement, query and transaction in this
     * class uses; the LiveData callables capture it as well and query it on each rerun.
     */
    public final RoomDatabase __db;
    /**
     * Writes one new day row for insertDay and a list of them for insertDaysTree; the id passes
     * through nullif, so an id of 0 becomes NULL and the database supplies the key.
     */
    public final EntityInsertionAdapter<ProgramDayData> __insertionAdapterOfProgramDayData;
    /**
     * Writes set rows for insertDaysTree, binding all thirteen columns in the order of its INSERT
     * column list.
     */
    public final EntityInsertionAdapter<ProgramSetData> __insertionAdapterOfProgramSetData;
    /**
     * Writes group rows for insertDaysTree; the id is again routed through nullif, so a group
     * whose id is 0 receives a database-chosen key.
     */
    public final EntityInsertionAdapter<ProgramGroupData> __insertionAdapterOfProgramGroupData;
    /**
     * This adapter and the next two delete by primary key alone. All three are used in sequence by
     * deleteDaysTree, and the day adapter is also used by deleteDay.
     */
    public final EntityDeletionOrUpdateAdapter<ProgramSetData> __deletionAdapterOfProgramSetData;
    public final EntityDeletionOrUpdateAdapter<ProgramGroupData> __deletionAdapterOfProgramGroupData;
    public final EntityDeletionOrUpdateAdapter<ProgramDayData> __deletionAdapterOfProgramDayData;
    /**
     * Rewrites all six day columns for the row matching the entity's id; used by updateDay for one
     * entity and by updateDays for a list.
     */
    public final EntityDeletionOrUpdateAdapter<ProgramDayData> __updateAdapterOfProgramDayData;
    /**
     * A statement reused across calls to updateDayPosition; each call acquires it, binds fresh
     * values and releases it in a finally block.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateDayPosition;
    /**
     * A reusable statement for updateDayName, acquired, bound and released per call in the same
     * way as the position statement.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateDayName;

    /**
     * Creates every adapter and shared statement up front against the same database. Nothing runs
     * SQL here: each object only supplies its query text and, where it has one, a bind method that
     * fills the placeholders from an entity.
     */
    public ProgramDayDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProgramDayData = new EntityInsertionAdapter<ProgramDayData>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT makes a constraint conflict throw and abort the statement.
                // nullif(?, 0) stores an id of 0 as NULL, so a day that has never been saved
                // receives a generated key.
                return "INSERT OR ABORT INTO `program_day_table` (`program_day_id`,`programId`,`position`,`week`,`name`,`isExpanded`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ProgramDayData entity) {
                // Placeholder 1 feeds nullif. A day that already carries a non-zero id is inserted
                // under that exact id, which can conflict with an existing row and abort.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getProgramId());
                statement.bindLong(3, entity.getPosition());
                statement.bindLong(4, entity.getWeek());
                // A null name is bound with bindNull explicitly because bindString does not accept
                // null. Readers turn the SQL NULL back into a null name.
                if (entity.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getName());
                }
                // isExpanded is stored as 1 or 0; every reader in this class converts it back with
                // a != 0 test.
                statement.bindLong(6, entity.isExpanded() ? 1L : 0L);
            }
        };
        this.__insertionAdapterOfProgramSetData = new EntityInsertionAdapter<ProgramSetData>(__db) {
            @Override
            public String createQuery() {
                // Thirteen columns and thirteen placeholders in one fixed order. The bind method
                // below must fill indexes 1 to 13 in exactly this order, or values land in the
                // wrong columns without any error.
                return "INSERT OR ABORT INTO `program_set_data_table` (`program_set_id`,`exerciseId`,`programGroupId`,`modifier`,`additionalWeight`,`additionalWeightLb`,`reps`,`sets`,`position`,`amrap`,`isLinked`,`note`,`isOptional`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ProgramSetData entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getExerciseId());
                statement.bindLong(3, entity.getProgramGroupId());
                // The modifier and both additional-weight fields go through bindDouble, so
                // fractional values are stored as written.
                statement.bindDouble(4, entity.getModifier());
                statement.bindDouble(5, entity.getAdditionalWeight());
                statement.bindDouble(6, entity.getAdditionalWeightLb());
                statement.bindLong(7, entity.getReps());
                statement.bindLong(8, entity.getSets());
                statement.bindLong(9, entity.getPosition());
                // amrap, isLinked and isOptional (index 13) are each stored as 1 or 0, read back
                // with != 0 by both set loaders.
                statement.bindLong(10, entity.isAmrap() ? 1L : 0L);
                statement.bindLong(11, entity.isLinked() ? 1L : 0L);
                // A null note becomes SQL NULL at index 12; the loaders pass it back into setNote
                // as null.
                if (entity.getNote() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getNote());
                }
                statement.bindLong(13, entity.isOptional() ? 1L : 0L);
            }
        };
        this.__insertionAdapterOfProgramGroupData = new EntityInsertionAdapter<ProgramGroupData>(__db) {
            @Override
            public String createQuery() {
                // Eight group columns. Binding index 1 with 0 stores NULL through nullif, so the
                // database chooses the group's key.
                return "INSERT OR ABORT INTO `program_group_table` (`program_group_id`,`groupPosition`,`dayId`,`week`,`groupName`,`restTime`,`isExpanded`,`isSupersetGroup`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ProgramGroupData entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getGroupPosition());
                statement.bindLong(3, entity.getDayId());
                statement.bindLong(4, entity.getWeek());
                // A null groupName is bound as SQL NULL; both group loaders map it back to null.
                if (entity.getGroupName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getGroupName());
                }
                // restTime is bound as a long, and both group loaders read it back with getLong,
                // so the value is stored and returned without narrowing.
                statement.bindLong(6, entity.getRestTime());
                statement.bindLong(7, entity.isExpanded() ? 1L : 0L);
                statement.bindLong(8, entity.isSupersetGroup() ? 1L : 0L);
            }
        };
        this.__deletionAdapterOfProgramSetData = new EntityDeletionOrUpdateAdapter<ProgramSetData>(__db) {
            @Override
            public String createQuery() {
                // Only the primary key is bound, so the other fields of the passed set play no
                // part in the delete; an id with no row deletes nothing.
                return "DELETE FROM `program_set_data_table` WHERE `program_set_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ProgramSetData entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__deletionAdapterOfProgramGroupData = new EntityDeletionOrUpdateAdapter<ProgramGroupData>(__db) {
            @Override
            public String createQuery() {
                // A group is deleted by program_group_id only; its sets are removed only if the
                // caller also passes them, as deleteDaysTree does.
                return "DELETE FROM `program_group_table` WHERE `program_group_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ProgramGroupData entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__deletionAdapterOfProgramDayData = new EntityDeletionOrUpdateAdapter<ProgramDayData>(__db) {
            @Override
            public String createQuery() {
                // A day is deleted by program_day_id only; shared by deleteDay and deleteDaysTree.
                return "DELETE FROM `program_day_table` WHERE `program_day_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ProgramDayData entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfProgramDayData = new EntityDeletionOrUpdateAdapter<ProgramDayData>(__db) {
            @Override
            public String createQuery() {
                // The id appears both in SET and in WHERE, and both are bound from getId, so the
                // row keeps its key and is located by it. An id with no matching row changes
                // nothing, and a conflict aborts the statement and throws.
                return "UPDATE OR ABORT `program_day_table` SET `program_day_id` = ?,`programId` = ?,`position` = ?,`week` = ?,`name` = ?,`isExpanded` = ? WHERE `program_day_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ProgramDayData entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getProgramId());
                statement.bindLong(3, entity.getPosition());
                statement.bindLong(4, entity.getWeek());
                if (entity.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getName());
                }
                statement.bindLong(6, entity.isExpanded() ? 1L : 0L);
                // Index 7 is the WHERE id. For example, a day with id 12 binds 12 at positions 1
                // and 7, rewriting row 12 in place.
                statement.bindLong(7, entity.getId());
            }
        };
        this.__preparedStmtOfUpdateDayPosition = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // updateDayPosition binds the new position at index 1 and the day id at index 2,
                // in that order.
                return "UPDATE program_day_table SET position = ? WHERE program_day_id = ?";
            }
        };
        this.__preparedStmtOfUpdateDayName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // updateDayName may bind NULL at index 1, which clears the stored name.
                return "UPDATE program_day_table SET name = ? WHERE program_day_id = ?";
            }
        };
    }

    /**
     * Inserts one day and returns the key it was stored under; with id 0 on input, that is the key
     * the database assigned.
     */
    @Override
    public long insertDay(final ProgramDayData day) {
        // Both checks throw before any SQL runs: the first when called inside a suspending
        // transaction, the second when called on the main thread unless the database permits
        // main-thread queries.
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        // The transaction makes the insert all-or-nothing. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        this.__db.beginTransaction();
        final long _result;
        try {
            _result = this.__insertionAdapterOfProgramDayData.insertAndReturnId(day);
            this.__db.setTransactionSuccessful();
        } finally {
            // Placing endTransaction in finally closes the transaction on both the success and the
            // exception path.
            this.__db.endTransaction();
        }
        return _result;
    }

    /**
     * Returns every day of one program, or an empty list (never null) when none match. The query
     * has no ORDER BY, so callers needing position order should use getDaysForWeek.
     */
    @Override
    public List<ProgramDayData> getDaysByProgram(final long programId) {
        final String _sql = "SELECT * FROM program_day_table WHERE programId = ?";
        // acquire takes the number of arguments, which must match the single placeholder bound
        // just below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, programId);
        this.__db.assertNotSuspendingTransaction();
        // No transaction is opened for this single-table read. The false flag is passed in every
        // method that reads its cursor in only one pass.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name before the loop. Each lookup throws if a
            // column is missing, so a schema mismatch fails here rather than producing wrong
            // objects.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_day_id");
            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
            // The list is sized from the row count so it does not grow while rows are added.
            final List<ProgramDayData> _result = new ArrayList<ProgramDayData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _item_programId;
                _item_programId = _cursor.getLong(_cursorIndexOfProgramId);
                final int _item_position;
                _item_position = _cursor.getInt(_cursorIndexOfPosition);
                final int _item_week;
                _item_week = _cursor.getInt(_cursorIndexOfWeek);
                final String _item_name;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item_name = null;
                } else {
                    _item_name = _cursor.getString(_cursorIndexOfName);
                }
                // The constructor takes position, week, name, programId, which differs from the
                // column order; id and isExpanded are applied afterwards through setters.
                final ProgramDayData _item = new ProgramDayData(_item_position, _item_week, _item_name, _item_programId);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final boolean _tmpIsExpanded;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsExpanded);
                // Any non-zero stored value reads as true, matching the 1 or 0 the adapters write.
                _tmpIsExpanded = _tmp != 0;
                _item.setExpanded(_tmpIsExpanded);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled statement in finally returns them even
            // when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts the days of one program; a program with no days returns 0.
     */
    @Override
    public int countDays(final long programId) {
        final String _sql = "SELECT COUNT(program_day_id) FROM program_day_table WHERE programId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, programId);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // An aggregate without GROUP BY produces one row even when nothing matches, so the
            // count comes from column 0. The 0 default applies only if the cursor has no row at
            // all.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes one day by its id in a transaction. This statement touches only program_day_table;
     * deleteDaysTree is the method that removes sets, groups and days together.
     */
    @Override
    public void deleteDay(final ProgramDayData day) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfProgramDayData.handle(day);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Rewrites one day's columns by id in a transaction; an id that matches no row leaves the
     * table unchanged without an error.
     */
    @Override
    public void updateDay(final ProgramDayData day) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfProgramDayData.handle(day);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Finds the id of the day at a program, week and position. It returns 0 when no day matches,
     * and the first row the cursor yields when several do. For example, asking for position 5 in a
     * week holding positions 1 to 3 returns 0.
     */
    @Override
    public long getDayId(final long programId, final int week, final int position) {
        final String _sql = "SELECT program_day_id FROM program_day_table WHERE programId = ? AND week = ? AND position = ?";
        // Three placeholders are bound in query order: programId, then week, then position.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, programId);
        _statement.bindLong(2, week);
        _statement.bindLong(3, position);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the positions occupied in one week of a program in ascending order, for example [1,
     * 2, 4]. A NULL position is kept as a null element rather than skipped.
     */
    @Override
    public List<Integer> getDayPositions(final long programId, final int week) {
        final String _sql = "SELECT position FROM program_day_table WHERE programId = ? AND week = ? ORDER BY position ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, programId);
        _statement.bindLong(2, week);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getInt(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads one day by id, or null when no row has that id; only the first row is mapped.
     */
    @Override
    public ProgramDayData getDay(final long dayId) {
        final String _sql = "SELECT * FROM program_day_table WHERE program_day_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, dayId);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_day_id");
            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
            final ProgramDayData _result;
            // moveToFirst is false for an empty result, and that is the case that yields null
            // below.
            if (_cursor.moveToFirst()) {
                final long _item_programId;
                _item_programId = _cursor.getLong(_cursorIndexOfProgramId);
                final int _item_position;
                _item_position = _cursor.getInt(_cursorIndexOfPosition);
                final int _item_week;
                _item_week = _cursor.getInt(_cursorIndexOfWeek);
                final String _item_name;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item_name = null;
                } else {
                    _item_name = _cursor.getString(_cursorIndexOfName);
                }
                _result = new ProgramDayData(_item_position, _item_week, _item_name, _item_programId);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final boolean _tmpIsExpanded;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsExpanded);
                _tmpIsExpanded = _tmp != 0;
                _result.setExpanded(_tmpIsExpanded);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Uses the same row mapping as getDaysByProgram, limited to one week and sorted by position so
     * the list matches display order.
     */
    @Override
    public List<ProgramDayData> getDaysForWeek(final long programId, final int week) {
        final String _sql = "SELECT * FROM program_day_table WHERE programId = ? AND week = ? ORDER BY position ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, programId);
        _statement.bindLong(2, week);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_day_id");
            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
            final List<ProgramDayData> _result = new ArrayList<ProgramDayData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _item_programId;
                _item_programId = _cursor.getLong(_cursorIndexOfProgramId);
                final int _item_position;
                _item_position = _cursor.getInt(_cursorIndexOfPosition);
                final int _item_week;
                _item_week = _cursor.getInt(_cursorIndexOfWeek);
                final String _item_name;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item_name = null;
                } else {
                    _item_name = _cursor.getString(_cursorIndexOfName);
                }
                final ProgramDayData _item = new ProgramDayData(_item_position, _item_week, _item_name, _item_programId);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final boolean _tmpIsExpanded;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsExpanded);
                _tmpIsExpanded = _tmp != 0;
                _item.setExpanded(_tmpIsExpanded);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the days of every week strictly after the given one: week 3 returns weeks 4 and
     * later but not week 3. The query has no ORDER BY, so rows come back in whatever order SQLite
     * yields.
     */
    @Override
    public List<ProgramDayData> getDaysAfterWeek(final long programId, final int week) {
        final String _sql = "SELECT * FROM program_day_table WHERE programId = ? AND week > ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, programId);
        _statement.bindLong(2, week);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_day_id");
            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
            final List<ProgramDayData> _result = new ArrayList<ProgramDayData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _item_programId;
                _item_programId = _cursor.getLong(_cursorIndexOfProgramId);
                final int _item_position;
                _item_position = _cursor.getInt(_cursorIndexOfPosition);
                final int _item_week;
                _item_week = _cursor.getInt(_cursorIndexOfWeek);
                final String _item_name;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item_name = null;
                } else {
                    _item_name = _cursor.getString(_cursorIndexOfName);
                }
                final ProgramDayData _item = new ProgramDayData(_item_position, _item_week, _item_name, _item_programId);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final boolean _tmpIsExpanded;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsExpanded);
                _tmpIsExpanded = _tmp != 0;
                _item.setExpanded(_tmpIsExpanded);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds days whose programId matches no program_id in program_table and returns each with its
     * groups and their sets. The day query and every child query run in one transaction, so all
     * levels are read from the same database state.
     */
    @Override
    public List<ProgramDayWithGroupsWithSets> getOrphanDaysWithGroups() {
        // The query takes no arguments, so the statement is acquired with an argument count of 0.
        final String _sql = "SELECT * FROM program_day_table WHERE programId NOT IN (SELECT program_id FROM program_table)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // The true flag is passed here because this cursor is walked twice: once to collect
            // day ids and once to build the results.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_day_id");
                final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
                final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
                // Holds one group list per day id. loadGroupsWithSets adds to these lists, and the
                // second pass attaches them to the days.
                final w.e_2<ArrayList<ProgramGroupWithSets>> _mResultMapProgramGroup = new w.e_2<ArrayList<ProgramGroupWithSets>>(10);
                // The first pass only collects ids. It creates a list for each non-null day id
                // unless one already exists, so rows sharing an id share one list.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey;
                        _tmpKey = _cursor.getLong(_cursorIndexOfId);
                        ArrayList<ProgramGroupWithSets> _tmpRelation = _mResultMapProgramGroup.g(_tmpKey);
                        if (_tmpRelation == null) {
                            _tmpRelation = new ArrayList<ProgramGroupWithSets>();
                            _mResultMapProgramGroup.k(_tmpKey, _tmpRelation);
                        }
                    }
                }
                // Rewinds to before the first row so the next moveToNext loop starts again at row
                // 0; without this, the second pass would see no rows.
                _cursor.moveToPosition(-1);
                // One call loads the groups for every collected day, in batches of at most 999
                // ids, instead of running one query per day.
                loadGroupsWithSets(_mResultMapProgramGroup);
                final List<ProgramDayWithGroupsWithSets> _result = new ArrayList<ProgramDayWithGroupsWithSets>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final ProgramDayData _tmp;
                    // A day object is built unless every column is NULL; in that case the entry
                    // holds a null day but still receives a group list.
                    if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfProgramId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfWeek) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsExpanded))) {
                        final long _tmpProgramId;
                        _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final int _tmpWeek;
                        _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _tmp = new ProgramDayData(_tmpPosition, _tmpWeek, _tmpName, _tmpProgramId);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _tmp.setId(_tmpId);
                        final boolean _tmpIsExpanded;
                        final int _tmpInt;
                        _tmpInt = _cursor.getInt(_cursorIndexOfIsExpanded);
                        _tmpIsExpanded = _tmpInt != 0;
                        _tmp.setExpanded(_tmpIsExpanded);
                    } else {
                        _tmp = null;
                    }
                    final ArrayList<ProgramGroupWithSets> _tmpProgramGroupRelation;
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_1;
                        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                        _tmpProgramGroupRelation = _mResultMapProgramGroup.g(_tmpKey_1);
                    } else {
                        _tmpProgramGroupRelation = null;
                    }
                    // A day with no groups gets a new empty list, never null, so callers can
                    // iterate groupWithSets directly.
                    final ArrayList<ProgramGroupWithSets> _tmpProgramGroupRelation_1 = _tmpProgramGroupRelation != null ? _tmpProgramGroupRelation : new ArrayList<ProgramGroupWithSets>();
                    final ProgramDayWithGroupsWithSets _item = new ProgramDayWithGroupsWithSets();
                    _item.day = _tmp;
                    _item.groupWithSets = _tmpProgramGroupRelation_1;
                    _result.add(_item);
                }
                // Marked successful only after every row has been mapped, so an exception while
                // building results ends the transaction without success.
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            // Runs after the inner finally has closed the cursor and released the statement, so
            // the cursor never outlives the transaction.
            this.__db.endTransaction();
        }
    }

    /**
     * Uses the same two-pass load as getOrphanDaysWithGroups, for one week of one program sorted
     * by position. For example, a week with days at positions 1 and 2 returns two entries in that
     * order, each with its groups and sets.
     */
    @Override
    public List<ProgramDayWithGroupsWithSets> getDaysWithGroups(final long programId, final int week) {
        final String _sql = "SELECT * FROM program_day_table WHERE programId = ? AND week = ? ORDER BY position ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, programId);
        _statement.bindLong(2, week);
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_day_id");
                final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
                final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
                // Keys are day ids from this week's rows only, so the group query below is limited
                // to those days.
                final w.e_2<ArrayList<ProgramGroupWithSets>> _mResultMapProgramGroup = new w.e_2<ArrayList<ProgramGroupWithSets>>(10);
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey;
                        _tmpKey = _cursor.getLong(_cursorIndexOfId);
                        ArrayList<ProgramGroupWithSets> _tmpRelation = _mResultMapProgramGroup.g(_tmpKey);
                        if (_tmpRelation == null) {
                            _tmpRelation = new ArrayList<ProgramGroupWithSets>();
                            _mResultMapProgramGroup.k(_tmpKey, _tmpRelation);
                        }
                    }
                }
                // Rewinding is required before the building pass; the collecting loop left the
                // cursor past its last row.
                _cursor.moveToPosition(-1);
                // Fills each day's list with groups and their sets before the building loop reads
                // the lists.
                loadGroupsWithSets(_mResultMapProgramGroup);
                final List<ProgramDayWithGroupsWithSets> _result = new ArrayList<ProgramDayWithGroupsWithSets>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final ProgramDayData _tmp;
                    if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfProgramId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfWeek) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsExpanded))) {
                        final long _tmpProgramId;
                        _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final int _tmpWeek;
                        _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _tmp = new ProgramDayData(_tmpPosition, _tmpWeek, _tmpName, _tmpProgramId);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _tmp.setId(_tmpId);
                        final boolean _tmpIsExpanded;
                        final int _tmpInt;
                        _tmpInt = _cursor.getInt(_cursorIndexOfIsExpanded);
                        _tmpIsExpanded = _tmpInt != 0;
                        _tmp.setExpanded(_tmpIsExpanded);
                    } else {
                        _tmp = null;
                    }
                    final ArrayList<ProgramGroupWithSets> _tmpProgramGroupRelation;
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_1;
                        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                        _tmpProgramGroupRelation = _mResultMapProgramGroup.g(_tmpKey_1);
                    } else {
                        _tmpProgramGroupRelation = null;
                    }
                    // An empty list stands in for a day whose id matched no groups.
                    final ArrayList<ProgramGroupWithSets> _tmpProgramGroupRelation_1 = _tmpProgramGroupRelation != null ? _tmpProgramGroupRelation : new ArrayList<ProgramGroupWithSets>();
                    final ProgramDayWithGroupsWithSets _item = new ProgramDayWithGroupsWithSets();
                    _item.day = _tmp;
                    _item.groupWithSets = _tmpProgramGroupRelation_1;
                    _result.add(_item);
                }
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes sets, then groups, then days, each by primary key, all in one transaction, so an
     * exception in any of the three lists rolls back all of them. Children go first: sets before
     * the groups they name by programGroupId, and groups before the days they name by dayId.
     */
    @Override
    public void deleteDaysTree(final List<ProgramSetData> sets, final List<ProgramGroupData> groups, final List<ProgramDayData> days) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Each handleMultiple call runs its delete once per element; an empty list deletes
            // nothing and does not throw.
            this.__deletionAdapterOfProgramSetData.handleMultiple(sets);
            this.__deletionAdapterOfProgramGroupData.handleMultiple(groups);
            this.__deletionAdapterOfProgramDayData.handleMultiple(days);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Inserts sets, then groups, then days in one transaction, so a conflict in any list aborts
     * the call and rolls back all three. insert returns nothing here, so any keys the database
     * generates through nullif are not reported back to the caller.
     */
    @Override
    public void insertDaysTree(final List<ProgramSetData> sets, final List<ProgramGroupData> groups, final List<ProgramDayData> days) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfProgramSetData.insert(sets);
            this.__insertionAdapterOfProgramGroupData.insert(groups);
            this.__insertionAdapterOfProgramDayData.insert(days);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Rewrites each listed day by its id inside one transaction; if one update throws, none of the
     * earlier updates in the list are committed.
     */
    @Override
    public void updateDays(final List<ProgramDayData> days) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfProgramDayData.handleMultiple(days);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Moves one day to a new position without rewriting its other columns. An unknown dayId
     * changes no row and does not throw.
     */
    @Override
    public void updateDayPosition(final long dayId, final int newPos) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction begins. Binding order follows
        // the query: the new position at 1, the day id at 2.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateDayPosition.acquire();
        _stmt.bindLong(1, newPos);
        _stmt.bindLong(2, dayId);
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of changed rows, which this method does not
            // use.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // hand the cached statement back to the shared statement
            this.__preparedStmtOfUpdateDayPosition.release(_stmt);
        }
    }

    /**
     * Renames one day by id; a null name is stored as SQL NULL, which clears the name.
     */
    @Override
    public void updateDayName(final long dayId, final String name) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateDayName.acquire();
        if (name == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, name);
        }
        // The day id always goes to index 2 after the name, matching the query's SET-then-WHERE
        // order.
        _stmt.bindLong(2, dayId);
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // hand the cached statement back to the shared statement
            this.__preparedStmtOfUpdateDayName.release(_stmt);
        }
    }

    /**
     * Emits the weeks of a program that hold at least seven days. For example, with seven days in
     * week 1 and six in week 2, the list is [1]. The list is recomputed whenever program_day_table
     * changes.
     */
    @Override
    public LiveData<List<Integer>> getFullWeeksLiveData(final long programId) {
        // GROUP BY week forms one group per week, COUNT(program_day_id) counts the non-null ids in
        // each group, and HAVING keeps only groups with 7 or more.
        final String _sql = "SELECT week FROM program_day_table WHERE programId = ? GROUP BY week HAVING (COUNT(program_day_id) >= 7)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, programId);
        // The table array lists the tables whose changes trigger a rerun. The false argument is
        // the inTransaction flag, so this callable is not marked as transactional.
        return __db.getInvalidationTracker().createLiveData(new String[]{"program_day_table"}, false, new Callable<List<Integer>>() {
            @Override
            public List<Integer> call() throws Exception {
                // The statement is reused on every rerun, so call closes only the cursor and
                // leaves releasing the statement to finalize.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Integer _item;
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getInt(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the pooled statement only when the callable itself is finalized, because
            // the statement must stay bound for every rerun until then.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits each distinct day name across all programs. A NULL name appears at most once, as a
     * null entry, and the order of names is not specified by the query.
     */
    @Override
    public LiveData<List<String>> getDayNamesLiveData() {
        final String _sql = "SELECT DISTINCT name FROM program_day_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only program_day_table is watched, because the names come from that table alone.
        return __db.getInvalidationTracker().createLiveData(new String[]{"program_day_table"}, false, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Observable form of getDayPositions, rerun whenever program_day_table changes. Values are
     * bound once at call time, so each rerun reads the same program and week.
     */
    @Override
    public LiveData<List<Integer>> getDayPositionsLiveData(final long programId, final int week) {
        final String _sql = "SELECT position FROM program_day_table WHERE programId = ? AND week = ? ORDER BY position ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, programId);
        _statement.bindLong(2, week);
        // The false argument is the inTransaction flag: this is a single-table read with no child
        // loading.
        return __db.getInvalidationTracker().createLiveData(new String[]{"program_day_table"}, false, new Callable<List<Integer>>() {
            @Override
            public List<Integer> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Integer _item;
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getInt(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Loads one day by id with its groups and sets, or null when no day has that id. It follows
     * the same collect, load and build passes as the list methods but maps only the first row.
     */
    @Override
    public ProgramDayWithGroupsWithSets getDayWithGroups(final long dayId) {
        final RoomSQLiteQuery _eagerStmt = RoomSQLiteQuery.acquire("SELECT * FROM program_day_table WHERE program_day_id = ?", 1);
        _eagerStmt.bindLong(1, dayId);
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // The true flag is passed because the cursor is walked twice, first to collect the day
            // id and then to build the result.
            final Cursor _eagerCursor = DBUtil.query(__db, _eagerStmt, true, null);
            try {
                final int _eagerCursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_eagerCursor, "program_day_id");
                final int _eagerCursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_eagerCursor, "programId");
                final int _eagerCursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_eagerCursor, "position");
                final int _eagerCursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_eagerCursor, "week");
                final int _eagerCursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_eagerCursor, "name");
                final int _eagerCursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_eagerCursor, "isExpanded");
                // Holds a single group list, keyed by the requested day id, once the collecting
                // loop has run.
                final w.e_2<ArrayList<ProgramGroupWithSets>> _eagerMapGroups = new w.e_2<ArrayList<ProgramGroupWithSets>>(10);
                while (_eagerCursor.moveToNext()) {
                    if (!_eagerCursor.isNull(_eagerCursorIndexOfId)) {
                        final long _eagerKey;
                        _eagerKey = _eagerCursor.getLong(_eagerCursorIndexOfId);
                        ArrayList<ProgramGroupWithSets> _eagerGroup = _eagerMapGroups.g(_eagerKey);
                        if (_eagerGroup == null) {
                            _eagerGroup = new ArrayList<ProgramGroupWithSets>();
                            _eagerMapGroups.k(_eagerKey, _eagerGroup);
                        }
                    }
                }
                // Rewinds so moveToFirst below reads the same row again after the collecting pass.
                _eagerCursor.moveToPosition(-1);
                // Groups and their sets are loaded before the result is built, so the wrapper gets
                // a filled list.
                loadGroupsWithSets(_eagerMapGroups);
                ProgramDayWithGroupsWithSets _eagerResult = null;
                // With no matching row, moveToFirst fails and the method returns null rather than
                // a wrapper holding an empty day.
                if (_eagerCursor.moveToFirst()) {
                    final ProgramDayData _eagerDay;
                    // The day is null only when every column is NULL; otherwise it is built, even
                    // if some columns are NULL.
                    final boolean _eagerIsNull = _eagerCursor.isNull(_eagerCursorIndexOfId) && _eagerCursor.isNull(_eagerCursorIndexOfProgramId) && _eagerCursor.isNull(_eagerCursorIndexOfPosition) && _eagerCursor.isNull(_eagerCursorIndexOfWeek) && _eagerCursor.isNull(_eagerCursorIndexOfName) && _eagerCursor.isNull(_eagerCursorIndexOfIsExpanded);
                    if (_eagerIsNull) {
                        _eagerDay = null;
                    } else {
                        final long _eagerProgramId;
                        _eagerProgramId = _eagerCursor.getLong(_eagerCursorIndexOfProgramId);
                        final int _eagerPosition;
                        _eagerPosition = _eagerCursor.getInt(_eagerCursorIndexOfPosition);
                        final int _eagerWeek;
                        _eagerWeek = _eagerCursor.getInt(_eagerCursorIndexOfWeek);
                        final String _eagerName;
                        if (_eagerCursor.isNull(_eagerCursorIndexOfName)) {
                            _eagerName = null;
                        } else {
                            _eagerName = _eagerCursor.getString(_eagerCursorIndexOfName);
                        }
                        _eagerDay = new ProgramDayData(_eagerPosition, _eagerWeek, _eagerName, _eagerProgramId);
                        final long _eagerIdValue;
                        _eagerIdValue = _eagerCursor.getLong(_eagerCursorIndexOfId);
                        _eagerDay.setId(_eagerIdValue);
                        final boolean _eagerExpanded;
                        final int _eagerExpandedInt;
                        _eagerExpandedInt = _eagerCursor.getInt(_eagerCursorIndexOfIsExpanded);
                        _eagerExpanded = _eagerExpandedInt != 0;
                        _eagerDay.setExpanded(_eagerExpanded);
                    }
                    ArrayList<ProgramGroupWithSets> _eagerGroupRelation = null;
                    if (!_eagerCursor.isNull(_eagerCursorIndexOfId)) {
                        final long _eagerRelKey;
                        _eagerRelKey = _eagerCursor.getLong(_eagerCursorIndexOfId);
                        _eagerGroupRelation = _eagerMapGroups.g(_eagerRelKey);
                    }
                    // A day with no groups gets a new empty list, never null.
                    final ArrayList<ProgramGroupWithSets> _eagerGroups = _eagerGroupRelation != null ? _eagerGroupRelation : new ArrayList<ProgramGroupWithSets>();
                    final ProgramDayWithGroupsWithSets _eagerBuilt = new ProgramDayWithGroupsWithSets();
                    _eagerBuilt.day = _eagerDay;
                    _eagerBuilt.groupWithSets = _eagerGroups;
                    _eagerResult = _eagerBuilt;
                }
                // Marked successful only after the result is built; the outer finally then ends
                // the transaction.
                this.__db.setTransactionSuccessful();
                return _eagerResult;
            } finally {
                _eagerCursor.close();
                _eagerStmt.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Observable list of one week's days, each with groups, sets and each set's exercise list. All
     * four tables are watched because a change in any of them can alter the nested result. The
     * true argument marks the callable as transactional, and call opens the transaction itself.
     */
    @Override
    public LiveData<List<ProgramDayWithGroupsWithSetsAndExercise>> getDayWithGroupsLiveData(final long programId,
            final int week) {
        final String _sql = "SELECT * FROM program_day_table WHERE programId = ? AND week = ? ORDER BY position ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, programId);
        _statement.bindLong(2, week);
        return __db.getInvalidationTracker().createLiveData(new String[]{"exercise_table", "program_set_data_table", "program_group_table", "program_day_table"}, true, new Callable<List<ProgramDayWithGroupsWithSetsAndExercise>>() {
            @Override
            public List<ProgramDayWithGroupsWithSetsAndExercise> call() throws Exception {
                // call checks that it is off the main thread before opening its transaction, and
                // throws otherwise.
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    // The true flag is passed because the day cursor is walked twice on each
                    // rerun.
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_day_id");
                        final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
                        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                        final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
                        // Holds one list per day id for loadGroupsWithExercises to fill with
                        // groups carrying sets and exercises.
                        final w.e_2<ArrayList<ProgramGroupWithSetsAndExercise>> _mResultMapProgramGroup = new w.e_2<ArrayList<ProgramGroupWithSetsAndExercise>>(10);
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey;
                                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                ArrayList<ProgramGroupWithSetsAndExercise> _tmpRelation = _mResultMapProgramGroup.g(_tmpKey);
                                if (_tmpRelation == null) {
                                    _tmpRelation = new ArrayList<ProgramGroupWithSetsAndExercise>();
                                    _mResultMapProgramGroup.k(_tmpKey, _tmpRelation);
                                }
                            }
                        }
                        // Rewinds so the building loop starts at the first day again.
                        _cursor.moveToPosition(-1);
                        // Goes one level deeper than loadGroupsWithSets: each set it attaches
                        // carries its exercise list, loaded through loadExercises.
                        loadGroupsWithExercises(_mResultMapProgramGroup);
                        final List<ProgramDayWithGroupsWithSetsAndExercise> _result = new ArrayList<ProgramDayWithGroupsWithSetsAndExercise>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final ProgramDayData _tmp;
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfProgramId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfWeek) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsExpanded))) {
                                final long _tmpProgramId;
                                _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
                                final int _tmpPosition;
                                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                                final int _tmpWeek;
                                _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                _tmp = new ProgramDayData(_tmpPosition, _tmpWeek, _tmpName, _tmpProgramId);
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                _tmp.setId(_tmpId);
                                final boolean _tmpIsExpanded;
                                final int _tmpInt;
                                _tmpInt = _cursor.getInt(_cursorIndexOfIsExpanded);
                                _tmpIsExpanded = _tmpInt != 0;
                                _tmp.setExpanded(_tmpIsExpanded);
                            } else {
                                _tmp = null;
                            }
                            final ArrayList<ProgramGroupWithSetsAndExercise> _tmpProgramGroupRelation;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey_1;
                                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                                _tmpProgramGroupRelation = _mResultMapProgramGroup.g(_tmpKey_1);
                            } else {
                                _tmpProgramGroupRelation = null;
                            }
                            // A day with no groups gets an empty list, so observers never see null
                            // for groupWithSets.
                            final ArrayList<ProgramGroupWithSetsAndExercise> _tmpProgramGroupRelation_1 = _tmpProgramGroupRelation != null ? _tmpProgramGroupRelation : new ArrayList<ProgramGroupWithSetsAndExercise>();
                            final ProgramDayWithGroupsWithSetsAndExercise _item = new ProgramDayWithGroupsWithSetsAndExercise();
                            _item.day = _tmp;
                            _item.groupWithSets = _tmpProgramGroupRelation_1;
                            _result.add(_item);
                        }
                        // Marked successful only after every day has been built; endTransaction
                        // then runs in the outer finally.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Only the cursor is closed on each run; the statement stays acquired for
                        // later reruns and is released in finalize.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Loads every day of a program with groups, sets and exercises, sorted by week and then
     * position. For example, rows (week 2, pos 1), (week 1, pos 2), (week 1, pos 1) come back as
     * week 1 pos 1, week 1 pos 2, week 2 pos 1.
     */
    @Override
    public List<ProgramDayWithGroupsWithSetsAndExercise> getDaysWithExercises(final long programId) {
        final String _sql = "SELECT * FROM program_day_table WHERE programId = ? ORDER BY week, position ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, programId);
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_day_id");
                final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
                final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
                // Keys are the program's day ids across all weeks, so the group query may cover
                // many days and be split into batches of 999.
                final w.e_2<ArrayList<ProgramGroupWithSetsAndExercise>> _mResultMapProgramGroup = new w.e_2<ArrayList<ProgramGroupWithSetsAndExercise>>(10);
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey;
                        _tmpKey = _cursor.getLong(_cursorIndexOfId);
                        ArrayList<ProgramGroupWithSetsAndExercise> _tmpRelation = _mResultMapProgramGroup.g(_tmpKey);
                        if (_tmpRelation == null) {
                            _tmpRelation = new ArrayList<ProgramGroupWithSetsAndExercise>();
                            _mResultMapProgramGroup.k(_tmpKey, _tmpRelation);
                        }
                    }
                }
                // Rewinds before the building loop; both loops must see the same rows in the same
                // sorted order.
                _cursor.moveToPosition(-1);
                loadGroupsWithExercises(_mResultMapProgramGroup);
                final List<ProgramDayWithGroupsWithSetsAndExercise> _result = new ArrayList<ProgramDayWithGroupsWithSetsAndExercise>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final ProgramDayData _tmp;
                    if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfProgramId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfWeek) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsExpanded))) {
                        final long _tmpProgramId;
                        _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final int _tmpWeek;
                        _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _tmp = new ProgramDayData(_tmpPosition, _tmpWeek, _tmpName, _tmpProgramId);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _tmp.setId(_tmpId);
                        final boolean _tmpIsExpanded;
                        final int _tmpInt;
                        _tmpInt = _cursor.getInt(_cursorIndexOfIsExpanded);
                        _tmpIsExpanded = _tmpInt != 0;
                        _tmp.setExpanded(_tmpIsExpanded);
                    } else {
                        _tmp = null;
                    }
                    final ArrayList<ProgramGroupWithSetsAndExercise> _tmpProgramGroupRelation;
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_1;
                        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                        _tmpProgramGroupRelation = _mResultMapProgramGroup.g(_tmpKey_1);
                    } else {
                        _tmpProgramGroupRelation = null;
                    }
                    // A day with no groups gets an empty list instead of null.
                    final ArrayList<ProgramGroupWithSetsAndExercise> _tmpProgramGroupRelation_1 = _tmpProgramGroupRelation != null ? _tmpProgramGroupRelation : new ArrayList<ProgramGroupWithSetsAndExercise>();
                    final ProgramDayWithGroupsWithSetsAndExercise _item = new ProgramDayWithGroupsWithSetsAndExercise();
                    _item.day = _tmp;
                    _item.groupWithSets = _tmpProgramGroupRelation_1;
                    _result.add(_item);
                }
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Fills the lists in map with the set rows whose programGroupId is one of its keys, so the
     * results reach the caller through those lists rather than a return value. It is the bottom of
     * the sets-only branch and is called by loadGroupsWithSets.
     */
    public final void loadSetsByGroupIds(final w.e_2<ArrayList<ProgramSetData>> map) {
        if (map.i()) {
            return;
        }
        // SQLite limits bound arguments, so large maps are loaded in chunks of 999
        if (map.m() > 999) {
            w.e_2<ArrayList<ProgramSetData>> _tmpInnerMap = new w.e_2<ArrayList<ProgramSetData>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = map.m();
            while (_mapIndex < _limit) {
                _tmpInnerMap.k(map.j(_mapIndex), map.o(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // Sends a full batch as soon as it reaches 999 entries, then starts a fresh map
                // for the next one.
                if (_tmpIndex == 999) {
                    loadSetsByGroupIds(_tmpInnerMap);
                    _tmpInnerMap = new w.e_2<ArrayList<ProgramSetData>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadSetsByGroupIds(_tmpInnerMap);
            }
            // Returns here because the batches have already run the queries; falling through would
            // bind every key at once.
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // The columns are listed explicitly, so the mapping below does not depend on the table's
        // physical column order.
        _stringBuilder.append("SELECT `program_set_id`,`exerciseId`,`programGroupId`,`modifier`,`additionalWeight`,`additionalWeightLb`,`reps`,`sets`,`position`,`amrap`,`isLinked`,`note`,`isOptional` FROM `program_set_data_table` WHERE `programGroupId` IN (");
        final int _inputSize = map.m();
        // Appends one ? per key, separated by commas; for example, three keys give IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count must equal the number of placeholders, because each key binds exactly
        // one.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in map order starting at index 1, matching the placeholders one to one.
        for (int _i = 0; _i < map.m(); _i++) {
            final long _item = map.j(_i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The false flag is passed because this cursor is read in a single pass.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Unlike the OrThrow form, getColumnIndex returns -1 for a missing column; the method
            // then returns and leaves every list as it was.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "programGroupId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfProgramSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_set_id");
            final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
            final int _cursorIndexOfProgramGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "programGroupId");
            final int _cursorIndexOfModifier = CursorUtil.getColumnIndexOrThrow(_cursor, "modifier");
            final int _cursorIndexOfAdditionalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalWeight");
            final int _cursorIndexOfAdditionalWeightLb = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalWeightLb");
            final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
            final int _cursorIndexOfSets = CursorUtil.getColumnIndexOrThrow(_cursor, "sets");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfAmrap = CursorUtil.getColumnIndexOrThrow(_cursor, "amrap");
            final int _cursorIndexOfIsLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLinked");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfIsOptional = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptional");
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                // A set with a NULL programGroupId belongs to no group and is skipped.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<ProgramSetData> _tmpRelation = map.g(_tmpKey);
                // A row whose key has no list in map is skipped rather than given a new entry.
                if (_tmpRelation == null) {
                    continue;
                }
                final long _tmpExerciseId;
                _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
                final long _tmpProgramGroupId;
                _tmpProgramGroupId = _cursor.getLong(_cursorIndexOfProgramGroupId);
                final double _tmpModifier;
                _tmpModifier = _cursor.getDouble(_cursorIndexOfModifier);
                final int _tmpReps;
                _tmpReps = _cursor.getInt(_cursorIndexOfReps);
                final int _tmpSets;
                _tmpSets = _cursor.getInt(_cursorIndexOfSets);
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                // Six fields go through the constructor; id, both additional weights, the three
                // flags and the note are applied afterwards through setters.
                final ProgramSetData _item_1 = new ProgramSetData(_tmpExerciseId, _tmpProgramGroupId, _tmpModifier, _tmpReps, _tmpSets, _tmpPosition);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfProgramSetId);
                _item_1.setId(_tmpId);
                final double _tmpAdditionalWeight;
                _tmpAdditionalWeight = _cursor.getDouble(_cursorIndexOfAdditionalWeight);
                _item_1.setAdditionalWeight(_tmpAdditionalWeight);
                final double _tmpAdditionalWeightLb;
                _tmpAdditionalWeightLb = _cursor.getDouble(_cursorIndexOfAdditionalWeightLb);
                _item_1.setAdditionalWeightLb(_tmpAdditionalWeightLb);
                final boolean _tmpAmrap;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfAmrap);
                _tmpAmrap = _tmp != 0;
                _item_1.setAmrap(_tmpAmrap);
                final boolean _tmpIsLinked;
                final int _tmpInt;
                _tmpInt = _cursor.getInt(_cursorIndexOfIsLinked);
                _tmpIsLinked = _tmpInt != 0;
                _item_1.setLinked(_tmpIsLinked);
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                _item_1.setNote(_tmpNote);
                final boolean _tmpOptional;
                final int _tmpInt_1;
                _tmpInt_1 = _cursor.getInt(_cursorIndexOfIsOptional);
                _tmpOptional = _tmpInt_1 != 0;
                _item_1.setOptional(_tmpOptional);
                // The set is appended to the list held for its group id, which is how results
                // reach the caller.
                _tmpRelation.add(_item_1);
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Works like loadSetsByGroupIds, but wraps each set in a ProgramSetWithExercise together with
     * its exercise list. It gathers the sets' exerciseId values and loads them through
     * loadExercises before building the wrappers, so its cursor is walked twice.
     */
    public final void loadSetsWithExerciseByGroupIds(final w.e_2<ArrayList<ProgramSetWithExercise>> map) {
        if (map.i()) {
            return;
        }
        // SQLite limits bound arguments, so large maps are loaded in chunks of 999
        if (map.m() > 999) {
            w.e_2<ArrayList<ProgramSetWithExercise>> _tmpInnerMap = new w.e_2<ArrayList<ProgramSetWithExercise>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = map.m();
            while (_mapIndex < _limit) {
                _tmpInnerMap.k(map.j(_mapIndex), map.o(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadSetsWithExerciseByGroupIds(_tmpInnerMap);
                    _tmpInnerMap = new w.e_2<ArrayList<ProgramSetWithExercise>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadSetsWithExerciseByGroupIds(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `program_set_id`,`exerciseId`,`programGroupId`,`modifier`,`additionalWeight`,`additionalWeightLb`,`reps`,`sets`,`position`,`amrap`,`isLinked`,`note`,`isOptional` FROM `program_set_data_table` WHERE `programGroupId` IN (");
        final int _inputSize = map.m();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _i = 0; _i < map.m(); _i++) {
            final long _item = map.j(_i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The true flag is passed because this cursor is walked twice, once for exercise ids and
        // once for the wrappers.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "programGroupId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfProgramSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_set_id");
            final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
            final int _cursorIndexOfProgramGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "programGroupId");
            final int _cursorIndexOfModifier = CursorUtil.getColumnIndexOrThrow(_cursor, "modifier");
            final int _cursorIndexOfAdditionalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalWeight");
            final int _cursorIndexOfAdditionalWeightLb = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalWeightLb");
            final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
            final int _cursorIndexOfSets = CursorUtil.getColumnIndexOrThrow(_cursor, "sets");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfAmrap = CursorUtil.getColumnIndexOrThrow(_cursor, "amrap");
            final int _cursorIndexOfIsLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLinked");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfIsOptional = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptional");
            // Collects the sets' exercise ids; sets with the same exerciseId are given the same
            // list, so one exercise row is shared among them.
            final w.e_2<ArrayList<ExerciseData>> _mResultMapExercise = new w.e_2<ArrayList<ExerciseData>>(10);
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfExerciseId)) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_cursorIndexOfExerciseId);
                    ArrayList<ExerciseData> _tmpRelation = _mResultMapExercise.g(_tmpKey);
                    if (_tmpRelation == null) {
                        _tmpRelation = new ArrayList<ExerciseData>();
                        _mResultMapExercise.k(_tmpKey, _tmpRelation);
                    }
                }
            }
            // Rewinds so the building loop starts again from the first set row.
            _cursor.moveToPosition(-1);
            // Loads all exercises for this batch with one query per 999 ids rather than one query
            // per set.
            loadExercises(_mResultMapExercise);
            while (_cursor.moveToNext()) {
                final long _tmpKey_1;
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                final ArrayList<ProgramSetWithExercise> _tmpRelation_1 = map.g(_tmpKey_1);
                if (_tmpRelation_1 == null) {
                    continue;
                }
                final ProgramSetData _tmp_1;
                // A null ProgramSetData is stored only when every set column is NULL; the wrapper
                // is still added with its exercise list.
                if (!(_cursor.isNull(_cursorIndexOfProgramSetId) && _cursor.isNull(_cursorIndexOfExerciseId) && _cursor.isNull(_cursorIndexOfProgramGroupId) && _cursor.isNull(_cursorIndexOfModifier) && _cursor.isNull(_cursorIndexOfAdditionalWeight) && _cursor.isNull(_cursorIndexOfAdditionalWeightLb) && _cursor.isNull(_cursorIndexOfReps) && _cursor.isNull(_cursorIndexOfSets) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfAmrap) && _cursor.isNull(_cursorIndexOfIsLinked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfIsOptional))) {
                    final long _tmpExerciseId;
                    _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
                    final long _tmpProgramGroupId;
                    _tmpProgramGroupId = _cursor.getLong(_cursorIndexOfProgramGroupId);
                    final double _tmpModifier;
                    _tmpModifier = _cursor.getDouble(_cursorIndexOfModifier);
                    final int _tmpReps;
                    _tmpReps = _cursor.getInt(_cursorIndexOfReps);
                    final int _tmpSets;
                    _tmpSets = _cursor.getInt(_cursorIndexOfSets);
                    final int _tmpPosition;
                    _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                    _tmp_1 = new ProgramSetData(_tmpExerciseId, _tmpProgramGroupId, _tmpModifier, _tmpReps, _tmpSets, _tmpPosition);
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfProgramSetId);
                    _tmp_1.setId(_tmpId);
                    final double _tmpAdditionalWeight;
                    _tmpAdditionalWeight = _cursor.getDouble(_cursorIndexOfAdditionalWeight);
                    _tmp_1.setAdditionalWeight(_tmpAdditionalWeight);
                    final double _tmpAdditionalWeightLb;
                    _tmpAdditionalWeightLb = _cursor.getDouble(_cursorIndexOfAdditionalWeightLb);
                    _tmp_1.setAdditionalWeightLb(_tmpAdditionalWeightLb);
                    final boolean _tmpAmrap;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfAmrap);
                    _tmpAmrap = _tmp != 0;
                    _tmp_1.setAmrap(_tmpAmrap);
                    final boolean _tmpIsLinked;
                    final int _tmpInt;
                    _tmpInt = _cursor.getInt(_cursorIndexOfIsLinked);
                    _tmpIsLinked = _tmpInt != 0;
                    _tmp_1.setLinked(_tmpIsLinked);
                    final String _tmpNote;
                    if (_cursor.isNull(_cursorIndexOfNote)) {
                        _tmpNote = null;
                    } else {
                        _tmpNote = _cursor.getString(_cursorIndexOfNote);
                    }
                    _tmp_1.setNote(_tmpNote);
                    final boolean _tmpOptional;
                    final int _tmpInt_1;
                    _tmpInt_1 = _cursor.getInt(_cursorIndexOfIsOptional);
                    _tmpOptional = _tmpInt_1 != 0;
                    _tmp_1.setOptional(_tmpOptional);
                } else {
                    _tmp_1 = null;
                }
                final ArrayList<ExerciseData> _tmpExercise;
                if (!_cursor.isNull(_cursorIndexOfExerciseId)) {
                    final long _tmpKey_2;
                    _tmpKey_2 = _cursor.getLong(_cursorIndexOfExerciseId);
                    _tmpExercise = _mResultMapExercise.g(_tmpKey_2);
                } else {
                    _tmpExercise = null;
                }
                // An exerciseId with no row in exercise_table yields an empty list rather than
                // null.
                final ArrayList<ExerciseData> _tmpExercise_1 = _tmpExercise != null ? _tmpExercise : new ArrayList<ExerciseData>();
                final ProgramSetWithExercise _item_1 = new ProgramSetWithExercise();
                _item_1.setData = _tmp_1;
                _item_1.exercise = _tmpExercise_1;
                // Each wrapper is added to the list held for its group id, filling the lists the
                // caller passed in.
                _tmpRelation_1.add(_item_1);
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each day id's list with the groups whose dayId matches, each paired with its sets
     * through loadSetsByGroupIds. Used by getOrphanDaysWithGroups, getDaysWithGroups and
     * getDayWithGroups.
     */
    public final void loadGroupsWithSets(final w.e_2<ArrayList<ProgramGroupWithSets>> map) {
        if (map.i()) {
            return;
        }
        // SQLite limits bound arguments, so large maps are loaded in chunks of 999
        if (map.m() > 999) {
            w.e_2<ArrayList<ProgramGroupWithSets>> _tmpInnerMap = new w.e_2<ArrayList<ProgramGroupWithSets>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = map.m();
            while (_mapIndex < _limit) {
                _tmpInnerMap.k(map.j(_mapIndex), map.o(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadGroupsWithSets(_tmpInnerMap);
                    _tmpInnerMap = new w.e_2<ArrayList<ProgramGroupWithSets>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadGroupsWithSets(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // The query filters on dayId, the column that links a group to its day.
        _stringBuilder.append("SELECT `program_group_id`,`groupPosition`,`dayId`,`week`,`groupName`,`restTime`,`isExpanded`,`isSupersetGroup` FROM `program_group_table` WHERE `dayId` IN (");
        final int _inputSize = map.m();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _i = 0; _i < map.m(); _i++) {
            final long _item = map.j(_i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The true flag is passed because this cursor is walked twice, once for group ids and once
        // for building.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // A missing dayId column returns with no groups added.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dayId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfProgramGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_group_id");
            final int _cursorIndexOfGroupPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPosition");
            final int _cursorIndexOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "dayId");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
            final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
            final int _cursorIndexOfIsSupersetGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupersetGroup");
            // Group ids collected in the first pass become the keys for the set query one level
            // down.
            final w.e_2<ArrayList<ProgramSetData>> _mResultMapProgramSet = new w.e_2<ArrayList<ProgramSetData>>(10);
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfProgramGroupId)) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_cursorIndexOfProgramGroupId);
                    ArrayList<ProgramSetData> _tmpRelation = _mResultMapProgramSet.g(_tmpKey);
                    if (_tmpRelation == null) {
                        _tmpRelation = new ArrayList<ProgramSetData>();
                        _mResultMapProgramSet.k(_tmpKey, _tmpRelation);
                    }
                }
            }
            // Rewinds so the building loop starts at the first group row.
            _cursor.moveToPosition(-1);
            loadSetsByGroupIds(_mResultMapProgramSet);
            while (_cursor.moveToNext()) {
                final long _tmpKey_1;
                // A group with a NULL dayId is skipped; it belongs to no requested day.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                final ArrayList<ProgramGroupWithSets> _tmpRelation_1 = map.g(_tmpKey_1);
                if (_tmpRelation_1 == null) {
                    continue;
                }
                final ProgramGroupData _tmp_1;
                // A null ProgramGroupData is stored only when every group column is NULL; the
                // wrapper still gets a set list.
                if (!(_cursor.isNull(_cursorIndexOfProgramGroupId) && _cursor.isNull(_cursorIndexOfGroupPosition) && _cursor.isNull(_cursorIndexOfDayId) && _cursor.isNull(_cursorIndexOfWeek) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfRestTime) && _cursor.isNull(_cursorIndexOfIsExpanded) && _cursor.isNull(_cursorIndexOfIsSupersetGroup))) {
                    final int _tmpGroupPosition;
                    _tmpGroupPosition = _cursor.getInt(_cursorIndexOfGroupPosition);
                    final long _tmpDayId;
                    _tmpDayId = _cursor.getLong(_cursorIndexOfDayId);
                    final int _tmpWeek;
                    _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
                    final String _tmpGroupName;
                    if (_cursor.isNull(_cursorIndexOfGroupName)) {
                        _tmpGroupName = null;
                    } else {
                        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                    }
                    // The constructor order is groupPosition, dayId, groupName, week, not the
                    // column order; id, restTime and both flags are set afterwards.
                    _tmp_1 = new ProgramGroupData(_tmpGroupPosition, _tmpDayId, _tmpGroupName, _tmpWeek);
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfProgramGroupId);
                    _tmp_1.setId(_tmpId);
                    final long _tmpRestTime;
                    _tmpRestTime = _cursor.getLong(_cursorIndexOfRestTime);
                    _tmp_1.setRestTime(_tmpRestTime);
                    final boolean _tmpExpanded;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsExpanded);
                    _tmpExpanded = _tmp != 0;
                    _tmp_1.setExpanded(_tmpExpanded);
                    final boolean _tmpSupersetGroup;
                    final int _tmpInt;
                    _tmpInt = _cursor.getInt(_cursorIndexOfIsSupersetGroup);
                    _tmpSupersetGroup = _tmpInt != 0;
                    _tmp_1.setSupersetGroup(_tmpSupersetGroup);
                } else {
                    _tmp_1 = null;
                }
                final ArrayList<ProgramSetData> _tmpProgramSetRelation;
                if (!_cursor.isNull(_cursorIndexOfProgramGroupId)) {
                    final long _tmpKey_2;
                    _tmpKey_2 = _cursor.getLong(_cursorIndexOfProgramGroupId);
                    _tmpProgramSetRelation = _mResultMapProgramSet.g(_tmpKey_2);
                } else {
                    _tmpProgramSetRelation = null;
                }
                // A group with no sets gets an empty list, never null.
                final ArrayList<ProgramSetData> _tmpProgramSetRelation_1 = _tmpProgramSetRelation != null ? _tmpProgramSetRelation : new ArrayList<ProgramSetData>();
                final ProgramGroupWithSets _item_1 = new ProgramGroupWithSets();
                _item_1.programGroup = _tmp_1;
                _item_1.programSets = _tmpProgramSetRelation_1;
                _tmpRelation_1.add(_item_1);
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Counterpart of loadGroupsWithSets that attaches sets carrying exercises through
     * loadSetsWithExerciseByGroupIds. Used by getDayWithGroupsLiveData and getDaysWithExercises.
     */
    public final void loadGroupsWithExercises(final w.e_2<ArrayList<ProgramGroupWithSetsAndExercise>> map) {
        if (map.i()) {
            return;
        }
        // SQLite limits bound arguments, so large maps are loaded in chunks of 999
        if (map.m() > 999) {
            w.e_2<ArrayList<ProgramGroupWithSetsAndExercise>> _tmpInnerMap = new w.e_2<ArrayList<ProgramGroupWithSetsAndExercise>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = map.m();
            while (_mapIndex < _limit) {
                _tmpInnerMap.k(map.j(_mapIndex), map.o(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadGroupsWithExercises(_tmpInnerMap);
                    _tmpInnerMap = new w.e_2<ArrayList<ProgramGroupWithSetsAndExercise>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadGroupsWithExercises(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `program_group_id`,`groupPosition`,`dayId`,`week`,`groupName`,`restTime`,`isExpanded`,`isSupersetGroup` FROM `program_group_table` WHERE `dayId` IN (");
        final int _inputSize = map.m();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _i = 0; _i < map.m(); _i++) {
            final long _item = map.j(_i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The true flag is passed because the group cursor is walked twice.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dayId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfProgramGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_group_id");
            final int _cursorIndexOfGroupPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPosition");
            final int _cursorIndexOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "dayId");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
            final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
            final int _cursorIndexOfIsSupersetGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupersetGroup");
            // Holds one list per group id, to be filled with sets and their exercises.
            final w.e_2<ArrayList<ProgramSetWithExercise>> _mResultMapProgramSet = new w.e_2<ArrayList<ProgramSetWithExercise>>(10);
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfProgramGroupId)) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_cursorIndexOfProgramGroupId);
                    ArrayList<ProgramSetWithExercise> _tmpRelation = _mResultMapProgramSet.g(_tmpKey);
                    if (_tmpRelation == null) {
                        _tmpRelation = new ArrayList<ProgramSetWithExercise>();
                        _mResultMapProgramSet.k(_tmpKey, _tmpRelation);
                    }
                }
            }
            _cursor.moveToPosition(-1);
            // The sets and their exercises are loaded before the building loop reads these lists.
            loadSetsWithExerciseByGroupIds(_mResultMapProgramSet);
            while (_cursor.moveToNext()) {
                final long _tmpKey_1;
                // A group with a NULL dayId is skipped.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                final ArrayList<ProgramGroupWithSetsAndExercise> _tmpRelation_1 = map.g(_tmpKey_1);
                if (_tmpRelation_1 == null) {
                    continue;
                }
                final ProgramGroupData _tmp_1;
                if (!(_cursor.isNull(_cursorIndexOfProgramGroupId) && _cursor.isNull(_cursorIndexOfGroupPosition) && _cursor.isNull(_cursorIndexOfDayId) && _cursor.isNull(_cursorIndexOfWeek) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfRestTime) && _cursor.isNull(_cursorIndexOfIsExpanded) && _cursor.isNull(_cursorIndexOfIsSupersetGroup))) {
                    final int _tmpGroupPosition;
                    _tmpGroupPosition = _cursor.getInt(_cursorIndexOfGroupPosition);
                    final long _tmpDayId;
                    _tmpDayId = _cursor.getLong(_cursorIndexOfDayId);
                    final int _tmpWeek;
                    _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
                    final String _tmpGroupName;
                    if (_cursor.isNull(_cursorIndexOfGroupName)) {
                        _tmpGroupName = null;
                    } else {
                        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                    }
                    _tmp_1 = new ProgramGroupData(_tmpGroupPosition, _tmpDayId, _tmpGroupName, _tmpWeek);
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfProgramGroupId);
                    _tmp_1.setId(_tmpId);
                    final long _tmpRestTime;
                    _tmpRestTime = _cursor.getLong(_cursorIndexOfRestTime);
                    _tmp_1.setRestTime(_tmpRestTime);
                    final boolean _tmpExpanded;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsExpanded);
                    _tmpExpanded = _tmp != 0;
                    _tmp_1.setExpanded(_tmpExpanded);
                    final boolean _tmpSupersetGroup;
                    final int _tmpInt;
                    _tmpInt = _cursor.getInt(_cursorIndexOfIsSupersetGroup);
                    _tmpSupersetGroup = _tmpInt != 0;
                    _tmp_1.setSupersetGroup(_tmpSupersetGroup);
                } else {
                    _tmp_1 = null;
                }
                final ArrayList<ProgramSetWithExercise> _tmpProgramSetRelation;
                if (!_cursor.isNull(_cursorIndexOfProgramGroupId)) {
                    final long _tmpKey_2;
                    _tmpKey_2 = _cursor.getLong(_cursorIndexOfProgramGroupId);
                    _tmpProgramSetRelation = _mResultMapProgramSet.g(_tmpKey_2);
                } else {
                    _tmpProgramSetRelation = null;
                }
                // A group with no sets gets an empty list, so programSets is never null.
                final ArrayList<ProgramSetWithExercise> _tmpProgramSetRelation_1 = _tmpProgramSetRelation != null ? _tmpProgramSetRelation : new ArrayList<ProgramSetWithExercise>();
                final ProgramGroupWithSetsAndExercise _item_1 = new ProgramGroupWithSetsAndExercise();
                _item_1.programGroup = _tmp_1;
                _item_1.programSets = _tmpProgramSetRelation_1;
                _tmpRelation_1.add(_item_1);
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Bottom of the exercise branch: fills each exercise id's list in map with one entry per
     * matching exercise_table row. Called by loadSetsWithExerciseByGroupIds.
     */
    public final void loadExercises(final w.e_2<ArrayList<ExerciseData>> map) {
        if (map.i()) {
            return;
        }
        // SQLite limits bound arguments, so large maps are loaded in chunks of 999
        if (map.m() > 999) {
            w.e_2<ArrayList<ExerciseData>> _tmpInnerMap = new w.e_2<ArrayList<ExerciseData>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = map.m();
            while (_mapIndex < _limit) {
                _tmpInnerMap.k(map.j(_mapIndex), map.o(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadExercises(_tmpInnerMap);
                    _tmpInnerMap = new w.e_2<ArrayList<ExerciseData>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadExercises(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // Only the six listed exercise columns are read; the key column exercise_id is used both
        // for matching and as the entity id.
        _stringBuilder.append("SELECT `exercise_id`,`exercise_name`,`favorite`,`custom`,`type`,`muscleCategory` FROM `exercise_table` WHERE `exercise_id` IN (");
        final int _inputSize = map.m();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _i = 0; _i < map.m(); _i++) {
            final long _item = map.j(_i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The false flag is passed because this cursor is read in a single pass with no deeper
        // level.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // A missing exercise_id column returns with every list left as it was.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exercise_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_name");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMuscleCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleCategory");
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                // A row with a NULL exercise_id, or whose id has no list, is skipped.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<ExerciseData> _tmpRelation = map.g(_tmpKey);
                if (_tmpRelation == null) {
                    continue;
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpMuscleCategoryCode;
                _tmpMuscleCategoryCode = _cursor.getInt(_cursorIndexOfMuscleCategory);
                // The stored muscleCategory integer is turned into a MuscleCategory through
                // ExerciseTypeLookup.findByCode before construction; the code-to-category mapping
                // is kept there.
                final ExerciseData.MuscleCategory _tmpMuscleCategory = ExerciseTypeLookup.findByCode(_tmpMuscleCategoryCode);
                // The constructor takes name, category and type; id, favorite and custom are
                // applied afterwards through setters.
                final ExerciseData _item_1 = new ExerciseData(_tmpName, _tmpMuscleCategory, _tmpType);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item_1.setId(_tmpId);
                final boolean _tmpFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFavorite);
                _tmpFavorite = _tmp != 0;
                _item_1.setFavorite(_tmpFavorite);
                final boolean _tmpCustom;
                final int _tmpInt;
                _tmpInt = _cursor.getInt(_cursorIndexOfCustom);
                _tmpCustom = _tmpInt != 0;
                _item_1.setCustom(_tmpCustom);
                // The exercise is appended to the list for its id, shared by every set that
                // referenced it.
                _tmpRelation.add(_item_1);
            }
        } finally {
            _cursor.close();
        }
    }
}
