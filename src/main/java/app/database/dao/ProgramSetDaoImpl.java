/*
 * Persists program sets in program_set_data_table through one RoomDatabase, keeping an insertion
 * adapter, key-based deletion and update adapters and two reusable delete statements, all built
 * once in the constructor. Every write method checks it is not inside a suspending transaction,
 * opens a transaction, runs its adapter or statement, marks success and ends the transaction in
 * finally, so a thrown exception leaves the transaction unmarked and its changes roll back. Every
 * read method acquires a pooled RoomSQLiteQuery, binds its arguments, maps cursor rows to entities
 * or summary rows, and closes the cursor and releases the query in finally.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.allelin.valdaro.dataModels.ProgramSetData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.di.UpdateTmProgramSetData;

public final class ProgramSetDaoImpl implements ProgramSetDao {
  /**
   * Every adapter and statement below is bound to this database, and every transaction in this
   * class is opened and closed on it.
   */
  public final RoomDatabase __db;

  /**
   * Inserts one ProgramSetData per call using the 13-column statement built in the constructor.
   */
  public final EntityInsertionAdapter<ProgramSetData> __insertionAdapterOfProgramSetData;

  /**
   * Deletes by primary key only; the entity's other fields are ignored.
   */
  public final EntityDeletionOrUpdateAdapter<ProgramSetData> __deletionAdapterOfProgramSetData;

  /**
   * Rewrites every column of the row whose program_set_id matches the entity's id.
   */
  public final EntityDeletionOrUpdateAdapter<ProgramSetData> __updateAdapterOfProgramSetData;

  /**
   * Reusable statement deleting by program_set_id; callers acquire it, bind one value and must
   * release it afterwards so it can be shared again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteSetById;

  /**
   * Reusable statement deleting every set row with a given exerciseId.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteSet;

  /**
   * Creates each adapter and statement against the given database; each supplies its SQL through
   * createQuery and is reused for every later call.
   */
  public ProgramSetDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgramSetData = new EntityInsertionAdapter<ProgramSetData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, abort the statement and
        // throw instead of replacing the existing row. nullif(?, 0) turns an id of 0 into NULL,
        // which lets SQLite generate the key for a new entity, while a nonzero id is stored
        // exactly as given.
        return "INSERT OR ABORT INTO `program_set_data_table` (`program_set_id`,`exerciseId`,`programGroupId`,`modifier`,`additionalWeight`,`additionalWeightLb`,`reps`,`sets`,`position`,`amrap`,`isLinked`,`note`,`isOptional`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull final ProgramSetData entity) {
        // Bind indices follow the column list in createQuery; reordering either side shifts every
        // value into the wrong column. Index 1 is the id that nullif may replace.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getExerciseId());
        statement.bindLong(3, entity.getProgramGroupId());
        statement.bindDouble(4, entity.getModifier());
        statement.bindDouble(5, entity.getAdditionalWeight());
        statement.bindDouble(6, entity.getAdditionalWeightLb());
        statement.bindLong(7, entity.getReps());
        statement.bindLong(8, entity.getSets());
        statement.bindLong(9, entity.getPosition());
        // Booleans are stored as 1 or 0; the readers below map any nonzero value back to true.
        final int _tmp = entity.isAmrap() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1 = entity.isLinked() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        // The note is checked for null and bound as SQL NULL; every other value goes straight to
        // bindLong or bindDouble.
        if (entity.getNote() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getNote());
        }
        final int _tmp_2 = entity.isOptional() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
      }
    };
    this.__deletionAdapterOfProgramSetData = new EntityDeletionOrUpdateAdapter<ProgramSetData>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so deleting an entity whose id matches no row changes
        // nothing.
        return "DELETE FROM `program_set_data_table` WHERE `program_set_id` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull final ProgramSetData entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfProgramSetData = new EntityDeletionOrUpdateAdapter<ProgramSetData>(__db) {
      @Override
      public String createQuery() {
        // The key appears both in SET and in WHERE; both receive the same id, so the row keeps its
        // key and only the other twelve columns change.
        return "UPDATE OR ABORT `program_set_data_table` SET `program_set_id` = ?,`exerciseId` = ?,`programGroupId` = ?,`modifier` = ?,`additionalWeight` = ?,`additionalWeightLb` = ?,`reps` = ?,`sets` = ?,`position` = ?,`amrap` = ?,`isLinked` = ?,`note` = ?,`isOptional` = ? WHERE `program_set_id` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull final ProgramSetData entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getExerciseId());
        statement.bindLong(3, entity.getProgramGroupId());
        statement.bindDouble(4, entity.getModifier());
        statement.bindDouble(5, entity.getAdditionalWeight());
        statement.bindDouble(6, entity.getAdditionalWeightLb());
        statement.bindLong(7, entity.getReps());
        statement.bindLong(8, entity.getSets());
        statement.bindLong(9, entity.getPosition());
        final int _tmp = entity.isAmrap() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1 = entity.isLinked() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        if (entity.getNote() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getNote());
        }
        final int _tmp_2 = entity.isOptional() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        // Index 14 feeds the WHERE clause; indices 1 to 13 follow the SET list in the same order
        // as the insert binding.
        statement.bindLong(14, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteSetById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM program_set_data_table WHERE program_set_id = ?";
        return _query;
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteSet = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM program_set_data_table WHERE exerciseId = ?";
        return _query;
      }
    };
  }

  @Override
  public void updateSets(final List<ProgramSetData> sets) {
    // Throws before any transaction is opened if called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates run in one transaction: if any throws, none are kept. Entities whose id
      // matches no row are skipped without error, and an empty list changes nothing.
      __updateAdapterOfProgramSetData.handleMultiple(sets);
      // Marking success is the last step in try; if handleMultiple throws, this is skipped and
      // endTransaction rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSet(final ProgramSetData set) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row keyed by the set's id; a set never inserted, or already deleted, affects
      // no row.
      __deletionAdapterOfProgramSetData.handle(set);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByExerciseId(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction opens and released in
    // finally after endTransaction, so it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSet.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Removes every program set row whose exerciseId equals id; zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSet.release(_stmt);
    }
  }

  @Override
  public void insertSet(final ProgramSetData set) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert's generated row id is not captured, so the passed entity keeps the id it had;
      // with an id of 0, a caller must read the row back to learn its key.
      __insertionAdapterOfProgramSetData.insert(set);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSetsForGroup(final long groupId) {
    __db.assertNotSuspendingTransaction();
    // Uses the single-id delete statement, binds the method argument as its only parameter and
    // releases the statement after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSetById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, groupId);
    __db.beginTransaction();
    try {
      // Runs inside its own transaction, so a failure leaves the table unchanged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSetById.release(_stmt);
    }
  }

  @Override
  public void updateSet(final ProgramSetData set) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProgramSetData.handle(set);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int countSetsForGroup(final long groupId) {
    // Returns the highest position among the group's sets, not a row count: positions 1, 2 and 4
    // yield 4. An aggregate always returns one row, so a group with no sets gives a row whose
    // value is NULL rather than no row.
    final String _sql = "SELECT MAX(position) FROM program_set_data_table WHERE programGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // This 0 covers only a cursor with no rows; the empty-group case arrives instead as a NULL
      // in column 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, on both the return path and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProgramSetData> getSetsForGroup(final long groupId) {
    // Sorted by position ascending, so the list follows the group's stored order; a group with no
    // sets gives an empty list.
    final String _sql = "SELECT * FROM program_set_data_table WHERE programGroupId = ? ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved once, before the loop; a missing column throws here instead of
      // producing wrong values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_set_id");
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
      final int _cursorIndexOfOptional = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptional");
      // Presized to the row count; the cursor starts before the first row, so moveToNext visits
      // each row once.
      final List<ProgramSetData> _result = new ArrayList<ProgramSetData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProgramSetData _item;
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
        // The constructor takes six values; the id, added weights, flags and note are applied
        // afterwards through setters.
        _item = new ProgramSetData(_tmpExerciseId,_tmpProgramGroupId,_tmpModifier,_tmpReps,_tmpSets,_tmpPosition);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final double _tmpAdditionalWeight;
        _tmpAdditionalWeight = _cursor.getDouble(_cursorIndexOfAdditionalWeight);
        _item.setAdditionalWeight(_tmpAdditionalWeight);
        final double _tmpAdditionalWeightLb;
        _tmpAdditionalWeightLb = _cursor.getDouble(_cursorIndexOfAdditionalWeightLb);
        _item.setAdditionalWeightLb(_tmpAdditionalWeightLb);
        final boolean _tmpAmrap;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAmrap);
        // A stored 1, or any other nonzero value, reads back as true, and 0 reads back as false.
        _tmpAmrap = _tmp != 0;
        _item.setAmrap(_tmpAmrap);
        final boolean _tmpIsLinked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLinked);
        _tmpIsLinked = _tmp_1 != 0;
        _item.setLinked(_tmpIsLinked);
        final String _tmpNote;
        // A NULL note is checked first and read back as null.
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final boolean _tmpOptional;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOptional);
        _tmpOptional = _tmp_2 != 0;
        _item.setOptional(_tmpOptional);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ProgramSetData getSetByGroupAndPosition(final long groupId, final int position) {
    // There is no ORDER BY or LIMIT, so if several sets share the group and position, the one
    // returned depends on the database's row order.
    final String _sql = "SELECT * FROM program_set_data_table WHERE programGroupId = ? AND position = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, position);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_set_id");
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
      final int _cursorIndexOfOptional = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptional");
      final ProgramSetData _result;
      // Only the first row is read; no match returns null, so callers must handle a missing set.
      if (_cursor.moveToFirst()) {
        final ProgramSetData _item;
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
        _item = new ProgramSetData(_tmpExerciseId,_tmpProgramGroupId,_tmpModifier,_tmpReps,_tmpSets,_tmpPosition);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final double _tmpAdditionalWeight;
        _tmpAdditionalWeight = _cursor.getDouble(_cursorIndexOfAdditionalWeight);
        _item.setAdditionalWeight(_tmpAdditionalWeight);
        final double _tmpAdditionalWeightLb;
        _tmpAdditionalWeightLb = _cursor.getDouble(_cursorIndexOfAdditionalWeightLb);
        _item.setAdditionalWeightLb(_tmpAdditionalWeightLb);
        final boolean _tmpAmrap;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAmrap);
        _tmpAmrap = _tmp != 0;
        _item.setAmrap(_tmpAmrap);
        final boolean _tmpIsLinked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLinked);
        _tmpIsLinked = _tmp_1 != 0;
        _item.setLinked(_tmpIsLinked);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final boolean _tmpOptional;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOptional);
        _tmpOptional = _tmp_2 != 0;
        _item.setOptional(_tmpOptional);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UpdateTmProgramSetData> getSetSummaries(final long mesocycleId, final long oneRmId) {
    // Joins each set to its group by programGroupId and each group to its day by dayId, then keeps
    // rows whose day has the given programId and whose exerciseId matches. program_set_id is
    // aliased to id so the column lookup below finds it.
    final String _sql = "SELECT program_set_id AS id, modifier, additionalWeightLb, additionalWeight FROM program_set_data_table JOIN program_group_table ON program_set_data_table.programGroupId = program_group_table.program_group_id JOIN program_day_table ON program_group_table.dayId = program_day_table.program_day_id WHERE program_day_table.programId = ? AND exerciseId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // mesocycleId is compared with program_day_table.programId, and oneRmId with exerciseId.
    _statement.bindLong(_argIndex, mesocycleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, oneRmId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModifier = CursorUtil.getColumnIndexOrThrow(_cursor, "modifier");
      final int _cursorIndexOfAdditionalWeightLb = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalWeightLb");
      final int _cursorIndexOfAdditionalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalWeight");
      final List<UpdateTmProgramSetData> _result = new ArrayList<UpdateTmProgramSetData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UpdateTmProgramSetData _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final double _tmpModifier;
        _tmpModifier = _cursor.getDouble(_cursorIndexOfModifier);
        final double _tmpAdditionalWeightLb;
        _tmpAdditionalWeightLb = _cursor.getDouble(_cursorIndexOfAdditionalWeightLb);
        final double _tmpAdditionalWeight;
        _tmpAdditionalWeight = _cursor.getDouble(_cursorIndexOfAdditionalWeight);
        // Each row yields only the key, the modifier and both added weights; the other set fields
        // are not read.
        _item = new UpdateTmProgramSetData(_tmpId,_tmpModifier,_tmpAdditionalWeightLb,_tmpAdditionalWeight);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
