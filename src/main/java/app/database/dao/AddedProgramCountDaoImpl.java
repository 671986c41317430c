/*
 * Runs a caller-supplied query on the Room database and returns the first column of its first row
 * as an int. A query with no rows yields 0 instead of failing, and the cursor is closed even when
 * reading throws.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

@SuppressWarnings("unchecked")
public final class AddedProgramCountDaoImpl implements DbDao {
  public final RoomDatabase __db;

  public AddedProgramCountDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public int countRows(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
    }
  }
}
