/*
 * Reads and writes workout sets in set_table through Room and answers statistics queries that join
 * set_group_table for dates and group order, exercise_table for names and types, and, in one
 * stream, training_max_table. Writes use three entity adapters and four shared delete statements
 * created in the constructor, and each write runs in its own transaction. Plain-returning reads
 * close their cursor and statement before returning. LiveData reads bind their arguments once,
 * re-run that statement whenever a watched table changes, and release it only on finalization.
 * Many aggregates share one per-set estimate: 0 for no reps, the weight for one rep, else weight ×
 * (1 + reps / 30).
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.allelin.valdaro.dataModels.SetData;

import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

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
import converters.DateConverter;

public final class SetDaoImpl extends SetDao {
  /**
   * Every query, transaction and invalidation subscription in this class goes through this
   * database; the adapters and shared statements below are bound to it in the constructor, so they
   * share its connection and its transaction state.
   */
  public final RoomDatabase __db;

  /**
   * Builds and binds the INSERT used by insert and insertAll; one compiled statement is rebound
   * for each SetData, so the column list in createQuery and the bind indexes in bind must stay in
   * step.
   */
  public final EntityInsertionAdapter<SetData> __insertionAdapterOfSetData;

  /**
   * Deletes one row per SetData by its id alone; only delete uses it, and every other field on the
   * passed set is ignored.
   */
  public final EntityDeletionOrUpdateAdapter<SetData> __deletionAdapterOfSetData;

  /**
   * Rewrites every column of the row whose set_id equals the entity's id; update and updateAll use
   * it, and a set whose id matches no row changes nothing and raises no error.
   */
  public final EntityDeletionOrUpdateAdapter<SetData> __updateAdapterOfSetData;

  /**
   * Holds one DELETE keyed on set_id; deleteById acquires it, binds the id and releases it
   * afterwards so the next call can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Deletes every set whose setGroupId equals the bound value, so deleteByGroup clears a whole
   * group's sets in a single statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByGroup;

  /**
   * Deletes every set of one exercise across all dates and groups; used by deleteByExerciseId.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByExerciseId;

  /**
   * Deletes every set whose addedProgramId equals the bound value; used by deleteByProgram.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByProgram;

  /**
   * Creates all adapters and shared statements against the given database before any call is made;
   * each supplies its SQL text through createQuery when its statement is acquired.
   */
  public SetDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSetData = new EntityInsertionAdapter<SetData>(__db) {
      @Override
      public String createQuery() {
        // Lists fifteen columns in the order bind fills indexes 1 to 15. nullif(?, 0) turns an id
        // of 0 into NULL, so a new SetData with id 0 is inserted without a key of its own and
        // SQLite assigns one for an integer primary key; any nonzero id is stored as given. OR
        // ABORT makes a constraint conflict, such as an existing set_id, abort the statement and
        // throw.
        return "INSERT OR ABORT INTO `set_table` (`set_id`,`reps`,`weight`,`position`,`exerciseId`,`note`,`completed`,`setGroupId`,`amrap`,`programSetId`,`addedProgramId`,`isOneRepMaxRecord`,`isRepRecord`,`isOptional`,`isSkipped`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull final SetData entity) {
        // The id goes to index 1, the parameter wrapped by nullif, which is what turns an unsaved
        // id of 0 into a fresh key.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getReps());
        statement.bindDouble(3, entity.getWeight());
        statement.bindLong(4, entity.getPosition());
        statement.bindLong(5, entity.getExerciseId());
        // A null note is bound as SQL NULL; the read methods test isNull and turn it back into a
        // null String, so a null note and an empty note stay distinct.
        if (entity.getNote() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNote());
        }
        // Booleans are stored as 1 or 0. The readers treat any nonzero value as true, but the
        // statistics queries filter with completed = 1 and amrap = 1, so only exactly 1 counts
        // there.
        final int _tmp = entity.isCompleted() ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindLong(8, entity.getSetGroupId());
        final int _tmp_1 = entity.isAmrap() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        statement.bindLong(10, entity.getProgramSetId());
        statement.bindLong(11, entity.getAddedProgramId());
        final int _tmp_2 = entity.isOneRepMaxRecord() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        final int _tmp_3 = entity.isRepRecord() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        final int _tmp_4 = entity.isOptional() ? 1 : 0;
        statement.bindLong(14, _tmp_4);
        final int _tmp_5 = entity.isSkipped() ? 1 : 0;
        statement.bindLong(15, _tmp_5);
      }
    };
    // Binds only the id, so the row is removed by key; a set whose id is 0 or absent from the
    // table deletes nothing.
    this.__deletionAdapterOfSetData = new EntityDeletionOrUpdateAdapter<SetData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `set_table` WHERE `set_id` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull final SetData entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSetData = new EntityDeletionOrUpdateAdapter<SetData>(__db) {
      @Override
      public String createQuery() {
        // Sets set_id to itself along with the other fourteen columns and matches the row by the
        // same id, so an update cannot move a row to another key; indexes 1 to 15 follow the
        // insert order and index 16 is the WHERE key.
        return "UPDATE OR ABORT `set_table` SET `set_id` = ?,`reps` = ?,`weight` = ?,`position` = ?,`exerciseId` = ?,`note` = ?,`completed` = ?,`setGroupId` = ?,`amrap` = ?,`programSetId` = ?,`addedProgramId` = ?,`isOneRepMaxRecord` = ?,`isRepRecord` = ?,`isOptional` = ?,`isSkipped` = ? WHERE `set_id` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull final SetData entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getReps());
        statement.bindDouble(3, entity.getWeight());
        statement.bindLong(4, entity.getPosition());
        statement.bindLong(5, entity.getExerciseId());
        if (entity.getNote() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNote());
        }
        final int _tmp = entity.isCompleted() ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindLong(8, entity.getSetGroupId());
        final int _tmp_1 = entity.isAmrap() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        statement.bindLong(10, entity.getProgramSetId());
        statement.bindLong(11, entity.getAddedProgramId());
        final int _tmp_2 = entity.isOneRepMaxRecord() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        final int _tmp_3 = entity.isRepRecord() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        final int _tmp_4 = entity.isOptional() ? 1 : 0;
        statement.bindLong(14, _tmp_4);
        final int _tmp_5 = entity.isSkipped() ? 1 : 0;
        statement.bindLong(15, _tmp_5);
        // Index 16 fills the WHERE clause with the same id bound at index 1, which keeps set_id
        // unchanged while every other column is overwritten.
        statement.bindLong(16, entity.getId());
      }
    };
    // Has the same effect as the deletion adapter for one id, but takes a bare long, so callers
    // need no SetData instance.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM set_table WHERE set_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM set_table WHERE setGroupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByExerciseId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM set_table WHERE exerciseId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByProgram = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM set_table WHERE addedProgramId = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the set with the given set_id, or null when no row matches. The SetData is built from
   * five constructor fields and then filled through setters for the remaining ten columns, a
   * pattern every full-row reader in this class repeats.
   */
  @Override
  public SetData getById(final long id) {
    final String _sql = "SELECT * FROM set_table WHERE set_id = ?";
    // Takes a pooled query object sized for one argument. The finally block releases it back to
    // the pool on every exit path, including an exception.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Room throws here when a blocking query is called from inside a suspending transaction, so
    // this method must be called outside one.
    __db.assertNotSuspendingTransaction();
    // Runs the query at once on the calling thread; false asks for no in-memory copy of the cursor
    // and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name and a missing one throws IllegalArgumentException, so renaming
      // a column in set_table fails here at read time instead of silently reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "set_id");
      final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfSetGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "setGroupId");
      final int _cursorIndexOfAmrap = CursorUtil.getColumnIndexOrThrow(_cursor, "amrap");
      final int _cursorIndexOfProgramSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "programSetId");
      final int _cursorIndexOfAddedProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedProgramId");
      final int _cursorIndexOfIsOneRepMaxRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isOneRepMaxRecord");
      final int _cursorIndexOfIsRepRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepRecord");
      final int _cursorIndexOfIsOptional = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptional");
      final int _cursorIndexOfIsSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkipped");
      final SetData _result;
      // Only the first row is read; an empty cursor takes the null branch below.
      if (_cursor.moveToFirst()) {
        final int _tmpReps;
        _tmpReps = _cursor.getInt(_cursorIndexOfReps);
        final double _tmpWeight;
        _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        final long _tmpExerciseId;
        _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final long _tmpSetGroupId;
        _tmpSetGroupId = _cursor.getLong(_cursorIndexOfSetGroupId);
        // The constructor takes reps, weight, exerciseId, position and setGroupId in that order,
        // which differs from the column order. exerciseId and setGroupId are both longs and reps
        // and position both ints, so swapping either pair would still compile.
        _result = new SetData(_tmpReps,_tmpWeight,_tmpExerciseId,_tmpPosition,_tmpSetGroupId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _result.setNote(_tmpNote);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        // Any nonzero stored value maps to true; the same mapping repeats below for amrap, the two
        // record flags, isOptional and isSkipped.
        _tmpCompleted = _tmp != 0;
        _result.setCompleted(_tmpCompleted);
        final boolean _tmpAmrap;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAmrap);
        _tmpAmrap = _tmp_1 != 0;
        _result.setAmrap(_tmpAmrap);
        final long _tmpProgramSetId;
        _tmpProgramSetId = _cursor.getLong(_cursorIndexOfProgramSetId);
        _result.setProgramSetId(_tmpProgramSetId);
        final long _tmpAddedProgramId;
        _tmpAddedProgramId = _cursor.getLong(_cursorIndexOfAddedProgramId);
        _result.setAddedProgramId(_tmpAddedProgramId);
        final boolean _tmpIsOneRepMaxRecord;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOneRepMaxRecord);
        _tmpIsOneRepMaxRecord = _tmp_2 != 0;
        _result.setOneRepMaxRecord(_tmpIsOneRepMaxRecord);
        final boolean _tmpIsRepRecord;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRepRecord);
        _tmpIsRepRecord = _tmp_3 != 0;
        _result.setRepRecord(_tmpIsRepRecord);
        final boolean _tmpIsOptional;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsOptional);
        _tmpIsOptional = _tmp_4 != 0;
        _result.setOptional(_tmpIsOptional);
        final boolean _tmpIsSkipped;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSkipped);
        _tmpIsSkipped = _tmp_5 != 0;
        _result.setSkipped(_tmpIsSkipped);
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
   * Filters on addedProgramId equal to the first argument and exerciseId equal to the second,
   * ordered by position ascending. For example, (7, 3) returns every set of exercise 3 whose
   * addedProgramId is 7 across all groups and dates, and sets from different groups that share a
   * position come back in no fixed order relative to each other.
   */
  @Override
  public List<SetData> getByGroupAndExercise(final long addedProgramId, final long exerciseId) {
    final String _sql = "SELECT * FROM set_table WHERE addedProgramId = ? AND exerciseId = ? ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, addedProgramId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, exerciseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "set_id");
      final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfSetGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "setGroupId");
      final int _cursorIndexOfAmrap = CursorUtil.getColumnIndexOrThrow(_cursor, "amrap");
      final int _cursorIndexOfProgramSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "programSetId");
      final int _cursorIndexOfAddedProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedProgramId");
      final int _cursorIndexOfIsOneRepMaxRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isOneRepMaxRecord");
      final int _cursorIndexOfIsRepRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepRecord");
      final int _cursorIndexOfIsOptional = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptional");
      final int _cursorIndexOfIsSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkipped");
      // Sizes the list to the cursor's row count up front; an empty result gives an empty list,
      // never null.
      final List<SetData> _result = new ArrayList<SetData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SetData _item;
        final int _tmpReps;
        _tmpReps = _cursor.getInt(_cursorIndexOfReps);
        final double _tmpWeight;
        _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        final long _tmpExerciseId;
        _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final long _tmpSetGroupId;
        _tmpSetGroupId = _cursor.getLong(_cursorIndexOfSetGroupId);
        _item = new SetData(_tmpReps,_tmpWeight,_tmpExerciseId,_tmpPosition,_tmpSetGroupId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        _item.setCompleted(_tmpCompleted);
        final boolean _tmpAmrap;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAmrap);
        _tmpAmrap = _tmp_1 != 0;
        _item.setAmrap(_tmpAmrap);
        final long _tmpProgramSetId;
        _tmpProgramSetId = _cursor.getLong(_cursorIndexOfProgramSetId);
        _item.setProgramSetId(_tmpProgramSetId);
        final long _tmpAddedProgramId;
        _tmpAddedProgramId = _cursor.getLong(_cursorIndexOfAddedProgramId);
        _item.setAddedProgramId(_tmpAddedProgramId);
        final boolean _tmpIsOneRepMaxRecord;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOneRepMaxRecord);
        _tmpIsOneRepMaxRecord = _tmp_2 != 0;
        _item.setOneRepMaxRecord(_tmpIsOneRepMaxRecord);
        final boolean _tmpIsRepRecord;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRepRecord);
        _tmpIsRepRecord = _tmp_3 != 0;
        _item.setRepRecord(_tmpIsRepRecord);
        final boolean _tmpIsOptional;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsOptional);
        _tmpIsOptional = _tmp_4 != 0;
        _item.setOptional(_tmpIsOptional);
        final boolean _tmpIsSkipped;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSkipped);
        _tmpIsSkipped = _tmp_5 != 0;
        _item.setSkipped(_tmpIsSkipped);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the sets of one group in position order as full SetData rows with every flag; an
   * unknown group id yields an empty list.
   */
  @Override
  public List<SetData> getByGroup(final long groupId) {
    final String _sql = "SELECT * FROM set_table WHERE setGroupId = ? ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "set_id");
      final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfSetGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "setGroupId");
      final int _cursorIndexOfAmrap = CursorUtil.getColumnIndexOrThrow(_cursor, "amrap");
      final int _cursorIndexOfProgramSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "programSetId");
      final int _cursorIndexOfAddedProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedProgramId");
      final int _cursorIndexOfIsOneRepMaxRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isOneRepMaxRecord");
      final int _cursorIndexOfIsRepRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepRecord");
      final int _cursorIndexOfIsOptional = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptional");
      final int _cursorIndexOfIsSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkipped");
      final List<SetData> _result = new ArrayList<SetData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SetData _item;
        final int _tmpReps;
        _tmpReps = _cursor.getInt(_cursorIndexOfReps);
        final double _tmpWeight;
        _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        final long _tmpExerciseId;
        _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final long _tmpSetGroupId;
        _tmpSetGroupId = _cursor.getLong(_cursorIndexOfSetGroupId);
        _item = new SetData(_tmpReps,_tmpWeight,_tmpExerciseId,_tmpPosition,_tmpSetGroupId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        _item.setCompleted(_tmpCompleted);
        final boolean _tmpAmrap;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAmrap);
        _tmpAmrap = _tmp_1 != 0;
        _item.setAmrap(_tmpAmrap);
        final long _tmpProgramSetId;
        _tmpProgramSetId = _cursor.getLong(_cursorIndexOfProgramSetId);
        _item.setProgramSetId(_tmpProgramSetId);
        final long _tmpAddedProgramId;
        _tmpAddedProgramId = _cursor.getLong(_cursorIndexOfAddedProgramId);
        _item.setAddedProgramId(_tmpAddedProgramId);
        final boolean _tmpIsOneRepMaxRecord;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOneRepMaxRecord);
        _tmpIsOneRepMaxRecord = _tmp_2 != 0;
        _item.setOneRepMaxRecord(_tmpIsOneRepMaxRecord);
        final boolean _tmpIsRepRecord;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRepRecord);
        _tmpIsRepRecord = _tmp_3 != 0;
        _item.setRepRecord(_tmpIsRepRecord);
        final boolean _tmpIsOptional;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsOptional);
        _tmpIsOptional = _tmp_4 != 0;
        _item.setOptional(_tmpIsOptional);
        final boolean _tmpIsSkipped;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSkipped);
        _tmpIsSkipped = _tmp_5 != 0;
        _item.setSkipped(_tmpIsSkipped);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Narrows one group's sets to a single exercise, ordered by position; exerciseId binds at index
   * 1 and groupId at index 2, matching the order of the WHERE clause.
   */
  @Override
  public List<SetData> getByExerciseInGroup(final long exerciseId, final long groupId) {
    final String _sql = "SELECT * FROM set_table WHERE exerciseId = ? AND setGroupId = ? ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exerciseId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "set_id");
      final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfSetGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "setGroupId");
      final int _cursorIndexOfAmrap = CursorUtil.getColumnIndexOrThrow(_cursor, "amrap");
      final int _cursorIndexOfProgramSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "programSetId");
      final int _cursorIndexOfAddedProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedProgramId");
      final int _cursorIndexOfIsOneRepMaxRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isOneRepMaxRecord");
      final int _cursorIndexOfIsRepRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepRecord");
      final int _cursorIndexOfIsOptional = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptional");
      final int _cursorIndexOfIsSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkipped");
      final List<SetData> _result = new ArrayList<SetData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SetData _item;
        final int _tmpReps;
        _tmpReps = _cursor.getInt(_cursorIndexOfReps);
        final double _tmpWeight;
        _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        final long _tmpExerciseId;
        _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final long _tmpSetGroupId;
        _tmpSetGroupId = _cursor.getLong(_cursorIndexOfSetGroupId);
        _item = new SetData(_tmpReps,_tmpWeight,_tmpExerciseId,_tmpPosition,_tmpSetGroupId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        _item.setCompleted(_tmpCompleted);
        final boolean _tmpAmrap;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAmrap);
        _tmpAmrap = _tmp_1 != 0;
        _item.setAmrap(_tmpAmrap);
        final long _tmpProgramSetId;
        _tmpProgramSetId = _cursor.getLong(_cursorIndexOfProgramSetId);
        _item.setProgramSetId(_tmpProgramSetId);
        final long _tmpAddedProgramId;
        _tmpAddedProgramId = _cursor.getLong(_cursorIndexOfAddedProgramId);
        _item.setAddedProgramId(_tmpAddedProgramId);
        final boolean _tmpIsOneRepMaxRecord;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOneRepMaxRecord);
        _tmpIsOneRepMaxRecord = _tmp_2 != 0;
        _item.setOneRepMaxRecord(_tmpIsOneRepMaxRecord);
        final boolean _tmpIsRepRecord;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRepRecord);
        _tmpIsRepRecord = _tmp_3 != 0;
        _item.setRepRecord(_tmpIsRepRecord);
        final boolean _tmpIsOptional;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsOptional);
        _tmpIsOptional = _tmp_4 != 0;
        _item.setOptional(_tmpIsOptional);
        final boolean _tmpIsSkipped;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSkipped);
        _tmpIsSkipped = _tmp_5 != 0;
        _item.setSkipped(_tmpIsSkipped);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every set recorded on one date, completed or not, by joining each set to its group's
   * date. Ordering by groupPosition and then position reproduces the day's layout, e.g. group 0's
   * sets 0 and 1 come before group 1's set 0. The INNER JOIN drops any set whose setGroupId has no
   * matching group row.
   */
  @Override
  public List<SetData> getByDate(final LocalDate date) {
    final String _sql = "SELECT set_table.* FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId WHERE set_group_table.date = ? ORDER BY set_group_table.groupPosition ASC, set_table.position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The date is bound as the converter's string. If the converter yields null, the parameter
    // becomes NULL, and because date = NULL is never true in SQL the list comes back empty.
    final String _tmp = DateConverter.dateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "set_id");
      final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfSetGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "setGroupId");
      final int _cursorIndexOfAmrap = CursorUtil.getColumnIndexOrThrow(_cursor, "amrap");
      final int _cursorIndexOfProgramSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "programSetId");
      final int _cursorIndexOfAddedProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedProgramId");
      final int _cursorIndexOfIsOneRepMaxRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isOneRepMaxRecord");
      final int _cursorIndexOfIsRepRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepRecord");
      final int _cursorIndexOfIsOptional = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptional");
      final int _cursorIndexOfIsSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkipped");
      final List<SetData> _result = new ArrayList<SetData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SetData _item;
        final int _tmpReps;
        _tmpReps = _cursor.getInt(_cursorIndexOfReps);
        final double _tmpWeight;
        _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        final long _tmpExerciseId;
        _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final long _tmpSetGroupId;
        _tmpSetGroupId = _cursor.getLong(_cursorIndexOfSetGroupId);
        _item = new SetData(_tmpReps,_tmpWeight,_tmpExerciseId,_tmpPosition,_tmpSetGroupId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final boolean _tmpCompleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp_1 != 0;
        _item.setCompleted(_tmpCompleted);
        final boolean _tmpAmrap;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAmrap);
        _tmpAmrap = _tmp_2 != 0;
        _item.setAmrap(_tmpAmrap);
        final long _tmpProgramSetId;
        _tmpProgramSetId = _cursor.getLong(_cursorIndexOfProgramSetId);
        _item.setProgramSetId(_tmpProgramSetId);
        final long _tmpAddedProgramId;
        _tmpAddedProgramId = _cursor.getLong(_cursorIndexOfAddedProgramId);
        _item.setAddedProgramId(_tmpAddedProgramId);
        final boolean _tmpIsOneRepMaxRecord;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOneRepMaxRecord);
        _tmpIsOneRepMaxRecord = _tmp_3 != 0;
        _item.setOneRepMaxRecord(_tmpIsOneRepMaxRecord);
        final boolean _tmpIsRepRecord;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsRepRecord);
        _tmpIsRepRecord = _tmp_4 != 0;
        _item.setRepRecord(_tmpIsRepRecord);
        final boolean _tmpIsOptional;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsOptional);
        _tmpIsOptional = _tmp_5 != 0;
        _item.setOptional(_tmpIsOptional);
        final boolean _tmpIsSkipped;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsSkipped);
        _tmpIsSkipped = _tmp_6 != 0;
        _item.setSkipped(_tmpIsSkipped);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every stored set of one exercise across all groups and dates, completed or not. The
   * query has no ORDER BY, so callers that need chronological or positional order must sort the
   * list themselves.
   */
  @Override
  public List<SetData> getByExercise(final long exerciseId) {
    final String _sql = "SELECT * FROM set_table WHERE exerciseId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exerciseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "set_id");
      final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfSetGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "setGroupId");
      final int _cursorIndexOfAmrap = CursorUtil.getColumnIndexOrThrow(_cursor, "amrap");
      final int _cursorIndexOfProgramSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "programSetId");
      final int _cursorIndexOfAddedProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedProgramId");
      final int _cursorIndexOfIsOneRepMaxRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isOneRepMaxRecord");
      final int _cursorIndexOfIsRepRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepRecord");
      final int _cursorIndexOfIsOptional = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptional");
      final int _cursorIndexOfIsSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkipped");
      final List<SetData> _result = new ArrayList<SetData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SetData _item;
        final int _tmpReps;
        _tmpReps = _cursor.getInt(_cursorIndexOfReps);
        final double _tmpWeight;
        _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        final long _tmpExerciseId;
        _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final long _tmpSetGroupId;
        _tmpSetGroupId = _cursor.getLong(_cursorIndexOfSetGroupId);
        _item = new SetData(_tmpReps,_tmpWeight,_tmpExerciseId,_tmpPosition,_tmpSetGroupId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        _item.setCompleted(_tmpCompleted);
        final boolean _tmpAmrap;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAmrap);
        _tmpAmrap = _tmp_1 != 0;
        _item.setAmrap(_tmpAmrap);
        final long _tmpProgramSetId;
        _tmpProgramSetId = _cursor.getLong(_cursorIndexOfProgramSetId);
        _item.setProgramSetId(_tmpProgramSetId);
        final long _tmpAddedProgramId;
        _tmpAddedProgramId = _cursor.getLong(_cursorIndexOfAddedProgramId);
        _item.setAddedProgramId(_tmpAddedProgramId);
        final boolean _tmpIsOneRepMaxRecord;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOneRepMaxRecord);
        _tmpIsOneRepMaxRecord = _tmp_2 != 0;
        _item.setOneRepMaxRecord(_tmpIsOneRepMaxRecord);
        final boolean _tmpIsRepRecord;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRepRecord);
        _tmpIsRepRecord = _tmp_3 != 0;
        _item.setRepRecord(_tmpIsRepRecord);
        final boolean _tmpIsOptional;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsOptional);
        _tmpIsOptional = _tmp_4 != 0;
        _item.setOptional(_tmpIsOptional);
        final boolean _tmpIsSkipped;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSkipped);
        _tmpIsSkipped = _tmp_5 != 0;
        _item.setSkipped(_tmpIsSkipped);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observes completed sets of one exercise that are also flagged amrap, within an inclusive date
   * range, newest first by date, then by group and set position descending. Each row carries the
   * set id, weight, reps and date. It differs from observeWorkCounts only in this descending order
   * and from observeVolumes only in the amrap filter.
   */
  @Override
  public LiveData<List<StatsHistory>> observeWorkVolumes(final long exerciseId, final LocalDate after, final LocalDate before) {
    // The INNER JOIN on setGroupId = groupId means a set is seen only through its group's date; a
    // set whose group row is missing never appears in this or any joined statistic below.
    final String _sql = "SELECT set_table.set_id AS id, set_table.weight AS weight, set_table.reps AS reps, set_group_table.date AS date FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId WHERE set_table.exerciseId = ? AND set_table.completed = 1 AND set_table.amrap = 1 AND set_group_table.date >= ? AND set_group_table.date <= ? ORDER BY set_group_table.date DESC, set_group_table.groupPosition DESC, set_table.position DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exerciseId);
    _argIndex = 2;
    // Both bounds are compared as converter strings with >= and <=, so a date equal to either
    // bound is included; the comparison follows calendar order only as far as the converter's
    // string form sorts that way.
    final String _tmp = DateConverter.dateToString(after);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = DateConverter.dateToString(before);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Room re-runs the Callable whenever set_table or set_group_table changes while the LiveData
    // has active observers, and false means the query is not wrapped in a transaction. Both tables
    // are listed because editing a group's date changes which sets fall in range.
    return __db.getInvalidationTracker().createLiveData(new String[] {"set_table","set_group_table"}, false, new Callable<List<StatsHistory>>() {
      @Override
      @Nullable
      public List<StatsHistory> call() throws Exception {
        // There is no assertNotSuspendingTransaction here because this runs later on Room's query
        // executor rather than on the caller's thread, and every refresh reuses the statement
        // bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<StatsHistory> _result = new ArrayList<StatsHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StatsHistory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final int _tmpReps;
            _tmpReps = _cursor.getInt(_cursorIndexOfReps);
            final LocalDate _tmpDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDate);
            }
            // The stored date string is parsed back into a LocalDate; a NULL date column reaches
            // the converter as null.
            _tmpDate = DateConverter.stringToDate(_tmp_2);
            _item = new StatsHistory(_tmpId,_tmpWeight,_tmpReps,_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the garbage collector finalizes this Callable, not
      // after each call, because every refresh of the LiveData reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Uses the same filter as observeWorkVolumes, completed amrap sets of one exercise between
   * inclusive dates, but orders them oldest first, so the last element is the most recent set.
   */
  @Override
  public LiveData<List<StatsHistory>> observeWorkCounts(final long exerciseId, final LocalDate after, final LocalDate before) {
    final String _sql = "SELECT set_table.set_id AS id, set_table.weight AS weight, set_table.reps AS reps, set_group_table.date AS date FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId WHERE set_table.exerciseId = ? AND set_table.completed = 1 AND set_table.amrap = 1 AND set_group_table.date >= ? AND set_group_table.date <= ? ORDER BY set_group_table.date ASC, set_group_table.groupPosition ASC, set_table.position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exerciseId);
    _argIndex = 2;
    final String _tmp = DateConverter.dateToString(after);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = DateConverter.dateToString(before);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"set_table","set_group_table"}, false, new Callable<List<StatsHistory>>() {
      @Override
      @Nullable
      public List<StatsHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<StatsHistory> _result = new ArrayList<StatsHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StatsHistory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final int _tmpReps;
            _tmpReps = _cursor.getInt(_cursorIndexOfReps);
            final LocalDate _tmpDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.stringToDate(_tmp_2);
            _item = new StatsHistory(_tmpId,_tmpWeight,_tmpReps,_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes one point per exercise per date for the listed exercises, using completed sets only.
   * yAxisData is the day's best per-set estimate, and weight and reps come from the set that
   * produced it. For example, two sets on one day, 100 × 5 (100 × (1 + 5/30) ≈ 116.7) and 110 × 2
   * (≈ 117.3), give yAxisData ≈ 117.3, weight 110 and reps 2. Points come out in ascending date
   * order.
   */
  @Override
  public LiveData<List<StatsData>> observeSetsForIds(final List<Long> exerciseIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // reps / 30.0 forces real division; with an integer 30, SQLite would divide integers and any
    // rep count below 30 would add nothing. Because MAX is the only aggregate, SQLite takes the
    // bare weight and reps columns from the row holding the maximum, and from one of the tied rows
    // on a tie.
    _stringBuilder.append("SELECT set_table.exerciseId AS exerciseId, exercise_table.type AS exerciseType, exercise_table.exercise_name AS name, set_group_table.date AS date, MAX(CASE WHEN set_table.reps = 0 THEN 0 WHEN set_table.reps = 1 THEN set_table.weight ELSE set_table.weight * (1 + set_table.reps / 30.0) END) AS yAxisData, set_table.weight AS weight, set_table.reps AS reps FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId INNER JOIN exercise_table ON set_table.exerciseId = exercise_table.exercise_id WHERE set_table.completed = 1 AND set_table.exerciseId IN (");
    final int _inputSize = exerciseIds.size();
    // One ? is appended per list element; an empty list produces IN (), which SQLite accepts and
    // which matches no row, so the LiveData emits an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY set_table.exerciseId, set_group_table.date ORDER BY set_group_table.date ASC");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because this query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements bind to indexes 1 to n in list order; a null element is bound as NULL and, since
    // NULL never compares equal inside IN, matches nothing.
    for (Long _item : exerciseIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // exercise_table is watched as well, so renaming an exercise refreshes the names carried by
    // the emitted points.
    return __db.getInvalidationTracker().createLiveData(new String[] {"set_table","set_group_table","exercise_table"}, false, new Callable<List<StatsData>>() {
      @Override
      @Nullable
      public List<StatsData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
          final int _cursorIndexOfExerciseType = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfYAxisData = CursorUtil.getColumnIndexOrThrow(_cursor, "yAxisData");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
          final List<StatsData> _result = new ArrayList<StatsData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StatsData _item;
            final long _tmpExerciseId;
            _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
            final int _tmpExerciseType;
            _tmpExerciseType = _cursor.getInt(_cursorIndexOfExerciseType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            // yAxisData, weight and reps are read as nullable boxed values, which the sibling
            // queries need because some select NULL for weight and reps.
            final Double _tmpYAxisData;
            if (_cursor.isNull(_cursorIndexOfYAxisData)) {
              _tmpYAxisData = null;
            } else {
              _tmpYAxisData = _cursor.getDouble(_cursorIndexOfYAxisData);
            }
            final Double _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final Integer _tmpReps;
            if (_cursor.isNull(_cursorIndexOfReps)) {
              _tmpReps = null;
            } else {
              _tmpReps = _cursor.getInt(_cursorIndexOfReps);
            }
            _item = new StatsData(_tmpExerciseId,_tmpExerciseType,_tmpName,_tmpDate,_tmpYAxisData,_tmpWeight,_tmpReps);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Identical to observeSetsForIds except that only sets with amrap = 1 contribute, so an exercise
   * with completed sets but no amrap set on a day has no point for that day.
   */
  @Override
  public LiveData<List<StatsData>> observeSetsForDays(final List<Long> exerciseIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT set_table.exerciseId AS exerciseId, exercise_table.type AS exerciseType, exercise_table.exercise_name AS name, set_group_table.date AS date, MAX(CASE WHEN set_table.reps = 0 THEN 0 WHEN set_table.reps = 1 THEN set_table.weight ELSE set_table.weight * (1 + set_table.reps / 30.0) END) AS yAxisData, set_table.weight AS weight, set_table.reps AS reps FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId INNER JOIN exercise_table ON set_table.exerciseId = exercise_table.exercise_id WHERE set_table.completed = 1 AND set_table.amrap = 1 AND set_table.exerciseId IN (");
    final int _inputSize = exerciseIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY set_table.exerciseId, set_group_table.date ORDER BY set_group_table.date ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : exerciseIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"set_table","set_group_table","exercise_table"}, false, new Callable<List<StatsData>>() {
      @Override
      @Nullable
      public List<StatsData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
          final int _cursorIndexOfExerciseType = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfYAxisData = CursorUtil.getColumnIndexOrThrow(_cursor, "yAxisData");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
          final List<StatsData> _result = new ArrayList<StatsData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StatsData _item;
            final long _tmpExerciseId;
            _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
            final int _tmpExerciseType;
            _tmpExerciseType = _cursor.getInt(_cursorIndexOfExerciseType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final Double _tmpYAxisData;
            if (_cursor.isNull(_cursorIndexOfYAxisData)) {
              _tmpYAxisData = null;
            } else {
              _tmpYAxisData = _cursor.getDouble(_cursorIndexOfYAxisData);
            }
            final Double _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final Integer _tmpReps;
            if (_cursor.isNull(_cursorIndexOfReps)) {
              _tmpReps = null;
            } else {
              _tmpReps = _cursor.getInt(_cursorIndexOfReps);
            }
            _item = new StatsData(_tmpExerciseId,_tmpExerciseType,_tmpName,_tmpDate,_tmpYAxisData,_tmpWeight,_tmpReps);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes daily volume per exercise: yAxisData is the sum of weight × reps over that day's
   * completed sets, e.g. 100 × 5 plus 80 × 8 gives 1140. weight and reps are selected as NULL, so
   * each StatsData built here carries nulls in both.
   */
  @Override
  public LiveData<List<StatsData>> observeSetsForGroups(final List<Long> exerciseIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT set_table.exerciseId AS exerciseId, exercise_table.type AS exerciseType, exercise_table.exercise_name AS name, set_group_table.date AS date, SUM(set_table.weight * set_table.reps) AS yAxisData, NULL AS weight, NULL AS reps FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId INNER JOIN exercise_table ON set_table.exerciseId = exercise_table.exercise_id WHERE set_table.completed = 1 AND set_table.exerciseId IN (");
    final int _inputSize = exerciseIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY set_table.exerciseId, set_group_table.date ORDER BY set_group_table.date ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : exerciseIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"set_table","set_group_table","exercise_table"}, false, new Callable<List<StatsData>>() {
      @Override
      @Nullable
      public List<StatsData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
          final int _cursorIndexOfExerciseType = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfYAxisData = CursorUtil.getColumnIndexOrThrow(_cursor, "yAxisData");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
          final List<StatsData> _result = new ArrayList<StatsData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StatsData _item;
            final long _tmpExerciseId;
            _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
            final int _tmpExerciseType;
            _tmpExerciseType = _cursor.getInt(_cursorIndexOfExerciseType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final Double _tmpYAxisData;
            if (_cursor.isNull(_cursorIndexOfYAxisData)) {
              _tmpYAxisData = null;
            } else {
              _tmpYAxisData = _cursor.getDouble(_cursorIndexOfYAxisData);
            }
            final Double _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final Integer _tmpReps;
            if (_cursor.isNull(_cursorIndexOfReps)) {
              _tmpReps = null;
            } else {
              _tmpReps = _cursor.getInt(_cursorIndexOfReps);
            }
            _item = new StatsData(_tmpExerciseId,_tmpExerciseType,_tmpName,_tmpDate,_tmpYAxisData,_tmpWeight,_tmpReps);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes the total reps per exercise per day over completed sets, e.g. sets of 5, 5 and 3 reps
   * give 13. Like observeSetsForGroups, it reports weight and reps as null.
   */
  @Override
  public LiveData<List<StatsData>> observeSetsForExercises(final List<Long> exerciseIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT set_table.exerciseId AS exerciseId, exercise_table.type AS exerciseType, exercise_table.exercise_name AS name, set_group_table.date AS date, SUM(set_table.reps) AS yAxisData, NULL AS weight, NULL AS reps FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId INNER JOIN exercise_table ON set_table.exerciseId = exercise_table.exercise_id WHERE set_table.completed = 1 AND set_table.exerciseId IN (");
    final int _inputSize = exerciseIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY set_table.exerciseId, set_group_table.date ORDER BY set_group_table.date ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : exerciseIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"set_table","set_group_table","exercise_table"}, false, new Callable<List<StatsData>>() {
      @Override
      @Nullable
      public List<StatsData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
          final int _cursorIndexOfExerciseType = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfYAxisData = CursorUtil.getColumnIndexOrThrow(_cursor, "yAxisData");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
          final List<StatsData> _result = new ArrayList<StatsData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StatsData _item;
            final long _tmpExerciseId;
            _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
            final int _tmpExerciseType;
            _tmpExerciseType = _cursor.getInt(_cursorIndexOfExerciseType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final Double _tmpYAxisData;
            if (_cursor.isNull(_cursorIndexOfYAxisData)) {
              _tmpYAxisData = null;
            } else {
              _tmpYAxisData = _cursor.getDouble(_cursorIndexOfYAxisData);
            }
            final Double _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final Integer _tmpReps;
            if (_cursor.isNull(_cursorIndexOfReps)) {
              _tmpReps = null;
            } else {
              _tmpReps = _cursor.getInt(_cursorIndexOfReps);
            }
            _item = new StatsData(_tmpExerciseId,_tmpExerciseType,_tmpName,_tmpDate,_tmpYAxisData,_tmpWeight,_tmpReps);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads training_max_table instead of set_table. Each stored row for a listed exercise becomes
   * one ungrouped point, with the stored weight as both yAxisData and weight and with reps null,
   * so two rows on the same date yield two points with that date.
   */
  @Override
  public LiveData<List<StatsData>> observeSetsForPrograms(final List<Long> exerciseIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Unlike the set queries, this one has no completed filter and no GROUP BY; every training max
    // row of a listed exercise is returned, ordered by date ascending.
    _stringBuilder.append("SELECT training_max_table.exerciseId AS exerciseId, exercise_table.type AS exerciseType, exercise_table.exercise_name AS name, training_max_table.date AS date, training_max_table.weight AS yAxisData, training_max_table.weight AS weight, NULL AS reps FROM training_max_table INNER JOIN exercise_table ON training_max_table.exerciseId = exercise_table.exercise_id WHERE training_max_table.exerciseId IN (");
    final int _inputSize = exerciseIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY training_max_table.date ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : exerciseIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only training_max_table and exercise_table are watched; edits to sets do not refresh this
    // stream because the query never reads set_table.
    return __db.getInvalidationTracker().createLiveData(new String[] {"training_max_table","exercise_table"}, false, new Callable<List<StatsData>>() {
      @Override
      @Nullable
      public List<StatsData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
          final int _cursorIndexOfExerciseType = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfYAxisData = CursorUtil.getColumnIndexOrThrow(_cursor, "yAxisData");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
          final List<StatsData> _result = new ArrayList<StatsData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StatsData _item;
            final long _tmpExerciseId;
            _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
            final int _tmpExerciseType;
            _tmpExerciseType = _cursor.getInt(_cursorIndexOfExerciseType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final Double _tmpYAxisData;
            if (_cursor.isNull(_cursorIndexOfYAxisData)) {
              _tmpYAxisData = null;
            } else {
              _tmpYAxisData = _cursor.getDouble(_cursorIndexOfYAxisData);
            }
            final Double _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final Integer _tmpReps;
            if (_cursor.isNull(_cursorIndexOfReps)) {
              _tmpReps = null;
            } else {
              _tmpReps = _cursor.getInt(_cursorIndexOfReps);
            }
            _item = new StatsData(_tmpExerciseId,_tmpExerciseType,_tmpName,_tmpDate,_tmpYAxisData,_tmpWeight,_tmpReps);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes the heaviest completed weight per exercise per day. Since MAX(weight) is the only
   * aggregate, the reps reported are those of a set at that weight, e.g. 100 × 8 and 110 × 3 on
   * one day give 110 with reps 3.
   */
  @Override
  public LiveData<List<StatsData>> observeSetsForWorkouts(final List<Long> exerciseIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT set_table.exerciseId AS exerciseId, exercise_table.type AS exerciseType, exercise_table.exercise_name AS name, set_group_table.date AS date, MAX(set_table.weight) AS yAxisData, set_table.weight AS weight, set_table.reps AS reps FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId INNER JOIN exercise_table ON set_table.exerciseId = exercise_table.exercise_id WHERE set_table.completed = 1 AND set_table.exerciseId IN (");
    final int _inputSize = exerciseIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY set_table.exerciseId, set_group_table.date ORDER BY set_group_table.date ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : exerciseIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"set_table","set_group_table","exercise_table"}, false, new Callable<List<StatsData>>() {
      @Override
      @Nullable
      public List<StatsData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
          final int _cursorIndexOfExerciseType = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfYAxisData = CursorUtil.getColumnIndexOrThrow(_cursor, "yAxisData");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
          final List<StatsData> _result = new ArrayList<StatsData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StatsData _item;
            final long _tmpExerciseId;
            _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
            final int _tmpExerciseType;
            _tmpExerciseType = _cursor.getInt(_cursorIndexOfExerciseType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final Double _tmpYAxisData;
            if (_cursor.isNull(_cursorIndexOfYAxisData)) {
              _tmpYAxisData = null;
            } else {
              _tmpYAxisData = _cursor.getDouble(_cursorIndexOfYAxisData);
            }
            final Double _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final Integer _tmpReps;
            if (_cursor.isNull(_cursorIndexOfReps)) {
              _tmpReps = null;
            } else {
              _tmpReps = _cursor.getInt(_cursorIndexOfReps);
            }
            _item = new StatsData(_tmpExerciseId,_tmpExerciseType,_tmpName,_tmpDate,_tmpYAxisData,_tmpWeight,_tmpReps);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the best per-set estimate for an exercise over completed sets dated strictly before
   * the given date, so a set logged on that date itself is excluded; the query runs through
   * __queryDouble.
   */
  @Override
  public double getOneRepMaxBeforeDate(final long exerciseId, final LocalDate date) {
    return __queryDouble("SELECT MAX(CASE WHEN set_table.reps = 0 THEN 0 WHEN set_table.reps = 1 THEN set_table.weight ELSE set_table.weight * (1 + set_table.reps / 30.0) END) FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId WHERE set_table.exerciseId = ? AND set_table.completed = 1 AND set_group_table.date < ?", exerciseId, date);
  }

  /**
   * Finds the largest single-day volume before the given date: the inner query sums weight × reps
   * per date and the outer query takes the maximum. For example, day A with 100 × 5 twice (1000)
   * and day B with 120 × 3 (360) give 1000.
   */
  @Override
  public double getVolumeRecordBeforeDate(final long exerciseId, final LocalDate date) {
    return __queryDouble("SELECT MAX(dayValue) FROM (SELECT SUM(set_table.weight * set_table.reps) AS dayValue FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId WHERE set_table.exerciseId = ? AND set_table.completed = 1 AND set_group_table.date < ? GROUP BY set_group_table.date)", exerciseId, date);
  }

  /**
   * Has the same two-level shape as getVolumeRecordBeforeDate but sums reps per date, so the
   * result is the most reps done on one day before the date, returned as a double.
   */
  @Override
  public double getRepRecordBeforeDate(final long exerciseId, final LocalDate date) {
    return __queryDouble("SELECT MAX(dayValue) FROM (SELECT SUM(set_table.reps) AS dayValue FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId WHERE set_table.exerciseId = ? AND set_table.completed = 1 AND set_group_table.date < ? GROUP BY set_group_table.date)", exerciseId, date);
  }

  /**
   * Counts completed sets per date before the given date and returns the highest count; days with
   * 3, 5 and 4 sets give 5.
   */
  @Override
  public double getSetRecordBeforeDate(final long exerciseId, final LocalDate date) {
    return __queryDouble("SELECT MAX(dayValue) FROM (SELECT COUNT(set_table.set_id) AS dayValue FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId WHERE set_table.exerciseId = ? AND set_table.completed = 1 AND set_group_table.date < ? GROUP BY set_group_table.date)", exerciseId, date);
  }

  /**
   * Runs a one-value query with the exercise id at index 1 and the converted date at index 2, the
   * layout the four record queries above share. It returns the first column of the first row, or
   * 0.0 when the cursor has no row.
   */
  private double __queryDouble(final String _sql, final long exerciseId, final LocalDate date) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, exerciseId);
    final String _tmp = DateConverter.dateToString(date);
    if (_tmp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An aggregate without GROUP BY yields one row even when no set matches, and that row's
      // value is then NULL.
      return _cursor.moveToFirst() ? _cursor.getDouble(0) : 0.0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the heaviest weight in any completed set of the exercise dated strictly before the
   * given date; the parameter named max is that exclusive date bound, not a weight.
   */
  @Override
  public double getMaxWeight(final long exerciseId, final LocalDate max) {
    final String _sql = "SELECT MAX(set_table.weight) FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId WHERE set_table.exerciseId = ? AND set_table.completed = 1 AND set_group_table.date < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exerciseId);
    _argIndex = 2;
    final String _tmp = DateConverter.dateToString(max);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observes one summary row per exercise done on a date, using completed sets only: heaviest
   * weight, best per-set estimate, volume as the sum of weight × reps, total reps and set count.
   * For 100 × 5 and 110 × 3 that gives 110, 121 (110 × 1.1), 830, 8 and 2.
   */
  @Override
  public LiveData<List<DailySummary>> observeDaily(final LocalDate date) {
    // Ordering by the smallest groupPosition and then the smallest set position lists exercises in
    // the order they first appear in that day's layout, even when one exercise's sets span several
    // groups.
    final String _sql = "SELECT set_table.exerciseId AS exerciseId, exercise_table.type AS exerciseType, exercise_table.exercise_name AS exerciseName, MAX(set_table.weight) AS heaviestLift, MAX(CASE WHEN set_table.reps = 0 THEN 0 WHEN set_table.reps = 1 THEN set_table.weight ELSE set_table.weight * (1 + set_table.reps / 30.0) END) AS oneRepMax, SUM(set_table.weight * set_table.reps) AS volume, SUM(set_table.reps) AS reps, COUNT(set_table.set_id) AS sets FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId INNER JOIN exercise_table ON set_table.exerciseId = exercise_table.exercise_id WHERE set_group_table.date = ? AND set_table.completed = 1 GROUP BY set_table.exerciseId ORDER BY MIN(set_group_table.groupPosition) ASC, MIN(set_table.position) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = DateConverter.dateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Watches all three joined tables, so a set change, a group date change or an exercise rename
    // each refresh the summary.
    return __db.getInvalidationTracker().createLiveData(new String[] {"set_table","set_group_table","exercise_table"}, false, new Callable<List<DailySummary>>() {
      @Override
      @Nullable
      public List<DailySummary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
          final int _cursorIndexOfExerciseType = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseType");
          final int _cursorIndexOfExerciseName = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseName");
          final int _cursorIndexOfHeaviestLift = CursorUtil.getColumnIndexOrThrow(_cursor, "heaviestLift");
          final int _cursorIndexOfOneRepMax = CursorUtil.getColumnIndexOrThrow(_cursor, "oneRepMax");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
          final int _cursorIndexOfSets = CursorUtil.getColumnIndexOrThrow(_cursor, "sets");
          final List<DailySummary> _result = new ArrayList<DailySummary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DailySummary _item;
            final long _tmpExerciseId;
            _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
            final int _tmpExerciseType;
            _tmpExerciseType = _cursor.getInt(_cursorIndexOfExerciseType);
            final String _tmpExerciseName;
            if (_cursor.isNull(_cursorIndexOfExerciseName)) {
              _tmpExerciseName = null;
            } else {
              _tmpExerciseName = _cursor.getString(_cursorIndexOfExerciseName);
            }
            final double _tmpHeaviestLift;
            _tmpHeaviestLift = _cursor.getDouble(_cursorIndexOfHeaviestLift);
            final double _tmpOneRepMax;
            _tmpOneRepMax = _cursor.getDouble(_cursorIndexOfOneRepMax);
            final double _tmpVolume;
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            final int _tmpReps;
            _tmpReps = _cursor.getInt(_cursorIndexOfReps);
            final int _tmpSets;
            _tmpSets = _cursor.getInt(_cursorIndexOfSets);
            _item = new DailySummary(_tmpExerciseId,_tmpExerciseType,_tmpExerciseName,_tmpHeaviestLift,_tmpOneRepMax,_tmpVolume,_tmpReps,_tmpSets);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes every completed set of one exercise within the inclusive date range, newest first,
   * with no amrap filter. Each row keeps its own weight and reps, so any per-day totals are left
   * to the caller.
   */
  @Override
  public LiveData<List<StatsHistory>> observeVolumes(final long exerciseId, final LocalDate after, final LocalDate before) {
    final String _sql = "SELECT set_table.set_id AS id, set_table.weight AS weight, set_table.reps AS reps, set_group_table.date AS date FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId WHERE set_table.exerciseId = ? AND set_table.completed = 1 AND set_group_table.date >= ? AND set_group_table.date <= ? ORDER BY set_group_table.date DESC, set_group_table.groupPosition DESC, set_table.position DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exerciseId);
    _argIndex = 2;
    final String _tmp = DateConverter.dateToString(after);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = DateConverter.dateToString(before);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"set_table","set_group_table"}, false, new Callable<List<StatsHistory>>() {
      @Override
      @Nullable
      public List<StatsHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<StatsHistory> _result = new ArrayList<StatsHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StatsHistory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final int _tmpReps;
            _tmpReps = _cursor.getInt(_cursorIndexOfReps);
            final LocalDate _tmpDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.stringToDate(_tmp_2);
            _item = new StatsHistory(_tmpId,_tmpWeight,_tmpReps,_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the same rows as observeVolumes, completed sets of one exercise between the two dates
   * inclusive, but in ascending date, group and position order.
   */
  @Override
  public LiveData<List<StatsHistory>> observeCounts(final long exerciseId, final LocalDate after, final LocalDate before) {
    final String _sql = "SELECT set_table.set_id AS id, set_table.weight AS weight, set_table.reps AS reps, set_group_table.date AS date FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId WHERE set_table.exerciseId = ? AND set_table.completed = 1 AND set_group_table.date >= ? AND set_group_table.date <= ? ORDER BY set_group_table.date ASC, set_group_table.groupPosition ASC, set_table.position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exerciseId);
    _argIndex = 2;
    final String _tmp = DateConverter.dateToString(after);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = DateConverter.dateToString(before);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"set_table","set_group_table"}, false, new Callable<List<StatsHistory>>() {
      @Override
      @Nullable
      public List<StatsHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<StatsHistory> _result = new ArrayList<StatsHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StatsHistory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final int _tmpReps;
            _tmpReps = _cursor.getInt(_cursorIndexOfReps);
            final LocalDate _tmpDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.stringToDate(_tmp_2);
            _item = new StatsHistory(_tmpId,_tmpWeight,_tmpReps,_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes the single completed set of an exercise with the highest per-set estimate, with the
   * id argument bound to exerciseId. Ties go to the earliest date through the second ORDER BY key,
   * and LIMIT 1 keeps one row; with no completed sets the LiveData emits null.
   */
  @Override
  public LiveData<StatsData> observeSingleSet(final Long id) {
    // yAxisData and weight both hold the estimate rather than the raw weight, e.g. 100 × 10
    // reports about 133.3 in both, while reps keeps the set's actual reps.
    final String _sql = "SELECT set_table.exerciseId AS exerciseId, exercise_table.type AS exerciseType, exercise_table.exercise_name AS name, set_group_table.date AS date, CASE WHEN set_table.reps = 0 THEN 0 WHEN set_table.reps = 1 THEN set_table.weight ELSE set_table.weight * (1 + set_table.reps / 30.0) END AS yAxisData, CASE WHEN set_table.reps = 0 THEN 0 WHEN set_table.reps = 1 THEN set_table.weight ELSE set_table.weight * (1 + set_table.reps / 30.0) END AS weight, set_table.reps AS reps FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId INNER JOIN exercise_table ON set_table.exerciseId = exercise_table.exercise_id WHERE set_table.exerciseId = ? AND set_table.completed = 1 ORDER BY yAxisData DESC, set_group_table.date ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no exerciseId, so the stream emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"set_table","set_group_table","exercise_table"}, false, new Callable<StatsData>() {
      @Override
      @Nullable
      public StatsData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
          final int _cursorIndexOfExerciseType = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfYAxisData = CursorUtil.getColumnIndexOrThrow(_cursor, "yAxisData");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
          final StatsData _result;
          if (_cursor.moveToFirst()) {
            final long _tmpExerciseId;
            _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
            final int _tmpExerciseType;
            _tmpExerciseType = _cursor.getInt(_cursorIndexOfExerciseType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final Double _tmpYAxisData;
            if (_cursor.isNull(_cursorIndexOfYAxisData)) {
              _tmpYAxisData = null;
            } else {
              _tmpYAxisData = _cursor.getDouble(_cursorIndexOfYAxisData);
            }
            final Double _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final Integer _tmpReps;
            if (_cursor.isNull(_cursorIndexOfReps)) {
              _tmpReps = null;
            } else {
              _tmpReps = _cursor.getInt(_cursorIndexOfReps);
            }
            _result = new StatsData(_tmpExerciseId,_tmpExerciseType,_tmpName,_tmpDate,_tmpYAxisData,_tmpWeight,_tmpReps);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes the heaviest completed set of the exercise whose id is passed, taking the earliest
   * date on a tie. yAxisData and weight both carry the raw weight, and null is emitted when no
   * completed set exists.
   */
  @Override
  public LiveData<StatsData> observeSingleSetByKey(final Long id) {
    final String _sql = "SELECT set_table.exerciseId AS exerciseId, exercise_table.type AS exerciseType, exercise_table.exercise_name AS name, set_group_table.date AS date, set_table.weight AS yAxisData, set_table.weight AS weight, set_table.reps AS reps FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId INNER JOIN exercise_table ON set_table.exerciseId = exercise_table.exercise_id WHERE set_table.exerciseId = ? AND set_table.completed = 1 ORDER BY set_table.weight DESC, set_group_table.date ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"set_table","set_group_table","exercise_table"}, false, new Callable<StatsData>() {
      @Override
      @Nullable
      public StatsData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
          final int _cursorIndexOfExerciseType = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfYAxisData = CursorUtil.getColumnIndexOrThrow(_cursor, "yAxisData");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
          final StatsData _result;
          if (_cursor.moveToFirst()) {
            final long _tmpExerciseId;
            _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
            final int _tmpExerciseType;
            _tmpExerciseType = _cursor.getInt(_cursorIndexOfExerciseType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final Double _tmpYAxisData;
            if (_cursor.isNull(_cursorIndexOfYAxisData)) {
              _tmpYAxisData = null;
            } else {
              _tmpYAxisData = _cursor.getDouble(_cursorIndexOfYAxisData);
            }
            final Double _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final Integer _tmpReps;
            if (_cursor.isNull(_cursorIndexOfReps)) {
              _tmpReps = null;
            } else {
              _tmpReps = _cursor.getInt(_cursorIndexOfReps);
            }
            _result = new StatsData(_tmpExerciseId,_tmpExerciseType,_tmpName,_tmpDate,_tmpYAxisData,_tmpWeight,_tmpReps);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes how many sets on a date are not yet completed (completed = 0). COUNT yields 0 rather
   * than NULL when nothing matches, so a fully completed or empty day emits 0.
   */
  @Override
  public LiveData<Integer> observeDayCount(final LocalDate date) {
    final String _sql = "SELECT COUNT(set_table.set_id) FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId WHERE set_group_table.date = ? AND set_table.completed = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = DateConverter.dateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"set_table","set_group_table"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns one chart value per date for an exercise: the heaviest completed weight of that day,
   * labelled with the stored date string. Because MAX is the query's only aggregate, each value is
   * keyed by the set_id of a set that lifted that weight. Dates come back in ascending order.
   */
  @Override
  public List<ChartEntryValue> getTopSets(final long exerciseId) {
    final String _sql = "SELECT set_table.set_id AS `key`, set_group_table.date AS label, MAX(set_table.weight) AS value FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId WHERE set_table.exerciseId = ? AND set_table.completed = 1 GROUP BY set_group_table.date ORDER BY set_group_table.date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exerciseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<ChartEntryValue> _result = new ArrayList<ChartEntryValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChartEntryValue _item;
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          // set_id is read with getString, so the integer key arrives as its decimal text, e.g. 42
          // becomes "42".
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        _item = new ChartEntryValue(_tmpKey,_tmpLabel,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns, per date, the best per-set estimate for an exercise together with the set_id, weight
   * and reps of the set that reached it. The weight and reps travel under the aliases
   * incrementRepeatBy and recentelyUsedPos, and MutableChartEntry receives them as its fourth and
   * fifth arguments.
   */
  @Override
  public List<MutableChartEntry> getSetSummaries(final long exerciseId) {
    // The CASE repeats the per-set estimate used throughout this class: 80 × 0 gives 0, 80 × 1
    // gives 80, and 80 × 6 gives 96.
    final String _sql = "SELECT set_table.set_id AS `key`, set_group_table.date AS label, MAX(CASE WHEN set_table.reps = 0 THEN 0 WHEN set_table.reps = 1 THEN set_table.weight ELSE set_table.weight * (1 + set_table.reps / 30.0) END) AS value, set_table.weight AS incrementRepeatBy, set_table.reps AS recentelyUsedPos FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId WHERE set_table.exerciseId = ? AND set_table.completed = 1 GROUP BY set_group_table.date ORDER BY set_group_table.date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exerciseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfIncrementRepeatBy = CursorUtil.getColumnIndexOrThrow(_cursor, "incrementRepeatBy");
      final int _cursorIndexOfRecentelyUsedPos = CursorUtil.getColumnIndexOrThrow(_cursor, "recentelyUsedPos");
      final List<MutableChartEntry> _result = new ArrayList<MutableChartEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MutableChartEntry _item;
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        final double _tmpIncrementRepeatBy;
        _tmpIncrementRepeatBy = _cursor.getDouble(_cursorIndexOfIncrementRepeatBy);
        final int _tmpRecentelyUsedPos;
        _tmpRecentelyUsedPos = _cursor.getInt(_cursorIndexOfRecentelyUsedPos);
        _item = new MutableChartEntry(_tmpKey,_tmpLabel,_tmpValue,_tmpIncrementRepeatBy,_tmpRecentelyUsedPos);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observes one row per listed exercise over all its completed sets, with no date limit: the best
   * per-set estimate and the weight and reps of the set that produced it.
   */
  @Override
  public LiveData<List<DiaryOneRepMax>> observeSummariesByIds(final List<Long> exerciseIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads set_table alone, with unprefixed column names, and groups only by exerciseId, so sets
    // from every date feed a single row per exercise.
    _stringBuilder.append("SELECT exerciseId, MAX(CASE WHEN set_table.reps = 0 THEN 0 WHEN set_table.reps = 1 THEN set_table.weight ELSE set_table.weight * (1 + set_table.reps / 30.0) END) AS oneRepMax, set_table.weight AS weight, set_table.reps AS reps FROM set_table WHERE completed = 1 AND exerciseId IN (");
    final int _inputSize = exerciseIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY exerciseId");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : exerciseIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only set_table is watched because it is the only table read; changes to groups or exercises
    // leave this stream untouched.
    return __db.getInvalidationTracker().createLiveData(new String[] {"set_table"}, false, new Callable<List<DiaryOneRepMax>>() {
      @Override
      @Nullable
      public List<DiaryOneRepMax> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
          final int _cursorIndexOfOneRepMax = CursorUtil.getColumnIndexOrThrow(_cursor, "oneRepMax");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
          final List<DiaryOneRepMax> _result = new ArrayList<DiaryOneRepMax>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DiaryOneRepMax _item;
            final long _tmpExerciseId;
            _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
            final double _tmpOneRepMax;
            _tmpOneRepMax = _cursor.getDouble(_cursorIndexOfOneRepMax);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final int _tmpReps;
            _tmpReps = _cursor.getInt(_cursorIndexOfReps);
            _item = new DiaryOneRepMax(_tmpExerciseId,_tmpOneRepMax,_tmpWeight,_tmpReps);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The argument named groupId is bound to exerciseId. The query groups the exercise's completed
   * sets by rep count and reports the heaviest weight at each, ascending by reps, with the date
   * taken from that heaviest set; sets of 100 × 5 and 105 × 5 give one row for 5 reps at 105.
   */
  @Override
  public LiveData<List<RecordsData>> observeSetsByGroup(final Long groupId) {
    // GROUP BY reps with MAX(weight) as the sole aggregate is what makes the bare date column come
    // from the heaviest set at each rep count.
    final String _sql = "SELECT set_table.exerciseId AS exerciseId, exercise_table.type AS exerciseType, exercise_table.exercise_name AS name, set_group_table.date AS date, set_table.reps AS reps, MAX(set_table.weight) AS weight FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId INNER JOIN exercise_table ON set_table.exerciseId = exercise_table.exercise_id WHERE set_table.exerciseId = ? AND set_table.completed = 1 GROUP BY set_table.reps ORDER BY set_table.reps ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, groupId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"set_table","set_group_table","exercise_table"}, false, new Callable<List<RecordsData>>() {
      @Override
      @Nullable
      public List<RecordsData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
          final int _cursorIndexOfExerciseType = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final List<RecordsData> _result = new ArrayList<RecordsData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordsData _item;
            final long _tmpExerciseId;
            _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
            final int _tmpExerciseType;
            _tmpExerciseType = _cursor.getInt(_cursorIndexOfExerciseType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final int _tmpReps;
            _tmpReps = _cursor.getInt(_cursorIndexOfReps);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            _item = new RecordsData(_tmpExerciseId,_tmpExerciseType,_tmpName,_tmpDate,_tmpReps,_tmpWeight);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes the note of one set. The LiveData emits null both when the set does not exist and
   * when its note is NULL, so the value alone does not tell those cases apart.
   */
  @Override
  public LiveData<String> observeNote(final long id) {
    final String _sql = "SELECT note FROM set_table WHERE set_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"set_table"}, false, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes lifetime totals per exercise over all completed sets, volume as the sum of weight ×
   * reps and total reps, ordered by volume with the highest first. No date is involved, so
   * set_group_table is not joined.
   */
  @Override
  public LiveData<List<BreakdownData>> observeAllSummaries() {
    // The INNER JOIN with exercise_table leaves out sets whose exerciseId has no exercise row.
    final String _sql = "SELECT set_table.exerciseId AS exerciseId, exercise_table.type AS exerciseType, exercise_table.exercise_name AS name, SUM(set_table.weight * set_table.reps) AS volume, SUM(set_table.reps) AS reps FROM set_table INNER JOIN exercise_table ON set_table.exerciseId = exercise_table.exercise_id WHERE set_table.completed = 1 GROUP BY set_table.exerciseId ORDER BY volume DESC";
    // The query takes no arguments, so the statement is acquired with a count of zero and nothing
    // is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"set_table","exercise_table"}, false, new Callable<List<BreakdownData>>() {
      @Override
      @Nullable
      public List<BreakdownData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
          final int _cursorIndexOfExerciseType = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
          final List<BreakdownData> _result = new ArrayList<BreakdownData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BreakdownData _item;
            final long _tmpExerciseId;
            _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
            final int _tmpExerciseType;
            _tmpExerciseType = _cursor.getInt(_cursorIndexOfExerciseType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpVolume;
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            final int _tmpReps;
            _tmpReps = _cursor.getInt(_cursorIndexOfReps);
            _item = new BreakdownData(_tmpExerciseId,_tmpExerciseType,_tmpName,_tmpVolume,_tmpReps);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Unlike getByDate, returns only the sets on the date that are not yet completed (completed =
   * 0), in the same group-then-position order; a day where every set is done gives an empty list.
   */
  @Override
  public List<SetData> getSetsByDate(final LocalDate date) {
    final String _sql = "SELECT set_table.* FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId WHERE set_group_table.date = ? AND set_table.completed = 0 ORDER BY set_group_table.groupPosition ASC, set_table.position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = DateConverter.dateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "set_id");
      final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfSetGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "setGroupId");
      final int _cursorIndexOfAmrap = CursorUtil.getColumnIndexOrThrow(_cursor, "amrap");
      final int _cursorIndexOfProgramSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "programSetId");
      final int _cursorIndexOfAddedProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedProgramId");
      final int _cursorIndexOfIsOneRepMaxRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isOneRepMaxRecord");
      final int _cursorIndexOfIsRepRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepRecord");
      final int _cursorIndexOfIsOptional = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptional");
      final int _cursorIndexOfIsSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkipped");
      final List<SetData> _result = new ArrayList<SetData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SetData _item;
        final int _tmpReps;
        _tmpReps = _cursor.getInt(_cursorIndexOfReps);
        final double _tmpWeight;
        _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        final long _tmpExerciseId;
        _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final long _tmpSetGroupId;
        _tmpSetGroupId = _cursor.getLong(_cursorIndexOfSetGroupId);
        _item = new SetData(_tmpReps,_tmpWeight,_tmpExerciseId,_tmpPosition,_tmpSetGroupId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final boolean _tmpCompleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp_1 != 0;
        _item.setCompleted(_tmpCompleted);
        final boolean _tmpAmrap;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAmrap);
        _tmpAmrap = _tmp_2 != 0;
        _item.setAmrap(_tmpAmrap);
        final long _tmpProgramSetId;
        _tmpProgramSetId = _cursor.getLong(_cursorIndexOfProgramSetId);
        _item.setProgramSetId(_tmpProgramSetId);
        final long _tmpAddedProgramId;
        _tmpAddedProgramId = _cursor.getLong(_cursorIndexOfAddedProgramId);
        _item.setAddedProgramId(_tmpAddedProgramId);
        final boolean _tmpIsOneRepMaxRecord;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOneRepMaxRecord);
        _tmpIsOneRepMaxRecord = _tmp_3 != 0;
        _item.setOneRepMaxRecord(_tmpIsOneRepMaxRecord);
        final boolean _tmpIsRepRecord;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsRepRecord);
        _tmpIsRepRecord = _tmp_4 != 0;
        _item.setRepRecord(_tmpIsRepRecord);
        final boolean _tmpIsOptional;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsOptional);
        _tmpIsOptional = _tmp_5 != 0;
        _item.setOptional(_tmpIsOptional);
        final boolean _tmpIsSkipped;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsSkipped);
        _tmpIsSkipped = _tmp_6 != 0;
        _item.setSkipped(_tmpIsSkipped);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every set whose addedProgramId equals the argument, across all dates and groups. There
   * is no ORDER BY, so the order is whatever SQLite produces.
   */
  @Override
  public List<SetData> getByProgram(final long programId) {
    final String _sql = "SELECT * FROM set_table WHERE addedProgramId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "set_id");
      final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfSetGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "setGroupId");
      final int _cursorIndexOfAmrap = CursorUtil.getColumnIndexOrThrow(_cursor, "amrap");
      final int _cursorIndexOfProgramSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "programSetId");
      final int _cursorIndexOfAddedProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedProgramId");
      final int _cursorIndexOfIsOneRepMaxRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isOneRepMaxRecord");
      final int _cursorIndexOfIsRepRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepRecord");
      final int _cursorIndexOfIsOptional = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptional");
      final int _cursorIndexOfIsSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkipped");
      final List<SetData> _result = new ArrayList<SetData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SetData _item;
        final int _tmpReps;
        _tmpReps = _cursor.getInt(_cursorIndexOfReps);
        final double _tmpWeight;
        _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        final long _tmpExerciseId;
        _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final long _tmpSetGroupId;
        _tmpSetGroupId = _cursor.getLong(_cursorIndexOfSetGroupId);
        _item = new SetData(_tmpReps,_tmpWeight,_tmpExerciseId,_tmpPosition,_tmpSetGroupId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        _item.setCompleted(_tmpCompleted);
        final boolean _tmpAmrap;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAmrap);
        _tmpAmrap = _tmp_1 != 0;
        _item.setAmrap(_tmpAmrap);
        final long _tmpProgramSetId;
        _tmpProgramSetId = _cursor.getLong(_cursorIndexOfProgramSetId);
        _item.setProgramSetId(_tmpProgramSetId);
        final long _tmpAddedProgramId;
        _tmpAddedProgramId = _cursor.getLong(_cursorIndexOfAddedProgramId);
        _item.setAddedProgramId(_tmpAddedProgramId);
        final boolean _tmpIsOneRepMaxRecord;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOneRepMaxRecord);
        _tmpIsOneRepMaxRecord = _tmp_2 != 0;
        _item.setOneRepMaxRecord(_tmpIsOneRepMaxRecord);
        final boolean _tmpIsRepRecord;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRepRecord);
        _tmpIsRepRecord = _tmp_3 != 0;
        _item.setRepRecord(_tmpIsRepRecord);
        final boolean _tmpIsOptional;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsOptional);
        _tmpIsOptional = _tmp_4 != 0;
        _item.setOptional(_tmpIsOptional);
        final boolean _tmpIsSkipped;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSkipped);
        _tmpIsSkipped = _tmp_5 != 0;
        _item.setSkipped(_tmpIsSkipped);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observes the total reps of completed sets for one exercise between two dates inclusive. SUM
   * over no rows is NULL, which the code below turns into a null Integer rather than 0, so
   * observers must handle null.
   */
  @Override
  public LiveData<Integer> observeCount(final long exerciseId, final LocalDate after, final LocalDate before) {
    final String _sql = "SELECT SUM(set_table.reps) FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId WHERE set_table.exerciseId = ? AND set_table.completed = 1 AND set_group_table.date >= ? AND set_group_table.date <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exerciseId);
    _argIndex = 2;
    final String _tmp = DateConverter.dateToString(after);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = DateConverter.dateToString(before);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"set_table","set_group_table"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // This branch carries SUM's NULL for an empty range through as null.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes total volume, the sum of weight × reps, of completed sets for an exercise between two
   * inclusive dates, e.g. 100 × 5 and 80 × 10 give 1300.0. With no matching sets SUM is NULL and
   * the LiveData emits null.
   */
  @Override
  public LiveData<Double> observeVolume(final long exerciseId, final LocalDate after, final LocalDate before) {
    final String _sql = "SELECT SUM(set_table.weight * set_table.reps) FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId WHERE set_table.exerciseId = ? AND set_table.completed = 1 AND set_group_table.date >= ? AND set_group_table.date <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exerciseId);
    _argIndex = 2;
    final String _tmp = DateConverter.dateToString(after);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = DateConverter.dateToString(before);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"set_table","set_group_table"}, false, new Callable<Double>() {
      @Override
      @Nullable
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getDouble(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the summed weight × reps of the exercise's completed sets on exactly the given date,
   * as one double.
   */
  @Override
  public double getVolumeOnDay(final long exerciseId, final LocalDate date) {
    final String _sql = "SELECT SUM(set_table.weight * set_table.reps) FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId WHERE set_table.exerciseId = ? AND set_table.completed = 1 AND set_group_table.date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exerciseId);
    _argIndex = 2;
    final String _tmp = DateConverter.dateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the total reps, not a set count, of the exercise's completed sets on the given date;
   * sets of 5, 5 and 3 give 13.
   */
  @Override
  public int countForDay(final long exerciseId, final LocalDate date) {
    final String _sql = "SELECT SUM(set_table.reps) FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId WHERE set_table.exerciseId = ? AND set_table.completed = 1 AND set_group_table.date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exerciseId);
    _argIndex = 2;
    final String _tmp = DateConverter.dateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
   * Returns the most reps done in one completed set of the exercise on the given date at exactly
   * the given weight. The weight is compared with SQL = on doubles, so 100.0 matches only a stored
   * 100.0 and not 99.99.
   */
  @Override
  public int countAtWeight(final long exerciseId, final double maxWeight, final LocalDate date) {
    final String _sql = "SELECT MAX(set_table.reps) FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId WHERE set_table.exerciseId = ? AND set_table.completed = 1 AND set_table.weight = ? AND set_group_table.date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exerciseId);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, maxWeight);
    _argIndex = 3;
    final String _tmp = DateConverter.dateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
   * Returns the highest position value among a group's sets rather than a row count; positions 0,
   * 1 and 2 give 2.
   */
  @Override
  public int countByGroup(final long groupId) {
    final String _sql = "SELECT MAX(position) FROM set_table WHERE setGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
   * Observes the most reps done at each listed weight for each listed exercise, over completed
   * sets of any date. The two IN lists are independent, so every listed weight pairs with every
   * listed exercise: weights [100, 110] and ids [1, 2] can yield up to four rows.
   */
  @Override
  public LiveData<List<DiaryRepRecord>> observeByValuesAndIds(final List<Double> weights, final List<Long> exerciseIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT exerciseId, weight, MAX(reps) AS repRecord FROM set_table WHERE completed = 1 AND weight IN (");
    final int _inputSize = weights.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND exerciseId IN (");
    final int _inputSize_1 = exerciseIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") GROUP BY exerciseId, weight");
    final String _sql = _stringBuilder.toString();
    // The total argument count is the two list sizes added, with the weights first and the
    // exercise ids after.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Double _item : weights) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindDouble(_argIndex, _item);
      }
      _argIndex++;
    }
    // Sets the index to just past the weights, so with 2 weights and 3 ids the weights fill 1 to 2
    // and the ids 3 to 5, aligned with the second placeholder group.
    _argIndex = 1 + _inputSize;
    for (Long _item_1 : exerciseIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"set_table"}, false, new Callable<List<DiaryRepRecord>>() {
      @Override
      @Nullable
      public List<DiaryRepRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfRepRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "repRecord");
          final List<DiaryRepRecord> _result = new ArrayList<DiaryRepRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DiaryRepRecord _item;
            final long _tmpExerciseId;
            _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final int _tmpRepRecord;
            _tmpRepRecord = _cursor.getInt(_cursorIndexOfRepRecord);
            _item = new DiaryRepRecord(_tmpExerciseId,_tmpWeight,_tmpRepRecord);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The argument named oneRmId is bound to exerciseId. The query groups the exercise's completed
   * sets by weight and reports the most reps at each weight, ascending by weight, with the date
   * from the set holding those reps; 100 × 5 and 100 × 8 give one row, 100 with 8 reps.
   */
  @Override
  public LiveData<List<RecordsData>> observeByLongId(final Long oneRmId) {
    final String _sql = "SELECT set_table.exerciseId AS exerciseId, exercise_table.type AS exerciseType, exercise_table.exercise_name AS name, set_group_table.date AS date, MAX(set_table.reps) AS reps, set_table.weight AS weight FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId INNER JOIN exercise_table ON set_table.exerciseId = exercise_table.exercise_id WHERE set_table.exerciseId = ? AND set_table.completed = 1 GROUP BY set_table.weight ORDER BY set_table.weight ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (oneRmId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, oneRmId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"set_table","set_group_table","exercise_table"}, false, new Callable<List<RecordsData>>() {
      @Override
      @Nullable
      public List<RecordsData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
          final int _cursorIndexOfExerciseType = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final List<RecordsData> _result = new ArrayList<RecordsData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordsData _item;
            final long _tmpExerciseId;
            _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
            final int _tmpExerciseType;
            _tmpExerciseType = _cursor.getInt(_cursorIndexOfExerciseType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final int _tmpReps;
            _tmpReps = _cursor.getInt(_cursorIndexOfReps);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            _item = new RecordsData(_tmpExerciseId,_tmpExerciseType,_tmpName,_tmpDate,_tmpReps,_tmpWeight);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the lifetime volume of the exercise's completed sets dated strictly before the given
   * date; the parameter named max is that exclusive date bound.
   */
  @Override
  public double sumVolume(final long exerciseId, final LocalDate max) {
    final String _sql = "SELECT SUM(set_table.weight * set_table.reps) FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId WHERE set_table.exerciseId = ? AND set_table.completed = 1 AND set_group_table.date < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exerciseId);
    _argIndex = 2;
    final String _tmp = DateConverter.dateToString(max);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the completed sets, not reps, of the exercise on exactly the given date; COUNT returns
   * 0 when nothing matches.
   */
  @Override
  public int countByExerciseOnDay(final long exerciseId, final LocalDate date) {
    final String _sql = "SELECT COUNT(set_table.set_id) FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId WHERE set_table.exerciseId = ? AND set_table.completed = 1 AND set_group_table.date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exerciseId);
    _argIndex = 2;
    final String _tmp = DateConverter.dateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
   * Observes the distinct exercise ids that have at least one amrap set on the date, whether
   * completed or not; DISTINCT collapses several amrap sets of one exercise into one entry.
   */
  @Override
  public LiveData<List<Long>> observeIds(final LocalDate date) {
    final String _sql = "SELECT DISTINCT set_table.exerciseId FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId WHERE set_group_table.date = ? AND set_table.amrap = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = DateConverter.dateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"set_table","set_group_table"}, false, new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // A NULL exerciseId is emitted as a null element, which is why the list holds boxed
            // Long values.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes whether the date has any set at all, completed or not.
   */
  @Override
  public LiveData<Boolean> observeExists(final LocalDate date) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId WHERE set_group_table.date = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = DateConverter.dateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"set_table","set_group_table"}, false, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(0);
            }
            // A NULL column stays null; otherwise EXISTS's 0 or 1 becomes false or true.
            _result = _tmp_1 == null ? null : _tmp_1 != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Removes the row whose set_id equals the set's id inside its own transaction.
   * setTransactionSuccessful marks the work for commit, and if the adapter throws, endTransaction
   * in finally rolls it back.
   */
  @Override
  public void delete(final SetData set) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSetData.handle(set);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Observes the exercise id and weight of every amrap set on a date, completed or not, one entry
   * per set, so an exercise with two amrap sets appears twice; the query gives no ORDER BY.
   */
  @Override
  public LiveData<List<AmrapSetWeight>> observeByDate(final LocalDate date) {
    final String _sql = "SELECT set_table.exerciseId AS exerciseId, set_table.weight AS weight FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId WHERE set_group_table.date = ? AND set_table.amrap = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = DateConverter.dateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"set_table","set_group_table"}, false, new Callable<List<AmrapSetWeight>>() {
      @Override
      @Nullable
      public List<AmrapSetWeight> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final List<AmrapSetWeight> _result = new ArrayList<AmrapSetWeight>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AmrapSetWeight _item;
            final long _tmpExerciseId;
            _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            _item = new AmrapSetWeight(_tmpExerciseId,_tmpWeight);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Overwrites every column of the row that matches the set's id within one transaction; a set
   * with no stored row updates nothing.
   */
  @Override
  public void update(final SetData set) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSetData.handle(set);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies all updates inside one transaction, so either every set in the list is written or, if
   * one update throws, none are.
   */
  @Override
  public void updateAll(final List<SetData> sets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSetData.handleMultiple(sets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by raw id through the shared statement. acquire hands out the cached DELETE, the id is
   * bound, the delete runs in a transaction, and release in finally returns the statement for
   * reuse.
   */
  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens and released after it ends,
    // so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Removes every set whose setGroupId is the given id in one statement and one transaction; this
   * query does not touch the group's own row in set_group_table.
   */
  @Override
  public void deleteByGroup(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroup.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByGroup.release(_stmt);
    }
  }

  /**
   * Removes every set of the exercise across all dates and groups in one transaction, after which
   * the statistics queries above see no sets for it.
   */
  @Override
  public void deleteByExerciseId(final long exerciseId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByExerciseId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, exerciseId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByExerciseId.release(_stmt);
    }
  }

  /**
   * Removes every set whose addedProgramId equals the id. The id arrives as an int and is widened
   * to long when bound, so values outside the int range cannot be passed here.
   */
  @Override
  public void deleteByProgram(final int programId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProgram.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, programId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByProgram.release(_stmt);
    }
  }

  /**
   * Inserts one set in its own transaction and returns the row id SQLite reports; for an id of 0
   * that is the key created through nullif. A conflict on an existing set_id throws under OR ABORT
   * and the transaction rolls back.
   */
  @Override
  public long insert(final SetData set) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is taken before setTransactionSuccessful, and endTransaction in finally commits the
      // row before the value reaches the caller.
      final long _result = __insertionAdapterOfSetData.insertAndReturnId(set);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction. If any row violates a constraint, OR ABORT throws
   * before setTransactionSuccessful, and the rollback removes every row from this call.
   */
  @Override
  public void insertAll(final List<SetData> sets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetData.insert(sets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The argument named programId is bound to exerciseId. The method observes the reps and weight
   * of that exercise's most recent completed set as a SetAutoFillData, or null when the exercise
   * has no completed set.
   */
  @Override
  public LiveData<SetAutoFillData> observeProgressSummary(final long programId) {
    // Sorting by date, then groupPosition, then position, all descending, with LIMIT 1 picks the
    // last set of the latest day.
    final String _sql = "SELECT set_table.reps AS reps, set_table.weight AS weight FROM set_table INNER JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId WHERE set_table.exerciseId = ? AND set_table.completed = 1 ORDER BY set_group_table.date DESC, set_group_table.groupPosition DESC, set_table.position DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"set_table","set_group_table"}, false, new Callable<SetAutoFillData>() {
      @Override
      @Nullable
      public SetAutoFillData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final SetAutoFillData _result;
          if (_cursor.moveToFirst()) {
            final int _tmpReps;
            _tmpReps = _cursor.getInt(_cursorIndexOfReps);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            _result = new SetAutoFillData(_tmpReps,_tmpWeight);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
