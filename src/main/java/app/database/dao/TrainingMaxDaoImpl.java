/*
 * Reads and writes training-max rows (ExerciseRecord) in training_max_table through a Room
 * database. Writes use adapters and a shared delete statement built once in the constructor. Each
 * write runs in its own transaction and is refused on the main thread. Reads either return a list
 * at once or wrap a kept query in LiveData, which the invalidation tracker re-runs when a watched
 * table changes. observeSummariesByParent has a second step: it first passes each row's exerciseId
 * with a new list to a keyed collection, then __fetchRelationshipexerciseTableAsExerciseData adds
 * ExerciseData from exercise_table. Both steps run in that order inside one transaction.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.di.ExerciseTypeLookup;
import app.model.ExerciseRecord;
import app.model.ExerciseRecordWithExercises;

import com.allelin.valdaro.dataModels.ExerciseData;

import converters.DateConverter;
import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class TrainingMaxDaoImpl implements TrainingMaxDao {
  /**
   * Every adapter, statement and query in this class goes through this database, and so do all
   * transactions.
   */
  public final RoomDatabase db;

  /**
   * Created once per DAO. Room's insertion adapter keeps its compiled INSERT and calls bind for
   * each entity.
   */
  public final EntityInsertionAdapter<ExerciseRecord> __insertionAdapterOfExerciseRecord;

  public final EntityDeletionOrUpdateAdapter<ExerciseRecord> __updateAdapterOfExerciseRecord;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByParent;

  public TrainingMaxDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfExerciseRecord = new EntityInsertionAdapter<ExerciseRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif writes an entity id of 0 as NULL instead of 0. OR ABORT makes a constraint
        // conflict throw, so the surrounding transaction is never marked successful and rolls
        // back.
        return "INSERT OR ABORT INTO `training_max_table` (`training_max_id`,`exerciseId`,`weight`,`date`,`addedProgramId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExerciseRecord entity) {
        // Placeholders are bound by position: 1 id, 2 exerciseId, 3 weight, 4 date and 5
        // addedProgramId, matching the column list in createQuery.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.exerciseId);
        statement.bindDouble(3, entity.weight);
        // A date that converts to a null string is stored as SQL NULL, because bindString does not
        // accept null.
        final String _tmp = DateConverter.toDateString(entity.date);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // The entity's lastModified value fills the addedProgramId column. The read paths feed
        // that column back into the same constructor argument, so a change here must be matched
        // there.
        statement.bindLong(5, entity.lastModified);
      }
    };
    this.__updateAdapterOfExerciseRecord = new EntityDeletionOrUpdateAdapter<ExerciseRecord>(__db) {
      @Override
      public String createQuery() {
        // Every column, including the key, is rewritten. The sixth placeholder selects the row by
        // its training_max_id.
        return "UPDATE OR ABORT `training_max_table` SET `training_max_id` = ?,`exerciseId` = ?,`weight` = ?,`date` = ?,`addedProgramId` = ? WHERE `training_max_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExerciseRecord entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.exerciseId);
        statement.bindDouble(3, entity.weight);
        final String _tmp = DateConverter.toDateString(entity.date);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, entity.lastModified);
        // The id is bound a second time for the WHERE clause. An id that matches no row changes
        // nothing and raises no error.
        statement.bindLong(6, entity.id);
      }
    };
    this.__preparedStmtOfDeleteByParent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every training max whose addedProgramId equals the bound value.
        final String _query = "DELETE FROM training_max_table WHERE addedProgramId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ExerciseRecord record) {
    // The call throws on the main thread unless the database allows main-thread queries. The
    // insert commits only if setTransactionSuccessful is reached, so an exception from the adapter
    // rolls it back.
    db.assertNotSuspendingTransaction();
    db.assertNotMainThread();
    db.beginTransaction();
    try {
      __insertionAdapterOfExerciseRecord.insert(record);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final ExerciseRecord record) {
    db.assertNotSuspendingTransaction();
    db.assertNotMainThread();
    db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE. The changed-row count that handle returns is
      // dropped here.
      __updateAdapterOfExerciseRecord.handle(record);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteByParent(final long parentId) {
    db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. It is released after
    // endTransaction even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByParent.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentId);
    db.assertNotMainThread();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Release the shared statement so it can be reused
      __preparedStmtOfDeleteByParent.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ExerciseRecord>> observeByParent(final long parentId) {
    // The bound parentId is compared with exerciseId. Rows come back in descending order of the
    // stored date value.
    final String _sql = "SELECT * FROM training_max_table WHERE exerciseId = ? ORDER BY date DESC";
    // The query object is acquired once and kept for the LiveData's whole life. Every re-run of
    // call reuses it, and only finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    // false means call does not run in a transaction. The tracker re-runs call whenever
    // training_max_table changes while the LiveData is observed.
    return db.getInvalidationTracker().createLiveData(new String[] {"training_max_table"}, false, new Callable<List<ExerciseRecord>>() {
      @Override
      public List<ExerciseRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "training_max_id");
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "addedProgramId");
          // Each row becomes one ExerciseRecord. An empty result gives an empty list, not null.
          final List<ExerciseRecord> _result = new ArrayList<ExerciseRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExerciseRecord _item;
            final long _tmpExerciseId;
            _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final LocalDate _tmpDate;
            final String _tmp;
            // A NULL date is passed on as a null string, and DateConverter decides what LocalDate
            // comes from it.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.fromDateString(_tmp);
            final long _tmpLastModified;
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            // The id is not a constructor argument, so it is assigned after construction.
            _item = new ExerciseRecord(_tmpExerciseId,_tmpWeight,_tmpDate,_tmpLastModified);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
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
  public List<ExerciseRecord> getByParent(final long parentId) {
    // Runs synchronously on the caller's thread and filters on addedProgramId, unlike
    // observeByParent. The query object is released together with the cursor in finally.
    final String _sql = "SELECT * FROM training_max_table WHERE addedProgramId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "training_max_id");
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "addedProgramId");
      final List<ExerciseRecord> _result = new ArrayList<ExerciseRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExerciseRecord _item;
        final long _tmpExerciseId;
        _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
        final double _tmpWeight;
        _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        final LocalDate _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.fromDateString(_tmp);
        final long _tmpLastModified;
        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
        _item = new ExerciseRecord(_tmpExerciseId,_tmpWeight,_tmpDate,_tmpLastModified);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ExerciseRecordWithExercises>> observeSummariesByParent(final long parentId) {
    final String _sql = "SELECT * FROM training_max_table WHERE addedProgramId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    // Both tables are watched, so edits to exercise_table also refresh the summaries. true runs
    // the query on Room's transaction executor.
    return db.getInvalidationTracker().createLiveData(new String[] {"exercise_table",
        "training_max_table"}, true, new Callable<List<ExerciseRecordWithExercises>>() {
      @Override
      public List<ExerciseRecordWithExercises> call() throws Exception {
        // The main query and the relation lookup share one transaction, so records and their
        // exercises come from the same database state. If either throws, endTransaction runs
        // without setTransactionSuccessful.
        db.assertNotMainThread();
        db.beginTransaction();
        try {
          // The true flag lets DBUtil copy the cursor when needed, which matters because the rows
          // are walked twice.
          final Cursor _cursor = DBUtil.query(db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "training_max_id");
            final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "addedProgramId");
            // First pass, run before any record is built. Rows with a NULL exerciseId are skipped,
            // and a new list is passed to k only when g returns null for that key.
            final w.e_2<ArrayList<ExerciseData>> _collectionexercises = new w.e_2<ArrayList<ExerciseData>>(10);
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfExerciseId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfExerciseId);
                ArrayList<ExerciseData> _tmpExercisesCollection = _collectionexercises.g(_tmpKey);
                if (_tmpExercisesCollection == null) {
                  _tmpExercisesCollection = new ArrayList<ExerciseData>();
                  _collectionexercises.k(_tmpKey, _tmpExercisesCollection);
                }
              }
            }
            // Rewinds to before the first row, so the second loop reads every row again after the
            // relation lists are filled.
            _cursor.moveToPosition(-1);
            // This call must come after the first pass and before the second, because the second
            // pass reads the lists it fills.
            __fetchRelationshipexerciseTableAsExerciseData(_collectionexercises);
            final List<ExerciseRecordWithExercises> _result = new ArrayList<ExerciseRecordWithExercises>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ExerciseRecord _tmpRecord;
              // A row whose five columns are all NULL gives a null record rather than a record of
              // zeros.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExerciseId) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfLastModified)) {
                _tmpRecord = null;
              } else {
                final long _tmpExerciseId_1;
                _tmpExerciseId_1 = _cursor.getLong(_cursorIndexOfExerciseId);
                final double _tmpWeight;
                _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                final LocalDate _tmpDate;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfDate);
                }
                _tmpDate = DateConverter.fromDateString(_tmp);
                final long _tmpLastModified;
                _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                _tmpRecord = new ExerciseRecord(_tmpExerciseId_1,_tmpWeight,_tmpDate,_tmpLastModified);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpRecord.id = _tmpId;
              }
              // An empty list is used for a row with a NULL exerciseId or a null lookup, so
              // exercises is never null in the result.
              ArrayList<ExerciseData> _tmpExercisesCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfExerciseId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfExerciseId);
                _tmpExercisesCollection_1 = _collectionexercises.g(_tmpKey_1);
              }
              if (_tmpExercisesCollection_1 == null) {
                _tmpExercisesCollection_1 = new ArrayList<ExerciseData>();
              }
              final ExerciseRecordWithExercises _item;
              _item = new ExerciseRecordWithExercises();
              _item.record = _tmpRecord;
              _item.exercises = _tmpExercisesCollection_1;
              _result.add(_item);
            }
            // The transaction is marked successful only after every row is built. It ends in the
            // outer finally, after the cursor closes.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Adds ExerciseData from exercise_table to the list that _map.g gives for each matching
   * exercise_id. Large inputs are split recursively, and each batch builds one IN query.
   */
  public final void __fetchRelationshipexerciseTableAsExerciseData(
      final w.e_2<ArrayList<ExerciseData>> _map) {
    // When _map.i() is true, the method returns without building a query.
    if (_map.i()) {
      return;
    }
    // Query the keys in chunks of at most 999
    if (_map.m() > 999) {
      // Indexes 0 to _map.m() - 1 are passed through j and o into an inner collection sized 999.
      // After 999 copies that batch is fetched recursively and a fresh one is started, and a final
      // partial batch is fetched after the loop. For a _map.m() of 2100, the recursive calls come
      // after 999, 999 and 102 copies.
      w.e_2<ArrayList<ExerciseData>> _tmpInnerMap = new w.e_2<ArrayList<ExerciseData>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.m();
      while (_mapIndex < _limit) {
        _tmpInnerMap.k(_map.j(_mapIndex), _map.o(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipexerciseTableAsExerciseData(_tmpInnerMap);
          _tmpInnerMap = new w.e_2<ArrayList<ExerciseData>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipexerciseTableAsExerciseData(_tmpInnerMap);
      }
      // Returns here without a query of its own, because each batch has already run its own query.
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `exercise_id`,`exercise_name`,`favorite`,`custom`,`type`,`muscleCategory` FROM `exercise_table` WHERE `exercise_id` IN (");
    final int _inputSize = _map.m();
    // Room's appendPlaceholders writes one comma-separated ? per key, so the argument count equals
    // _map.m().
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in index order starting at position 1, matching the placeholders one for one.
    for (int i = 0; i < _map.m(); i++) {
      final long _item = _map.j(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exercise_id");
      // With no exercise_id column in the result, no row can be matched, so nothing is added.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_id");
      final int _cursorIndexOfExerciseName = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_name");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMuscleCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleCategory");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A row whose id gives no list from _map is skipped.
          final ArrayList<ExerciseData> _tmpRelation = _map.g(_tmpKey);
          if (_tmpRelation != null) {
            final ExerciseData _item_1;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfExerciseName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfExerciseName);
            }
            final int _tmpType;
            // type is read as a plain int, while the int code in muscleCategory becomes an enum
            // value through ExerciseTypeLookup.findByCode.
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final ExerciseData.MuscleCategory _tmpLocalMuscleCategory;
            final int _tmpMuscleCategory;
            _tmpMuscleCategory = _cursor.getInt(_cursorIndexOfMuscleCategory);
            _tmpLocalMuscleCategory = ExerciseTypeLookup.findByCode(_tmpMuscleCategory);
            // Name, category and type go to the constructor. Id, favorite and custom are set
            // afterwards, and any non-zero int is read as true.
            _item_1 = new ExerciseData(_tmpName,_tmpLocalMuscleCategory,_tmpType);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfExerciseId);
            _item_1.setId(_tmpId);
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            _item_1.setFavorite(_tmpFavorite);
            final boolean _tmpIsCustom;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCustom);
            _tmpIsCustom = _tmp_1 != 0;
            _item_1.setCustom(_tmpIsCustom);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
