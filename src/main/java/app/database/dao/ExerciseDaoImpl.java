/*
 * Reads and writes rows of exercise_table for the ExerciseDao interface on top of a Room database.
 * The constructor builds three statement adapters once, and insert, delete and update each run one
 * of them inside their own transaction, which commits only if the statement completes. Reads build
 * a RoomSQLiteQuery, bind its arguments and turn each cursor row into ExerciseData or
 * ExerciseWithName objects. All reads except getExerciseById return LiveData that runs the query
 * again when a watched table changes. Booleans are stored as 0/1 and the muscle category as its
 * integer code, which ExerciseTypeLookup turns back into a MuscleCategory.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.di.ExerciseTypeLookup;

import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.dataModels.ExerciseData.MuscleCategory;
import com.allelin.valdaro.dataModels.ExerciseWithName;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExerciseDaoImpl implements ExerciseDao {
  /**
   * Database shared by every adapter and query here; transactions, threading assertions and
   * invalidation tracking all go through it.
   */
  public final RoomDatabase __db;

  /**
   * Compiled once per DAO instance and reused for every insert call.
   */
  public final EntityInsertionAdapter<ExerciseData> __insertionAdapterOfExerciseData;

  public final EntityDeletionOrUpdateAdapter<ExerciseData> __deletionAdapterOfExerciseData;

  /**
   * Shares the adapter base class with the deletion adapter; what differs is the SQL and the
   * bindings.
   */
  public final EntityDeletionOrUpdateAdapter<ExerciseData> __updateAdapterOfExerciseData;

  public ExerciseDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExerciseData = new EntityInsertionAdapter<ExerciseData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL instead of a zero id, so an entity whose id is still 0 does not
        // store 0 as its key. OR ABORT makes a constraint conflict throw, which rolls back the
        // caller's transaction.
        return "INSERT OR ABORT INTO `exercise_table` (`exercise_id`,`exercise_name`,`favorite`,`custom`,`type`,`muscleCategory`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ExerciseData entity) {
        // Placeholders are 1-based and follow the column order in the INSERT list above.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // The columns hold integers, so each boolean is stored as 1 for true and 0 for false.
        final int _tmp = entity.isFavorite() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isCustom() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, entity.getType());
        // Stores the category's numeric code rather than the enum. getMuscleCategory() must be
        // non-null here or binding throws.
        statement.bindLong(6, entity.getMuscleCategory().code);
      }
    };
    this.__deletionAdapterOfExerciseData = new EntityDeletionOrUpdateAdapter<ExerciseData>(__db) {
      @Override
      public String createQuery() {
        // Matches only on the primary key, so the other fields of the passed entity do not affect
        // which row is removed.
        return "DELETE FROM `exercise_table` WHERE `exercise_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ExerciseData entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfExerciseData = new EntityDeletionOrUpdateAdapter<ExerciseData>(__db) {
      @Override
      public String createQuery() {
        // The id is both written in SET and used in WHERE. The row keeps its key unless the
        // entity's id no longer matches any row, in which case nothing is updated.
        return "UPDATE OR ABORT `exercise_table` SET `exercise_id` = ?,`exercise_name` = ?,`favorite` = ?,`custom` = ?,`type` = ?,`muscleCategory` = ? WHERE `exercise_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ExerciseData entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final int _tmp = entity.isFavorite() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isCustom() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, entity.getType());
        statement.bindLong(6, entity.getMuscleCategory().code);
        // The seventh placeholder is the WHERE id. It repeats the id bound at 1, so the row is
        // located by the entity's current id.
        statement.bindLong(7, entity.getId());
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  @Override
  public void insert(final ExerciseData exerciseData) {
    // Blocking writes must not run on the main thread or inside a suspending transaction; both
    // assertions throw before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExerciseData.insert(exerciseData);
      // Skipped if the adapter throws, so endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ExerciseData exerciseData) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the DELETE. If no row has that id, nothing changes
      // and no error is raised.
      __deletionAdapterOfExerciseData.handle(exerciseData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ExerciseData>> getFilteredExercisesLive(final String pattern,
      final List<MuscleCategory> muscleCategories) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM exercise_table WHERE exercise_name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND muscleCategory IN (");
    // The placeholder count follows the list size. For example, two categories give "IN (?,?)" and
    // _argCount 3, with the pattern at index 1 and the codes at 2 and 3. An empty list gives "IN
    // ()", which SQLite treats as matching no rows.
    final int _inputSize = muscleCategories.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // favorite DESC puts rows with favorite 1 first; within each group, names sort A to Z ignoring
    // case.
    _stringBuilder.append(") ORDER BY favorite DESC, exercise_name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The pattern is used as given, so any % or _ wildcards must already be in it.
    _statement.bindString(_argIndex, pattern);
    _argIndex = 2;
    for (MuscleCategory _item : muscleCategories) {
      _statement.bindLong(_argIndex, _item.code);
      _argIndex++;
    }
    // The LiveData runs call() when it becomes active and again after any write to exercise_table.
    // The same bound _statement is reused for every run.
    return __db.getInvalidationTracker().createLiveData(new String[] {"exercise_table"}, false, new Callable<List<ExerciseData>>() {
      @Override
      public List<ExerciseData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, so SELECT * column order does not matter;
          // a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_name");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMuscleCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleCategory");
          // Sized from the row count so the list does not grow while it fills.
          final List<ExerciseData> _result = new ArrayList<ExerciseData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final MuscleCategory _tmpMuscleCategory;
            final int _tmpCode;
            _tmpCode = _cursor.getInt(_cursorIndexOfMuscleCategory);
            _tmpMuscleCategory = ExerciseTypeLookup.findByCode(_tmpCode);
            // The constructor takes only name, category and type. The id and the two flags are set
            // afterwards from their own columns.
            final ExerciseData _item = new ExerciseData(_tmpName, _tmpMuscleCategory, _tmpType);
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            // Any nonzero stored value reads back as true.
            _tmpIsFavorite = _tmp != 0;
            _item.setFavorite(_tmpIsFavorite);
            final boolean _tmpIsCustom;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustom);
            _tmpIsCustom = _tmp_1 != 0;
            _item.setCustom(_tmpIsCustom);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released only when this callable is finalized, because every re-run of
        // call() needs it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ExerciseData>> getExercisesByNameLive(final String pattern) {
    // Same ordering as the filtered query but with no category condition, so every name matching
    // the LIKE pattern is returned.
    final String _sql = "SELECT * FROM exercise_table WHERE exercise_name LIKE ? ORDER BY favorite DESC, exercise_name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, pattern);
    // Watches only exercise_table; the statement stays bound to the one pattern for the life of
    // this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[] {"exercise_table"}, false, new Callable<List<ExerciseData>>() {
      @Override
      public List<ExerciseData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_name");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMuscleCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleCategory");
          final List<ExerciseData> _result = new ArrayList<ExerciseData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final MuscleCategory _tmpMuscleCategory;
            final int _tmpCode;
            _tmpCode = _cursor.getInt(_cursorIndexOfMuscleCategory);
            _tmpMuscleCategory = ExerciseTypeLookup.findByCode(_tmpCode);
            final ExerciseData _item = new ExerciseData(_tmpName, _tmpMuscleCategory, _tmpType);
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpIsFavorite = _tmp != 0;
            _item.setFavorite(_tmpIsFavorite);
            final boolean _tmpIsCustom;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustom);
            _tmpIsCustom = _tmp_1 != 0;
            _item.setCustom(_tmpIsCustom);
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

  @Override
  public LiveData<List<ExerciseWithName>> getExercisesWithNamesByProgramLive(final long programId) {
    // Follows exercise to program set, to group, to day, and keeps rows whose day belongs to
    // programId, whose type is 1 and whose modifier is not 0. DISTINCT collapses an exercise used
    // by several sets into one row.
    final String _sql = "SELECT DISTINCT exercise_id, exercise_name, type FROM exercise_table JOIN program_set_data_table ON exercise_table.exercise_id = program_set_data_table.exerciseId JOIN program_group_table ON program_set_data_table.programGroupId = program_group_table.program_group_id JOIN program_day_table ON program_group_table.dayId = program_day_table.program_day_id WHERE program_day_table.programId = ? AND type = 1 AND modifier != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    // All four joined tables are watched, so a change to any of them re-runs the query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"exercise_table",
        "program_set_data_table",
        "program_group_table",
        "program_day_table"}, false, new Callable<List<ExerciseWithName>>() {
      @Override
      public List<ExerciseWithName> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_id");
          final int _cursorIndexOfExerciseName = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Only the three selected columns are read; the result carries no favorite, custom or
          // category data.
          final List<ExerciseWithName> _result = new ArrayList<ExerciseWithName>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExerciseWithName _item;
            final long _tmpExerciseId;
            _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
            final String _tmpExerciseName;
            if (_cursor.isNull(_cursorIndexOfExerciseName)) {
              _tmpExerciseName = null;
            } else {
              _tmpExerciseName = _cursor.getString(_cursorIndexOfExerciseName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item = new ExerciseWithName(_tmpExerciseId,_tmpExerciseName,_tmpType);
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

  @Override
  public void update(final ExerciseData exerciseData) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __updateAdapterOfExerciseData.handle(exerciseData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ExerciseData>> getAllExercisesLive() {
    // Returns only rows with custom = 1, sorted by name ignoring case; the favorite flag plays no
    // part in the order.
    final String _sql = "SELECT * FROM exercise_table WHERE custom = 1 ORDER BY exercise_name COLLATE NOCASE ASC";
    // No placeholders, so the statement is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"exercise_table"}, false, new Callable<List<ExerciseData>>() {
      @Override
      public List<ExerciseData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_name");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMuscleCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleCategory");
          final List<ExerciseData> _result = new ArrayList<ExerciseData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final MuscleCategory _tmpMuscleCategory;
            final int _tmpCode;
            _tmpCode = _cursor.getInt(_cursorIndexOfMuscleCategory);
            _tmpMuscleCategory = ExerciseTypeLookup.findByCode(_tmpCode);
            final ExerciseData _item = new ExerciseData(_tmpName, _tmpMuscleCategory, _tmpType);
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpIsFavorite = _tmp != 0;
            _item.setFavorite(_tmpIsFavorite);
            final boolean _tmpIsCustom;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustom);
            _tmpIsCustom = _tmp_1 != 0;
            _item.setCustom(_tmpIsCustom);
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
   * Runs the query at once on the calling thread instead of wrapping it in LiveData.
   */
  @Override
  public ExerciseData getExerciseById(final long id) {
    final String _sql = "SELECT * FROM exercise_table WHERE exercise_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_name");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMuscleCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleCategory");
      final ExerciseData _result;
      // The id is the key, so at most one row is expected and only the first is read.
      if (_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final MuscleCategory _tmpMuscleCategory;
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfMuscleCategory);
        _tmpMuscleCategory = ExerciseTypeLookup.findByCode(_tmpCode);
        _result = new ExerciseData(_tmpName, _tmpMuscleCategory, _tmpType);
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final boolean _tmpIsFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpIsFavorite = _tmp != 0;
        _result.setFavorite(_tmpIsFavorite);
        final boolean _tmpIsCustom;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustom);
        _tmpIsCustom = _tmp_1 != 0;
        _result.setCustom(_tmpIsCustom);
      } else {
        // No matching row gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because no LiveData keeps the statement alive after this call returns.
      _statement.release();
    }
  }
}
