/*
 * Implements ProgramDao for program_table on a RoomDatabase. Writes go through an insertion
 * adapter, an update adapter or one of two shared DELETE statements, each inside its own
 * transaction. Reads bind arguments into pooled RoomSQLiteQuery objects and map cursors to
 * ExerciseSetItem rows, ints, longs or booleans. Category is stored as its int code and read back
 * through ProgramCategoryConverter. The LiveData readers are registered on program_table with the
 * invalidation tracker, so any write to that table makes them query again.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.converter.ProgramCategoryConverter;
import app.model.ExerciseSetItem;

import com.allelin.valdaro.dataModels.ProgramCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room 2.6.1 style implementation of {@link ProgramDao} (program_table).
 *
 * <p>Column mapping of the program row ({@link ExerciseSetItem}, the decompiler's name for ProgramData),
 * as in {@link AddedProgramDaoImpl}: program_id = id, name = exerciseName, description = notes,
 * days = reps, weeks = position, category = category (stored as {@link ProgramCategory#code}),
 * tmAdvice = label, isComplex = isChecked, editInProgress = isFlagged.
 *
 * <p>The interface's method names were made up by the decompiler; each query below is the one its
 * callers need (see the comment on each method), not what the name alone suggests.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProgramDaoImpl implements ProgramDao {
  // The database that every adapter, shared statement and query below runs against.
  public final RoomDatabase __db;

  // Binds the item's nine fields into the INSERT in column order; id 0 is turned into NULL by the
  // SQL so a new row id is assigned.
  public final EntityInsertionAdapter<ExerciseSetItem> __insertionAdapterOfExerciseSetItem;

  // Binds the same nine fields plus the id again for the WHERE clause.
  public final EntityDeletionOrUpdateAdapter<ExerciseSetItem> __updateAdapterOfExerciseSetItem;

  // One compiled DELETE by program_id, shared between calls through acquire and release.
  public final SharedSQLiteStatement __preparedStmtOfFinishEdit;

  // One compiled DELETE of every row with editInProgress = 1; it takes no arguments.
  public final SharedSQLiteStatement __preparedStmtOfClearInProgress;

  public ProgramDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExerciseSetItem = new EntityInsertionAdapter<ExerciseSetItem>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // With id 5 the row is inserted as program_id 5; with id 0, nullif gives NULL and SQLite
        // picks the next id. OR ABORT makes a constraint conflict, such as an id that already
        // exists, throw instead of replacing the row.
        return "INSERT OR ABORT INTO `program_table` (`program_id`,`name`,`description`,`days`,`weeks`,`category`,`tmAdvice`,`isComplex`,`editInProgress`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExerciseSetItem entity) {
        statement.bindLong(1, entity.id);
        if (entity.exerciseName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.exerciseName);
        }
        if (entity.notes == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.notes);
        }
        statement.bindLong(4, entity.reps);
        statement.bindLong(5, entity.position);
        // A null category is written as NULL; the read paths do not check for NULL and pass
        // getInt's value straight to the converter.
        final Integer _tmp = entity.category == null ? null : entity.category.code;
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.label == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.label);
        }
        // Booleans are stored as 1 or 0 and read back as true for any nonzero value.
        final int _tmp_1 = entity.isChecked ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final int _tmp_2 = entity.isFlagged ? 1 : 0;
        statement.bindLong(9, _tmp_2);
      }
    };
    this.__updateAdapterOfExerciseSetItem = new EntityDeletionOrUpdateAdapter<ExerciseSetItem>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Column 1 and the WHERE clause both take entity.id, so an update never moves a row to
        // another key; an id with no row updates nothing and raises no error.
        return "UPDATE OR ABORT `program_table` SET `program_id` = ?,`name` = ?,`description` = ?,`days` = ?,`weeks` = ?,`category` = ?,`tmAdvice` = ?,`isComplex` = ?,`editInProgress` = ? WHERE `program_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExerciseSetItem entity) {
        statement.bindLong(1, entity.id);
        if (entity.exerciseName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.exerciseName);
        }
        if (entity.notes == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.notes);
        }
        statement.bindLong(4, entity.reps);
        statement.bindLong(5, entity.position);
        final Integer _tmp = entity.category == null ? null : entity.category.code;
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.label == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.label);
        }
        final int _tmp_1 = entity.isChecked ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final int _tmp_2 = entity.isFlagged ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        // Parameter 10 is the WHERE program_id, and it is the same id bound to parameter 1.
        statement.bindLong(10, entity.id);
      }
    };
    this.__preparedStmtOfFinishEdit = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM program_table WHERE program_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearInProgress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM program_table WHERE editInProgress = 1";
        return _query;
      }
    };
  }

  /** Inserts a program (id 0 = new row) and returns its id. Callers: insert (InsertEmptyProgramCoroutine). */
  @Override
  public long insert(final ExerciseSetItem program) {
    // setTransactionSuccessful is reached only if the insert did not throw, so a failed insert is
    // rolled back when endTransaction runs in finally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfExerciseSetItem.insertAndReturnId(program);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /** Updates the program row with the item's id. Callers: update, updateProgram, insertProgramItem. */
  @Override
  public void update(final ExerciseSetItem program) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one item inside the transaction opened above.
      __updateAdapterOfExerciseSetItem.handle(program);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /** Deletes one program row. Callers: finishEdit (drops the editable copy once its days are moved). */
  @Override
  public void finishEdit(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction and released in the outer
    // finally, so it goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfFinishEdit.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Deleting an id that matches no row changes nothing and is not reported.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfFinishEdit.release(_stmt);
    }
  }

  /** Deletes every program that is still being edited (not all programs). Callers: clearInProgress. */
  @Override
  public void clearInProgress() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearInProgress.acquire();
    try {
      __db.beginTransaction();
      try {
        // Rows with editInProgress = 0, the saved programs, are left untouched.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearInProgress.release(_stmt);
    }
  }

  /** The program row, or null. Callers: getProgramById, getProgramId. */
  @Override
  @Nullable
  public ExerciseSetItem getProgramById(final long id) {
    final String _sql = "SELECT * FROM program_table WHERE program_id = ?";
    // RoomSQLiteQuery objects come from a pool; the finally below releases this one after the
    // cursor is closed, on every path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if a column is missing from the result, instead of
      // reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
      final int _cursorIndexOfWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "tmAdvice");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplex");
      final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "editInProgress");
      final ExerciseSetItem _result;
      // Only the first row is read, and no row gives null.
      if (_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpReps;
        // days and weeks are read with getInt without a NULL check, unlike the name, notes and
        // label columns.
        _tmpReps = _cursor.getInt(_cursorIndexOfDays);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfWeeks);
        final ProgramCategory _tmpCategory;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCategory);
        _tmpCategory = ProgramCategoryConverter.toProgramCategory(_tmp);
        // Name, days, weeks and category go through the constructor; id, notes, label and both
        // flags are set afterwards as fields.
        _result = new ExerciseSetItem(_tmpName,_tmpReps,_tmpPosition,_tmpCategory);
        _result.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.notes = _tmpNotes;
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _result.label = _tmpLabel;
        final boolean _tmpIsChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp_1 != 0;
        _result.isChecked = _tmpIsChecked;
        final boolean _tmpIsFlagged;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlagged);
        _tmpIsFlagged = _tmp_2 != 0;
        _result.isFlagged = _tmpIsFlagged;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /** The number of weeks of a program (0 if there is no such program). Callers: countById (weekCount), getProgramSize. */
  @Override
  public int countById(final long id) {
    // A missing row gives 0, so a caller cannot tell a missing program from one with zero weeks.
    final String _sql = "SELECT weeks FROM program_table WHERE program_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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

  /** The number of saved (not edit-in-progress) programs of a category. Callers: countByCategory. */
  @Override
  public int countByCategory(final ProgramCategory category) {
    final String _sql = "SELECT COUNT(*) FROM program_table WHERE category = ? AND editInProgress = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds NULL, and category = NULL matches no row in SQL, so the count is then
    // 0.
    final Integer _tmp = category == null ? null : category.code;
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the else branch is reached only for an empty cursor.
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

  /** The id of the newest edit-in-progress program, 0 if there is none. Callers: count (NewestEditInProgressProgramIdCoroutine). */
  @Override
  public long count() {
    // Newest means highest program_id: with edit-in-progress rows 3 and 7 the result is 7, and
    // with none it is 0.
    final String _sql = "SELECT program_id FROM program_table WHERE editInProgress = 1 ORDER BY program_id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /** True if an edit-in-progress program exists (EditInProgressProgramFoundCoroutine). */
  @Override
  public boolean editInProgressProgramExists() {
    // EXISTS yields one row holding 0 or 1, which is read as false or true.
    final String _sql = "SELECT EXISTS(SELECT * FROM program_table WHERE editInProgress = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /** The training-max advice of a program. Callers: getTmAdviceById. */
  @Override
  public LiveData<String> getTmAdviceById(final long id) {
    // The query is bound once here, and every rerun of call() reuses it; it is released only in
    // finalize, when the callable is garbage collected, not after each run.
    final String _sql = "SELECT tmAdvice FROM program_table WHERE program_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Reruns on any write to program_table, not just changes to this row; false means the callable
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"program_table"}, false, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            // A missing row and a NULL tmAdvice both give null, so observers cannot tell them
            // apart.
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

  /** The number of weeks of a program. Callers: getWeeksByProgramIdLiveData. */
  @Override
  public LiveData<Integer> getWeeksByProgramIdLiveData(final long programId) {
    // Same pattern as getTmAdviceById; a missing row or a NULL weeks value gives null here rather
    // than the 0 that countById returns.
    final String _sql = "SELECT weeks FROM program_table WHERE program_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"program_table"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The Integer result keeps NULL as null instead of letting getInt turn it into a
            // number.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  /** The number of days of a program (all weeks). Callers: getDayCountByProgramId. */
  @Override
  public LiveData<Integer> getDayCountByProgramId(final long programId) {
    // Same pattern for the days column: one bound query that reruns on table changes, with null
    // for a missing row or a NULL value.
    final String _sql = "SELECT days FROM program_table WHERE program_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"program_table"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  /** No caller; the program's total number of days, like {@link #getDayCountByProgramId(long)}. */
  @Override
  public LiveData<Integer> observeTotal(final long programId) {
    // Same SQL and mapping as getDayCountByProgramId; each call builds its own pooled query and
    // its own LiveData.
    final String _sql = "SELECT days FROM program_table WHERE program_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"program_table"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  /** The saved (not edit-in-progress) programs of a category. Callers: getProgramsByCategory. */
  @Override
  public LiveData<List<ExerciseSetItem>> getProgramsByCategory(final ProgramCategory type) {
    // Each invalidation reruns the query and emits a new list; a category with no saved programs
    // yields an empty list, not null.
    final String _sql = "SELECT * FROM program_table WHERE category = ? AND editInProgress = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, which matches no row, so the list is empty.
    final Integer _tmp = type == null ? null : type.code;
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"program_table"}, false, new Callable<List<ExerciseSetItem>>() {
      @Override
      @Nullable
      public List<ExerciseSetItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
          final int _cursorIndexOfWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "tmAdvice");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplex");
          final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "editInProgress");
          // The cursor's row count only sets the list's starting capacity.
          final List<ExerciseSetItem> _result = new ArrayList<ExerciseSetItem>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once.
          while (_cursor.moveToNext()) {
            final ExerciseSetItem _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpReps;
            _tmpReps = _cursor.getInt(_cursorIndexOfDays);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfWeeks);
            final ProgramCategory _tmpCategory;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCategory);
            // Any stored code that no category has, including a NULL read as getInt's value,
            // becomes UNDEFINED through the converter.
            _tmpCategory = ProgramCategoryConverter.toProgramCategory(_tmp);
            _item = new ExerciseSetItem(_tmpName,_tmpReps,_tmpPosition,_tmpCategory);
            _item.id = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.notes = _tmpNotes;
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _item.label = _tmpLabel;
            final boolean _tmpIsChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_1 != 0;
            _item.isChecked = _tmpIsChecked;
            final boolean _tmpIsFlagged;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlagged);
            _tmpIsFlagged = _tmp_2 != 0;
            _item.isFlagged = _tmpIsFlagged;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when the callable itself is collected, since every rerun
        // of call() needs it bound.
        _statement.release();
      }
    });
  }

}
