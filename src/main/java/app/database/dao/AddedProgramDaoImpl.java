/*
 * Implements the added-program DAO on Room, binding WorkoutEntry fields into SQL and mapping
 * cursor rows back into WorkoutEntry objects. Each write runs one prepared adapter inside its own
 * transaction. Both list queries walk their cursor twice. The first pass creates one empty bucket
 * per distinct programId, loadProgramsForTormeLia fills those buckets from program_table, and the
 * second pass builds one WorkoutWithSets per row. LiveData results re-run their query when a
 * listed table is invalidated, and each keeps one pooled statement until it is released in
 * finalize.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.DateConverter;
import app.database.converter.ProgramCategoryConverter;
import app.model.ExerciseSetItem;
import app.model.WorkoutEntry;
import app.model.WorkoutWithSets;

import com.allelin.valdaro.dataModels.ProgramCategory;

import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddedProgramDaoImpl implements AddedProgramDao {
  // Every statement and cursor in this class runs against this database, which also supplies the
  // transactions and the invalidation tracker behind the LiveData methods.
  public final RoomDatabase __db;

  // The three adapters hold the SQL and the bindings for insert, delete and update; they are built
  // once in the constructor and reused by every call.
  public final EntityInsertionAdapter<WorkoutEntry> __insertionAdapterOfWorkoutEntry;

  public final EntityDeletionOrUpdateAdapter<WorkoutEntry> __deletionAdapterOfWorkoutEntry;

  public final EntityDeletionOrUpdateAdapter<WorkoutEntry> __updateAdapterOfWorkoutEntry;

  // Only stores the database and builds the adapters; no statement runs until a DAO method is
  // called.
  public AddedProgramDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkoutEntry = new EntityInsertionAdapter<WorkoutEntry>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entry that has not been saved yet lets
        // SQLite assign added_program_id instead of storing 0; OR ABORT makes a constraint
        // violation throw.
        return "INSERT OR ABORT INTO `added_program_table` (`added_program_id`,`programId`,`startDate`,`tmIsEditable`,`isFlexible`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkoutEntry entity) {
        // Placeholders follow the INSERT column order: id, then entity.timestamp into programId,
        // the DateConverter string into startDate, isCompleted into tmIsEditable and isSynced into
        // isFlexible, with booleans stored as 1 or 0.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.timestamp);
        final String _tmp_1 = DateConverter.fromLocalDate(entity.date);
        // A date that the converter maps to null is stored as SQL NULL, because bindString does
        // not accept null.
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final int _tmp_2 = entity.isCompleted ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3 = entity.isSynced ? 1 : 0;
        statement.bindLong(5, _tmp_3);
      }
    };
    this.__deletionAdapterOfWorkoutEntry = new EntityDeletionOrUpdateAdapter<WorkoutEntry>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Rows are matched by added_program_id alone; the entity's other fields play no part, and
        // an id with no row deletes nothing.
        return "DELETE FROM `added_program_table` WHERE `added_program_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkoutEntry entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfWorkoutEntry = new EntityDeletionOrUpdateAdapter<WorkoutEntry>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Every column is rewritten from the entity, including added_program_id, which is also the
        // WHERE key (placeholder 6), so an update cannot move a row to a new id; an id with no row
        // changes nothing.
        return "UPDATE OR ABORT `added_program_table` SET `added_program_id` = ?,`programId` = ?,`startDate` = ?,`tmIsEditable` = ?,`isFlexible` = ? WHERE `added_program_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkoutEntry entity) {
        // Same field-to-column mapping as the insert adapter; keep the two in step when a column
        // changes.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.timestamp);
        final String _tmp_2 = DateConverter.fromLocalDate(entity.date);
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_2);
        }
        final int _tmp_3 = entity.isCompleted ? 1 : 0;
        statement.bindLong(4, _tmp_3);
        final int _tmp_4 = entity.isSynced ? 1 : 0;
        statement.bindLong(5, _tmp_4);
        statement.bindLong(6, entity.id);
      }
    };
  }

  @Override
  public long insert(final WorkoutEntry addedProgram) {
    // Room's guard against making this blocking call inside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful is reached; if the insert throws,
    // endTransaction in finally rolls it back.
    __db.beginTransaction();
    try {
      // Returns the id of the inserted row as reported by the insert statement.
      final long _result = __insertionAdapterOfWorkoutEntry.insertAndReturnId(addedProgram);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WorkoutEntry addedProgram) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's affected-row count is discarded, so callers cannot tell whether a row was
      // removed.
      __deletionAdapterOfWorkoutEntry.handle(addedProgram);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WorkoutEntry addedProgram) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWorkoutEntry.handle(addedProgram);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<WorkoutEntry> getAddedProgramLive(final long id) {
    // The id is bound once and the same statement is re-executed each time the LiveData
    // recomputes, so it is released only in finalize and not after each query.
    final String _sql = "SELECT * FROM added_program_table WHERE added_program_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The value is recomputed when added_program_table is invalidated while observed; false runs
    // the single SELECT without a wrapping transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"added_program_table"}, false, new Callable<WorkoutEntry>() {
      @Override
      @Nullable
      public WorkoutEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name on each run, so the mapping does not depend on
          // column order; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "added_program_id");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfIsTrainingMax = CursorUtil.getColumnIndexOrThrow(_cursor, "tmIsEditable");
          final int _cursorIndexOfIsFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlexible");
          final WorkoutEntry _result;
          // Only the first row is read, and no match yields null, which observers receive as the
          // value.
          if (_cursor.moveToFirst()) {
            final long _tmpProgramId;
            _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
            final LocalDate _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.toLocalDate(_tmp);
            final boolean _tmpIsTrainingMax;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTrainingMax);
            // Any non-zero integer reads as true.
            _tmpIsTrainingMax = _tmp_1 != 0;
            final boolean _tmpIsFlexible;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlexible);
            _tmpIsFlexible = _tmp_2 != 0;
            _result = new WorkoutEntry(_tmpProgramId,_tmpDate,_tmpIsTrainingMax,_tmpIsFlexible);
            // The id is not a constructor argument, so it is set after construction.
            _result.id = _cursor.getLong(_cursorIndexOfId);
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
  public LiveData<List<WorkoutWithSets>> getTormeLiaWithProgramsLive() {
    // Newest startDate first; this order carries through to the returned list.
    final String _sql = "SELECT * FROM added_program_table ORDER BY startDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing program_table too makes the list refresh when a linked program changes, not only
    // when an added program does; true marks the query as transactional, and call opens that
    // transaction itself.
    return __db.getInvalidationTracker().createLiveData(new String[] {"program_table",
        "added_program_table"}, true, new Callable<List<WorkoutWithSets>>() {
      @Override
      @Nullable
      public List<WorkoutWithSets> call() throws Exception {
        // The transaction keeps the added_program_table read and the program_table reads in
        // loadProgramsForTormeLia consistent with each other.
        __db.beginTransaction();
        try {
          final List<WorkoutWithSets> _result;
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "added_program_id");
            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfIsTrainingMax = CursorUtil.getColumnIndexOrThrow(_cursor, "tmIsEditable");
            final int _cursorIndexOfIsFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlexible");
            // Maps each programId to the list of ExerciseSetItem that will be attached to it; 10
            // is only an initial capacity.
            final LongSparseArray<ArrayList<ExerciseSetItem>> _collectionExercises = new LongSparseArray<ArrayList<ExerciseSetItem>>(10);
            // First pass, one bucket per distinct non-null programId. For example, rows with
            // programId 5, 5 and 9 give buckets 5 and 9, so the program query binds two keys, and
            // both rows for 5 later share one list instance.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfProgramId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfProgramId);
                ArrayList<ExerciseSetItem> _tmpExercisesCollection = _collectionExercises.get(_tmpKey);
                if (_tmpExercisesCollection == null) {
                  _tmpExercisesCollection = new ArrayList<ExerciseSetItem>();
                  _collectionExercises.put(_tmpKey, _tmpExercisesCollection);
                }
              }
            }
            // Rewind so that the second pass starts before the first row again.
            _cursor.moveToPosition(-1);
            // Fills the buckets in place; it must run before the second pass, which only reads
            // them.
            loadProgramsForTormeLia(_collectionExercises);
            // Sized to the row count, with one WorkoutWithSets per row in cursor order.
            _result = new ArrayList<WorkoutWithSets>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final WorkoutEntry _item;
              // The entry is null only when all five mapped columns are NULL.
              final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfProgramId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfIsTrainingMax) && _cursor.isNull(_cursorIndexOfIsFlexible);
              if (_tmpIsNull) {
                _item = null;
              } else {
                final long _tmpProgramId;
                _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
                final LocalDate _tmpDate;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfDate);
                }
                _tmpDate = DateConverter.toLocalDate(_tmp_1);
                final boolean _tmpIsTrainingMax;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsTrainingMax);
                _tmpIsTrainingMax = _tmp_2 != 0;
                final boolean _tmpIsFlexible;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlexible);
                _tmpIsFlexible = _tmp_3 != 0;
                _item = new WorkoutEntry(_tmpProgramId,_tmpDate,_tmpIsTrainingMax,_tmpIsFlexible);
                _item.id = _cursor.getLong(_cursorIndexOfId);
              }
              ArrayList<ExerciseSetItem> _tmpExercisesCollection_1;
              // A NULL programId gets a fresh empty list, and a programId that matched no program
              // row keeps its empty bucket, so sets is never null.
              if (!_cursor.isNull(_cursorIndexOfProgramId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfProgramId);
                _tmpExercisesCollection_1 = _collectionExercises.get(_tmpKey_1);
              } else {
                _tmpExercisesCollection_1 = null;
              }
              if (_tmpExercisesCollection_1 == null) {
                _tmpExercisesCollection_1 = new ArrayList<ExerciseSetItem>();
              }
              final WorkoutWithSets _tmpObject = new WorkoutWithSets();
              _tmpObject.entry = _item;
              _tmpObject.sets = _tmpExercisesCollection_1;
              _result.add(_tmpObject);
            }
            // Marked successful only after every row is mapped; an exception before this point
            // ends the transaction without committing.
            __db.setTransactionSuccessful();
          } finally {
            _cursor.close();
          }
          return _result;
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is shared by every recomputation, so it goes back to Room's pool only when
      // this Callable is garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<WorkoutWithSets>> getAvailableFlexibleProgramsLive() {
    // Same two-pass mapping as getTormeLiaWithProgramsLive, but over a joined, filtered and
    // grouped query instead of a single table.
    final String _sql = "SELECT * FROM added_program_table JOIN virtual_day ON added_program_table.added_program_id = virtual_day.addedProgramId JOIN program_table ON added_program_table.programId = program_table.program_id WHERE isFlexible = 1 AND isAddedToWorkouts = 0 GROUP BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // virtual_day is observed as well because the join reads it, so changes there also refresh the
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"program_table",
        "added_program_table",
        "virtual_day"}, true, new Callable<List<WorkoutWithSets>>() {
      @Override
      @Nullable
      public List<WorkoutWithSets> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<WorkoutWithSets> _result;
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // SELECT * across three joined tables returns more columns than these; only these five
            // are read, looked up by name.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "added_program_id");
            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfIsTrainingMax = CursorUtil.getColumnIndexOrThrow(_cursor, "tmIsEditable");
            final int _cursorIndexOfIsFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlexible");
            final LongSparseArray<ArrayList<ExerciseSetItem>> _collectionExercises = new LongSparseArray<ArrayList<ExerciseSetItem>>(10);
            // Program columns present in the join are not used for sets; the buckets are still
            // filled by the separate program_table query keyed by programId.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfProgramId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfProgramId);
                ArrayList<ExerciseSetItem> _tmpExercisesCollection = _collectionExercises.get(_tmpKey);
                if (_tmpExercisesCollection == null) {
                  _tmpExercisesCollection = new ArrayList<ExerciseSetItem>();
                  _collectionExercises.put(_tmpKey, _tmpExercisesCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            loadProgramsForTormeLia(_collectionExercises);
            _result = new ArrayList<WorkoutWithSets>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final WorkoutEntry _item;
              final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfProgramId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfIsTrainingMax) && _cursor.isNull(_cursorIndexOfIsFlexible);
              if (_tmpIsNull) {
                _item = null;
              } else {
                final long _tmpProgramId;
                _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
                final LocalDate _tmpDate;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfDate);
                }
                _tmpDate = DateConverter.toLocalDate(_tmp_1);
                final boolean _tmpIsTrainingMax;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsTrainingMax);
                _tmpIsTrainingMax = _tmp_2 != 0;
                final boolean _tmpIsFlexible;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlexible);
                _tmpIsFlexible = _tmp_3 != 0;
                _item = new WorkoutEntry(_tmpProgramId,_tmpDate,_tmpIsTrainingMax,_tmpIsFlexible);
                _item.id = _cursor.getLong(_cursorIndexOfId);
              }
              ArrayList<ExerciseSetItem> _tmpExercisesCollection_1;
              if (!_cursor.isNull(_cursorIndexOfProgramId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfProgramId);
                _tmpExercisesCollection_1 = _collectionExercises.get(_tmpKey_1);
              } else {
                _tmpExercisesCollection_1 = null;
              }
              if (_tmpExercisesCollection_1 == null) {
                _tmpExercisesCollection_1 = new ArrayList<ExerciseSetItem>();
              }
              final WorkoutWithSets _tmpObject = new WorkoutWithSets();
              _tmpObject.entry = _item;
              _tmpObject.sets = _tmpExercisesCollection_1;
              _result.add(_tmpObject);
            }
            __db.setTransactionSuccessful();
          } finally {
            _cursor.close();
          }
          return _result;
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

  @Nullable
  @Override
  public WorkoutEntry getAddedProgramById(final long id) {
    // Blocking lookup that runs once on the calling thread and releases its statement in finally,
    // unlike the LiveData variant, which keeps its statement for re-runs.
    final String _sql = "SELECT * FROM added_program_table WHERE added_program_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "added_program_id");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfIsTrainingMax = CursorUtil.getColumnIndexOrThrow(_cursor, "tmIsEditable");
      final int _cursorIndexOfIsFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlexible");
      final WorkoutEntry _result;
      // Returns null when no row has this id; only the first row is read.
      if (_cursor.moveToFirst()) {
        final long _tmpProgramId;
        _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
        final LocalDate _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toLocalDate(_tmp);
        final boolean _tmpIsTrainingMax;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTrainingMax);
        _tmpIsTrainingMax = _tmp_1 != 0;
        final boolean _tmpIsFlexible;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlexible);
        _tmpIsFlexible = _tmp_2 != 0;
        _result = new WorkoutEntry(_tmpProgramId,_tmpDate,_tmpIsTrainingMax,_tmpIsFlexible);
        _result.id = _cursor.getLong(_cursorIndexOfId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills each list in _map with ExerciseSetItem objects built from the program_table rows whose
  // program_id equals its key; keys with no matching row keep an empty list. The callers run it
  // inside their read transaction.
  public final void loadProgramsForTormeLia(
      @NonNull final LongSparseArray<ArrayList<ExerciseSetItem>> _map) {
    // With no keys no query runs at all; otherwise the IN list would be built with zero
    // placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps bound parameters per statement at Room's MAX_BIND_PARAMETER_CNT (999), so larger
    // maps are split into chunks, each loaded recursively; for example, 2100 keys run as chunks of
    // 999, 999 and 102. The chunks hold the same list instances as _map, so the results land in
    // the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ExerciseSetItem>> _tmpInnerMap = new LongSparseArray<ArrayList<ExerciseSetItem>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadProgramsForTormeLia(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ExerciseSetItem>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk; this is skipped when the size is an exact multiple of the
      // limit.
      if (_tmpIndex > 0) {
        loadProgramsForTormeLia(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly so that the index lookups below match this projection.
    _stringBuilder.append("SELECT `program_id`,`name`,`description`,`days`,`weeks`,`category`,`tmAdvice`,`isComplex`,`editInProgress` FROM `program_table` WHERE `program_id` IN (");
    final int _inputSize = _map.size();
    // One ? per key, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's order; LongSparseArray keeps them sorted ascending, which does
    // not affect IN matching.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Opens no transaction of its own; consistency comes from the caller's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "program_id");
      // the result has no program_id column, so nothing can be matched
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
      final int _cursorIndexOfWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "tmAdvice");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplex");
      final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "editInProgress");
      while (_cursor.moveToNext()) {
        // Rows are attached by key lookup, so a row whose program_id is NULL or not in _map is
        // skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ExerciseSetItem> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ExerciseSetItem _item_1;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpReps;
            // The ExerciseSetItem constructor receives days and weeks in its reps and weight
            // positions; category is stored as an int and decoded by ProgramCategoryConverter.
            _tmpReps = _cursor.getInt(_cursorIndexOfDays);
            final int _tmpWeight;
            _tmpWeight = _cursor.getInt(_cursorIndexOfWeeks);
            final ProgramCategory _tmpCategory;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCategory);
            _tmpCategory = ProgramCategoryConverter.toProgramCategory(_tmp);
            _item_1 = new ExerciseSetItem(_tmpName,_tmpReps,_tmpWeight,_tmpCategory);
            // Fields outside the constructor are copied afterwards: program_id to id, description
            // to notes, tmAdvice to label, isComplex to isChecked and editInProgress to isFlagged.
            _item_1.id = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfDescription);
            }
            _item_1.notes = _tmpNotes;
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _item_1.label = _tmpLabel;
            final boolean _tmpIsChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_1 != 0;
            _item_1.isChecked = _tmpIsChecked;
            final boolean _tmpIsFlagged;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlagged);
            _tmpIsFlagged = _tmp_2 != 0;
            _item_1.isFlagged = _tmpIsFlagged;
            // Appended to the shared bucket, so every WorkoutWithSets with this programId sees the
            // item.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
