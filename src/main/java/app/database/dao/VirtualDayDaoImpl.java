/*
 * Implements VirtualDayDao on a Room database for the virtual_day table. Writes use adapters and a
 * shared delete statement created once in the constructor, and each runs in its own transaction
 * and refuses the main thread. Plain lookups run a query on the caller's thread and map the first
 * result row. The two LiveData methods keep their query for the observer's life and re-run it
 * whenever virtual_day changes. findFirstUnaddedDay joins added_program_table to select days by
 * program rather than by the day's own addedProgramId.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.di.NextVirtualDay;
import app.model.VirtualDay;

import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class VirtualDayDaoImpl implements VirtualDayDao {
  public final RoomDatabase db;

  public final EntityInsertionAdapter<VirtualDay> __insertionAdapterOfVirtualDay;

  public final EntityDeletionOrUpdateAdapter<VirtualDay> __updateAdapterOfVirtualDay;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByProgramId;

  public VirtualDayDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfVirtualDay = new EntityInsertionAdapter<VirtualDay>(__db) {
      @Override
      public String createQuery() {
        // nullif stores an id of 0 as NULL. isAddedToWorkouts is bound as 1 or 0.
        return "INSERT OR ABORT INTO `virtual_day` (`id`,`position`,`addedProgramId`,`isAddedToWorkouts`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VirtualDay entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.position);
        statement.bindLong(3, entity.addedProgramId);
        final int _tmp;
        _tmp = entity.isAddedToWorkouts ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__updateAdapterOfVirtualDay = new EntityDeletionOrUpdateAdapter<VirtualDay>(__db) {
      @Override
      public String createQuery() {
        // The key is both set and matched from entity.id, bound at positions 1 and 5.
        return "UPDATE OR ABORT `virtual_day` SET `id` = ?,`position` = ?,`addedProgramId` = ?,`isAddedToWorkouts` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VirtualDay entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.position);
        statement.bindLong(3, entity.addedProgramId);
        final int _tmp;
        _tmp = entity.isAddedToWorkouts ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.id);
      }
    };
    this.__preparedStmtOfDeleteByProgramId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every day that belongs to the given added program.
        final String _query = "DELETE FROM virtual_day WHERE addedProgramId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertDay(final VirtualDay virtualDay) {
    db.assertNotSuspendingTransaction();
    db.assertNotMainThread();
    db.beginTransaction();
    try {
      // The new row's id is returned only after the transaction is marked successful.
      // endTransaction still runs if the insert throws.
      final long _result = __insertionAdapterOfVirtualDay.insertAndReturnId(virtualDay);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final VirtualDay day) {
    db.assertNotSuspendingTransaction();
    db.assertNotMainThread();
    db.beginTransaction();
    try {
      // A day whose id matches no row leaves the table unchanged and raises no error.
      __updateAdapterOfVirtualDay.handle(day);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteByProgramId(final long programId) {
    db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction begins. It is released after endTransaction
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProgramId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, programId);
    db.assertNotMainThread();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Release the shared statement so it can be reused
      __preparedStmtOfDeleteByProgramId.release(_stmt);
    }
  }

  @Override
  public VirtualDay getDayById(final long dayId) {
    final String _sql = "SELECT * FROM virtual_day WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dayId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfAddedProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedProgramId");
      final int _cursorIndexOfIsAddedToWorkouts = CursorUtil.getColumnIndexOrThrow(_cursor, "isAddedToWorkouts");
      final VirtualDay _result;
      // Only the first row is used. An id with no row gives null, so callers must handle a missing
      // day.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final long _tmpAddedProgramId;
        _tmpAddedProgramId = _cursor.getLong(_cursorIndexOfAddedProgramId);
        final boolean _tmpIsAddedToWorkouts;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAddedToWorkouts);
        _tmpIsAddedToWorkouts = _tmp != 0;
        _result = new VirtualDay(_tmpId,_tmpPosition,_tmpAddedProgramId,_tmpIsAddedToWorkouts);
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
  public NextVirtualDay findFirstUnaddedDay(final long programId) {
    // The join links each day to its added program, so the filter is on that program's programId,
    // and only days with isAddedToWorkouts 0 count. MIN makes this an aggregate, so SQLite returns
    // one row even when nothing matches. id comes from the row that holds the minimum position.
    // With no unadded day, id and position are NULL, and getLong/getInt read them as 0.
    final String _sql = "SELECT id, MIN(position) AS position FROM virtual_day JOIN added_program_table ON added_program_id = addedProgramId WHERE isAddedToWorkouts = 0 And programId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final NextVirtualDay _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result = new NextVirtualDay(_tmpId,_tmpPosition);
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
  public int getMaxPosition() {
    // With no rows, MAX gives NULL, which getInt reads as 0, the same value the else branch
    // returns. For positions 1, 4 and 2 the result is 4.
    final String _sql = "SELECT MAX(position) FROM virtual_day";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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

  @Override
  public LiveData<NextVirtualDay> getFirstDayByProgram(final long programId) {
    // Unlike findFirstUnaddedDay, this matches the day's own addedProgramId and ignores
    // isAddedToWorkouts. As an aggregate it always yields one row, so a program with no days reads
    // as id 0 and position 0.
    final String _sql = "SELECT id, MIN(position) AS position FROM virtual_day WHERE addedProgramId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    // Only virtual_day is watched. The query object stays in use until finalize releases it.
    return db.getInvalidationTracker().createLiveData(new String[] {"virtual_day"}, false, new Callable<NextVirtualDay>() {
      @Override
      public NextVirtualDay call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final NextVirtualDay _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _result = new NextVirtualDay(_tmpId,_tmpPosition);
          } else {
            _result = null;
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
  public LiveData<Long> getDayIdAtPosition(final int position) {
    // Only the first matching row is read. If none match, the LiveData receives null.
    final String _sql = "SELECT id FROM virtual_day WHERE position = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, position);
    // Re-run whenever virtual_day changes, so the id follows updates to positions.
    return db.getInvalidationTracker().createLiveData(new String[] {"virtual_day"}, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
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
      public void finalize() {
        _statement.release();
      }
    });
  }
}
