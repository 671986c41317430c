/*
 * Stores SetGroup rows in set_group_table through Room and reads them back, either alone or
 * together with their sets and those sets' exercises. Writes go through three entity adapters and
 * one shared DELETE statement, and each write runs inside a transaction on __db. Reads bind
 * parameters into a pooled RoomSQLiteQuery, map each cursor row to a SetGroup by column name, and
 * release the query afterwards. Relation reads work in three steps: scan the group rows for their
 * ids, load the matching set rows (and, for SetWithExercise, the exercise rows) with one IN query
 * per batch of keys through the __fetchRelationship helpers, then scan the group rows again to
 * attach those lists. LiveData variants keep one bound query and re-run it whenever a listed table
 * is invalidated.
 */
package app.database.dao;

import org.threeten.bp.LocalDate;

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

import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.dataModels.SetGroupWithSetsAndExercise;
import com.allelin.valdaro.dataModels.SetWithExercise;

import converters.DateConverter;
import app.di.ExerciseTypeLookup;
import app.model.SetGroupWithSets;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SetGroupDaoImpl extends SetGroupDao {
  // Every method uses this database. All adapters and statements are built on it, and it supplies
  // the transactions, the thread checks and the invalidation tracker used below.
  public final RoomDatabase __db;

  // Turns one SetGroup into one INSERT. Only insert uses it, and insert wraps it in a transaction.
  public final EntityInsertionAdapter<SetGroup> __insertionAdapterOfSetGroup;

  // Matches rows by groupId alone, so every other field of the SetGroup passed in is ignored when
  // deleting.
  public final EntityDeletionOrUpdateAdapter<SetGroup> __deletionAdapterOfSetGroup;

  // Rewrites all ten columns of the row whose groupId equals the entity's groupId. Both update and
  // updateAll use it.
  public final EntityDeletionOrUpdateAdapter<SetGroup> __updateAdapterOfSetGroup;

  // One DELETE keyed on addedProgramId, reused across deleteById calls. Each call acquires it,
  // binds its own argument and hands it back in deleteById's finally block.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByAddedProgramId;

  // Only builds the adapters and the shared statement around __db. Nothing runs against the
  // database here; each createQuery merely supplies SQL text for later use.
  public SetGroupDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSetGroup = new EntityInsertionAdapter<SetGroup>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a groupId of 0 into NULL, so an entity that was never given an id is
        // inserted without an explicit key. OR ABORT makes a constraint violation end the
        // statement with an exception instead of silently skipping the row.
        return "INSERT OR ABORT INTO `set_group_table` (`groupId`,`date`,`groupName`,`groupPosition`,`restTime`,`addedProgramId`,`programGroupId`,`expanded`,`isSupersetGroup`,`virtualDayId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetGroup value) {
        // Parameter indexes follow the column list one by one, from groupId at 1 to virtualDayId
        // at 10. Adding or reordering a column means changing the SQL and these indexes together.
        stmt.bindLong(1, value.getGroupId());
        // The date is stored as whatever text DateConverter.dateToString produces. When the
        // converter returns null, the column gets NULL. Every read path turns the text back
        // through DateConverter.stringToDate.
        final String _tmp = DateConverter.dateToString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // A null groupName is stored as SQL NULL. Name filters such as getByDayAndName can never
        // match such a row.
        if (value.getGroupName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupName());
        }
        stmt.bindLong(4, value.getGroupPosition());
        stmt.bindLong(5, value.getRestTime());
        stmt.bindLong(6, value.getAddedProgramId());
        stmt.bindLong(7, value.getProgramGroupId());
        // Booleans are stored as 1 or 0. Every reader treats any nonzero value as true, so a
        // stored 1 reads back as true and a stored 0 as false.
        final int _tmp_1 = value.isExpanded() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2 = value.isSupersetGroup() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        stmt.bindLong(10, value.getVirtualDayId());
      }
    };
    this.__deletionAdapterOfSetGroup = new EntityDeletionOrUpdateAdapter<SetGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `set_group_table` WHERE `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetGroup value) {
        // Only the key is bound. A SetGroup whose groupId matches no row deletes nothing, and this
        // is not reported as an error.
        stmt.bindLong(1, value.getGroupId());
      }
    };
    this.__updateAdapterOfSetGroup = new EntityDeletionOrUpdateAdapter<SetGroup>(__db) {
      @Override
      public String createQuery() {
        // Eleven parameters: the ten SET values in column order, then the WHERE key. OR ABORT
        // turns a constraint violation into an exception, and the calling method's transaction
        // then rolls back.
        return "UPDATE OR ABORT `set_group_table` SET `groupId` = ?,`date` = ?,`groupName` = ?,`groupPosition` = ?,`restTime` = ?,`addedProgramId` = ?,`programGroupId` = ?,`expanded` = ?,`isSupersetGroup` = ?,`virtualDayId` = ? WHERE `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetGroup value) {
        // Index 1 and index 11 get the same groupId, so the key column is rewritten with its own
        // value and an update never moves a row to another key.
        stmt.bindLong(1, value.getGroupId());
        final String _tmp = DateConverter.dateToString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupName());
        }
        stmt.bindLong(4, value.getGroupPosition());
        stmt.bindLong(5, value.getRestTime());
        stmt.bindLong(6, value.getAddedProgramId());
        stmt.bindLong(7, value.getProgramGroupId());
        final int _tmp_1 = value.isExpanded() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2 = value.isSupersetGroup() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        stmt.bindLong(10, value.getVirtualDayId());
        // The WHERE key comes from the same getter as index 1, so the row is found by the entity's
        // current groupId. An entity with no stored row updates nothing.
        stmt.bindLong(11, value.getGroupId());
      }
    };
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteByAddedProgramId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every group that carries the given addedProgramId, however many there are. No
        // match at all is not an error.
        final String _query = "DELETE FROM set_group_table WHERE addedProgramId = ?";
        return _query;
      }
    };
  }

  // Room's guards come first: the call fails if it is made from inside a suspending transaction or
  // on the main thread, unless the database allows main-thread queries.
  @Override
  public long insert(final SetGroup setGroup) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    // Success is marked only after the insert returns. If the insert throws, endTransaction in the
    // finally block rolls back and the exception reaches the caller.
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the new row. For an entity with groupId 0, this is
      // the key the database chose, because nullif bound NULL.
      long _result = __insertionAdapterOfSetGroup.insertAndReturnId(setGroup);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SetGroup setGroup) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Runs the DELETE keyed on groupId. A missing row leaves the table unchanged, and the
      // transaction still commits.
      __deletionAdapterOfSetGroup.handle(setGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SetGroup setGroup) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The number of updated rows is not returned, so a caller cannot tell whether the row
      // existed.
      __updateAdapterOfSetGroup.handle(setGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<SetGroup> setGroups) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per element, in list order, reusing one compiled statement.
      __updateAdapterOfSetGroup.handleMultiple(setGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by addedProgramId, not by groupId: every group row carrying that value is removed in
  // one statement.
  @Override
  public void deleteById(final long addedProgramId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the main-thread check and before the
    // transaction begins. Its one parameter is the addedProgramId argument.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAddedProgramId.acquire();
    _stmt.bindLong(1, addedProgramId);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and that number is ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is handed back. Both happen even when the delete
      // throws.
      __db.endTransaction();
      // Marks the shared statement as free again.
      __preparedStmtOfDeleteByAddedProgramId.release(_stmt);
    }
  }

  @Override
  public List<SetGroupWithSetsAndExercise> getAll() {
    // NULL dates sort last: `date IS NULL` is 0 for dated rows and 1 for undated ones. Ties are
    // then broken by date text, virtualDayId, then groupPosition. Example: rows (D, day 2, pos 0),
    // (D, day 1, pos 3), (NULL, day 0, pos 0) come out as the day-1 row, the day-2 row, then the
    // undated row.
    final String _sql = "SELECT * FROM set_group_table ORDER BY date IS NULL, date ASC, virtualDayId ASC, groupPosition ASC";
    // Zero bind arguments. The query object comes from Room's pool and goes back to it through
    // release in the inner finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    // The transaction spans the group query and the set and exercise queries issued by the fetch
    // helper, so all of them see the same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are looked up by name once, before any row is read. A missing column
        // throws here instead of producing half-built objects.
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
        final int _cursorIndexOfGroupPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPosition");
        final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
        final int _cursorIndexOfAddedProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedProgramId");
        final int _cursorIndexOfProgramGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "programGroupId");
        final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
        final int _cursorIndexOfSupersetGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupersetGroup");
        final int _cursorIndexOfVirtualDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualDayId");
        // Built with 10 as its constructor argument. The first pass hands it each groupId together
        // with a new list, and the fetch helper below appends to those lists.
        final w.e_2<ArrayList<SetWithExercise>> _collectionSetList = new w.e_2<ArrayList<SetWithExercise>>(10);
        // The first pass only gathers group ids, so all sets can be loaded with batched IN queries
        // rather than one query per group.
        while (_cursor.moveToNext()) {
          // A row with a NULL groupId contributes no key here. In the second pass it falls back to
          // an empty set list.
          if (!_cursor.isNull(_cursorIndexOfGroupId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
            ArrayList<SetWithExercise> _tmpSetListCollection = _collectionSetList.g(_tmpKey);
            // A new list is made only when the lookup for this id returns null. A groupId seen
            // again reuses what the lookup returns instead of replacing it.
            if (_tmpSetListCollection == null) {
              _tmpSetListCollection = new ArrayList<SetWithExercise>();
              _collectionSetList.k(_tmpKey, _tmpSetListCollection);
            }
          }
        }
        // Rewinds to before the first row. Without this, the second loop's first moveToNext would
        // return false and the result would be empty.
        _cursor.moveToPosition(-1);
        // Must run between the two passes. It appends SetWithExercise entries to the lists created
        // above, and the second pass then reads those lists back per group.
        __fetchRelationshipsetWithExercisesAsapsomoSetData(_collectionSetList);
        // Sized to the row count, because every row yields exactly one item, even a row whose
        // SetGroup ends up null.
        final List<SetGroupWithSetsAndExercise> _result = new ArrayList<SetGroupWithSetsAndExercise>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SetGroupWithSetsAndExercise _item;
          final SetGroup _tmpSetGroup;
          // The SetGroup is null only when all ten columns are NULL. A row with at least one value
          // always builds an entity, and its NULL numeric columns are read with getInt or getLong.
          if (! (_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfGroupPosition) && _cursor.isNull(_cursorIndexOfRestTime) && _cursor.isNull(_cursorIndexOfAddedProgramId) && _cursor.isNull(_cursorIndexOfProgramGroupId) && _cursor.isNull(_cursorIndexOfExpanded) && _cursor.isNull(_cursorIndexOfSupersetGroup) && _cursor.isNull(_cursorIndexOfVirtualDayId))) {
            final LocalDate _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            // The stored date text goes back through DateConverter. A NULL column passes null into
            // the converter.
            _tmpDate = DateConverter.stringToDate(_tmp);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final int _tmpGroupPosition;
            _tmpGroupPosition = _cursor.getInt(_cursorIndexOfGroupPosition);
            // The constructor takes date, position and name. The other seven columns are applied
            // through setters afterwards, so a new column needs both a read and a setter call
            // here.
            _tmpSetGroup = new SetGroup(_tmpDate, _tmpGroupPosition, _tmpGroupName);
            final int _tmpGroupId;
            // groupId is read with getInt for the entity, while the relation lookup below reads
            // the same column with getLong.
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _tmpSetGroup.setGroupId(_tmpGroupId);
            final long _tmpRestTime;
            _tmpRestTime = _cursor.getLong(_cursorIndexOfRestTime);
            _tmpSetGroup.setRestTime(_tmpRestTime);
            final long _tmpAddedProgramId;
            _tmpAddedProgramId = _cursor.getLong(_cursorIndexOfAddedProgramId);
            _tmpSetGroup.setAddedProgramId(_tmpAddedProgramId);
            final long _tmpProgramGroupId;
            _tmpProgramGroupId = _cursor.getLong(_cursorIndexOfProgramGroupId);
            _tmpSetGroup.setProgramGroupId(_tmpProgramGroupId);
            final boolean _tmpExpanded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfExpanded);
            _tmpExpanded = _tmp_1 != 0;
            _tmpSetGroup.setExpanded(_tmpExpanded);
            final boolean _tmpIsSupersetGroup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSupersetGroup);
            _tmpIsSupersetGroup = _tmp_2 != 0;
            _tmpSetGroup.setSupersetGroup(_tmpIsSupersetGroup);
            final long _tmpVirtualDayId;
            _tmpVirtualDayId = _cursor.getLong(_cursorIndexOfVirtualDayId);
            _tmpSetGroup.setVirtualDayId(_tmpVirtualDayId);
          } else {
            _tmpSetGroup = null;
          }
          final ArrayList<SetWithExercise> _tmpSetListCollection_1;
          final long _tmpKey_1;
          // The relation key is read again from the current row. A NULL groupId skips the lookup
          // entirely.
          if (! _cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
            _tmpSetListCollection_1 = _collectionSetList.g(_tmpKey_1);
          } else {
            _tmpSetListCollection_1 = null;
          }
          final ArrayList<SetWithExercise> _tmpSetList;
          // Callers always get a non-null set list: it is empty when the row had no id or when the
          // lookup returned null.
          if (_tmpSetListCollection_1 == null) {
            _tmpSetList = new ArrayList<SetWithExercise>();
          } else {
            _tmpSetList = _tmpSetListCollection_1;
          }
          _item = new SetGroupWithSetsAndExercise();
          _item.setGroup = _tmpSetGroup;
          _item.setList = _tmpSetList;
          _result.add(_item);
        }
        // Nothing was written. Marking success only lets endTransaction commit instead of rolling
        // back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled query are freed even if mapping throws. The outer finally
        // block then ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<SetGroupWithSetsAndExercise>> observeWithSetsByDate(final LocalDate date) {
    final String _sql = "SELECT * FROM set_group_table WHERE date = ? ORDER BY groupPosition ASC";
    // The query is acquired and bound once, here. Every refresh of the LiveData re-runs this same
    // bound query, so the date is fixed for the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final String _tmp = DateConverter.dateToString(date);
    // When the converter yields null, NULL is bound. Because `date = NULL` is never true in SQL,
    // every refresh then returns an empty list.
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    // A change to any listed table triggers a re-run. The set and exercise tables are included
    // because their rows end up in each item. The true flag makes Room run the callable on its
    // transaction executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"exercise_table","set_table","set_group_table"}, true, new Callable<List<SetGroupWithSetsAndExercise>>() {
      @Override
      public List<SetGroupWithSetsAndExercise> call() throws Exception {
        // The callable runs on a background executor each time the LiveData needs fresh data. This
        // check stops it from being called directly on the main thread.
        __db.assertNotMainThread();
        // The transaction keeps the group rows and the relation queries consistent within one
        // refresh. Nothing is written, so success below simply commits.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfGroupPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPosition");
            final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
            final int _cursorIndexOfAddedProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedProgramId");
            final int _cursorIndexOfProgramGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "programGroupId");
            final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
            final int _cursorIndexOfSupersetGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupersetGroup");
            final int _cursorIndexOfVirtualDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualDayId");
            // Rebuilt on every refresh, so lists from an earlier emission are never reused or
            // appended to again.
            final w.e_2<ArrayList<SetWithExercise>> _collectionSetList = new w.e_2<ArrayList<SetWithExercise>>(10);
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                ArrayList<SetWithExercise> _tmpSetListCollection = _collectionSetList.g(_tmpKey);
                if (_tmpSetListCollection == null) {
                  _tmpSetListCollection = new ArrayList<SetWithExercise>();
                  _collectionSetList.k(_tmpKey, _tmpSetListCollection);
                }
              }
            }
            // Rewinds so the mapping loop starts from the first row again after the id scan.
            _cursor.moveToPosition(-1);
            // Loads sets and exercises for every id gathered above before any item is assembled.
            __fetchRelationshipsetWithExercisesAsapsomoSetData(_collectionSetList);
            final List<SetGroupWithSetsAndExercise> _result = new ArrayList<SetGroupWithSetsAndExercise>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SetGroupWithSetsAndExercise _item;
              final SetGroup _tmpSetGroup;
              // As in getAll, the SetGroup is left null only when the whole row is NULL.
              if (! (_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfGroupPosition) && _cursor.isNull(_cursorIndexOfRestTime) && _cursor.isNull(_cursorIndexOfAddedProgramId) && _cursor.isNull(_cursorIndexOfProgramGroupId) && _cursor.isNull(_cursorIndexOfExpanded) && _cursor.isNull(_cursorIndexOfSupersetGroup) && _cursor.isNull(_cursorIndexOfVirtualDayId))) {
                final LocalDate _tmpDate;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfDate);
                }
                _tmpDate = DateConverter.stringToDate(_tmp_1);
                final String _tmpGroupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                  _tmpGroupName = null;
                } else {
                  _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                final int _tmpGroupPosition;
                _tmpGroupPosition = _cursor.getInt(_cursorIndexOfGroupPosition);
                _tmpSetGroup = new SetGroup(_tmpDate, _tmpGroupPosition, _tmpGroupName);
                final int _tmpGroupId;
                _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                _tmpSetGroup.setGroupId(_tmpGroupId);
                final long _tmpRestTime;
                _tmpRestTime = _cursor.getLong(_cursorIndexOfRestTime);
                _tmpSetGroup.setRestTime(_tmpRestTime);
                final long _tmpAddedProgramId;
                _tmpAddedProgramId = _cursor.getLong(_cursorIndexOfAddedProgramId);
                _tmpSetGroup.setAddedProgramId(_tmpAddedProgramId);
                final long _tmpProgramGroupId;
                _tmpProgramGroupId = _cursor.getLong(_cursorIndexOfProgramGroupId);
                _tmpSetGroup.setProgramGroupId(_tmpProgramGroupId);
                final boolean _tmpExpanded;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfExpanded);
                _tmpExpanded = _tmp_2 != 0;
                _tmpSetGroup.setExpanded(_tmpExpanded);
                final boolean _tmpIsSupersetGroup;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfSupersetGroup);
                _tmpIsSupersetGroup = _tmp_3 != 0;
                _tmpSetGroup.setSupersetGroup(_tmpIsSupersetGroup);
                final long _tmpVirtualDayId;
                _tmpVirtualDayId = _cursor.getLong(_cursorIndexOfVirtualDayId);
                _tmpSetGroup.setVirtualDayId(_tmpVirtualDayId);
              } else {
                _tmpSetGroup = null;
              }
              final ArrayList<SetWithExercise> _tmpSetListCollection_1;
              final long _tmpKey_1;
              if (! _cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
                _tmpSetListCollection_1 = _collectionSetList.g(_tmpKey_1);
              } else {
                _tmpSetListCollection_1 = null;
              }
              final ArrayList<SetWithExercise> _tmpSetList;
              // An empty list stands in when a group has no loaded sets, so observers never see a
              // null set list.
              if (_tmpSetListCollection_1 == null) {
                _tmpSetList = new ArrayList<SetWithExercise>();
              } else {
                _tmpSetList = _tmpSetListCollection_1;
              }
              _item = new SetGroupWithSetsAndExercise();
              _item.setGroup = _tmpSetGroup;
              _item.setList = _tmpSetList;
              _result.add(_item);
            }
            // Marks the read-only transaction successful, so it commits instead of rolling back
            // when it ends.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The bound query stays alive for later refreshes.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query is handed back only when the garbage collector finalizes this callable,
      // because every refresh needs it until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SetGroupWithSetsAndExercise>> observeWithSetsByDay(final long virtualDayId) {
    final String _sql = "SELECT * FROM set_group_table WHERE virtualDayId = ? ORDER BY groupPosition ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The day id is bound as a long. Unlike the date, there is no null case to handle.
    _statement.bindLong(1, virtualDayId);
    // The same three tables are tracked, so completing a set or editing an exercise also refreshes
    // this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"exercise_table","set_table","set_group_table"}, true, new Callable<List<SetGroupWithSetsAndExercise>>() {
      @Override
      public List<SetGroupWithSetsAndExercise> call() throws Exception {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfGroupPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPosition");
            final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
            final int _cursorIndexOfAddedProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedProgramId");
            final int _cursorIndexOfProgramGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "programGroupId");
            final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
            final int _cursorIndexOfSupersetGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupersetGroup");
            final int _cursorIndexOfVirtualDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualDayId");
            // A fresh collection on each refresh. It is filled with this refresh's group ids only.
            final w.e_2<ArrayList<SetWithExercise>> _collectionSetList = new w.e_2<ArrayList<SetWithExercise>>(10);
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                ArrayList<SetWithExercise> _tmpSetListCollection = _collectionSetList.g(_tmpKey);
                if (_tmpSetListCollection == null) {
                  _tmpSetListCollection = new ArrayList<SetWithExercise>();
                  _collectionSetList.k(_tmpKey, _tmpSetListCollection);
                }
              }
            }
            // Rewinds the cursor, because the id scan left it after the last row.
            _cursor.moveToPosition(-1);
            // Loads every set of the gathered groups with their exercises in batched IN queries,
            // within this refresh's transaction.
            __fetchRelationshipsetWithExercisesAsapsomoSetData(_collectionSetList);
            final List<SetGroupWithSetsAndExercise> _result = new ArrayList<SetGroupWithSetsAndExercise>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SetGroupWithSetsAndExercise _item;
              final SetGroup _tmpSetGroup;
              // The group entity is null only for an all-NULL row. Its set list is still attached
              // below.
              if (! (_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfGroupPosition) && _cursor.isNull(_cursorIndexOfRestTime) && _cursor.isNull(_cursorIndexOfAddedProgramId) && _cursor.isNull(_cursorIndexOfProgramGroupId) && _cursor.isNull(_cursorIndexOfExpanded) && _cursor.isNull(_cursorIndexOfSupersetGroup) && _cursor.isNull(_cursorIndexOfVirtualDayId))) {
                final LocalDate _tmpDate;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfDate);
                }
                _tmpDate = DateConverter.stringToDate(_tmp);
                final String _tmpGroupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                  _tmpGroupName = null;
                } else {
                  _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                final int _tmpGroupPosition;
                _tmpGroupPosition = _cursor.getInt(_cursorIndexOfGroupPosition);
                _tmpSetGroup = new SetGroup(_tmpDate, _tmpGroupPosition, _tmpGroupName);
                final int _tmpGroupId;
                _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                _tmpSetGroup.setGroupId(_tmpGroupId);
                final long _tmpRestTime;
                _tmpRestTime = _cursor.getLong(_cursorIndexOfRestTime);
                _tmpSetGroup.setRestTime(_tmpRestTime);
                final long _tmpAddedProgramId;
                _tmpAddedProgramId = _cursor.getLong(_cursorIndexOfAddedProgramId);
                _tmpSetGroup.setAddedProgramId(_tmpAddedProgramId);
                final long _tmpProgramGroupId;
                _tmpProgramGroupId = _cursor.getLong(_cursorIndexOfProgramGroupId);
                _tmpSetGroup.setProgramGroupId(_tmpProgramGroupId);
                final boolean _tmpExpanded;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfExpanded);
                _tmpExpanded = _tmp_1 != 0;
                _tmpSetGroup.setExpanded(_tmpExpanded);
                final boolean _tmpIsSupersetGroup;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfSupersetGroup);
                _tmpIsSupersetGroup = _tmp_2 != 0;
                _tmpSetGroup.setSupersetGroup(_tmpIsSupersetGroup);
                final long _tmpVirtualDayId;
                _tmpVirtualDayId = _cursor.getLong(_cursorIndexOfVirtualDayId);
                _tmpSetGroup.setVirtualDayId(_tmpVirtualDayId);
              } else {
                _tmpSetGroup = null;
              }
              final ArrayList<SetWithExercise> _tmpSetListCollection_1;
              final long _tmpKey_1;
              if (! _cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
                _tmpSetListCollection_1 = _collectionSetList.g(_tmpKey_1);
              } else {
                _tmpSetListCollection_1 = null;
              }
              final ArrayList<SetWithExercise> _tmpSetList;
              // A missing relation gives an empty list, never null.
              if (_tmpSetListCollection_1 == null) {
                _tmpSetList = new ArrayList<SetWithExercise>();
              } else {
                _tmpSetList = _tmpSetListCollection_1;
              }
              _item = new SetGroupWithSetsAndExercise();
              _item.setGroup = _tmpSetGroup;
              _item.setList = _tmpSetList;
              _result.add(_item);
            }
            // Marks the read-only transaction successful, so it commits when it ends.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is per refresh, so it is closed every time. The query is kept.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Gives the bound query back to Room's pool once this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SetGroupWithSetsAndExercise>> observeWithSetsByProgram(
      final long addedProgramId) {
    // SQLite column names are case-insensitive, so DATE sorts by the date column. Groups come out
    // by date text, then by groupPosition within a date.
    final String _sql = "SELECT * FROM set_group_table WHERE addedProgramId = ? ORDER BY DATE ASC, groupPosition ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The program id is bound once and stays fixed for every refresh of this LiveData.
    _statement.bindLong(1, addedProgramId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"exercise_table","set_table","set_group_table"}, true, new Callable<List<SetGroupWithSetsAndExercise>>() {
      @Override
      public List<SetGroupWithSetsAndExercise> call() throws Exception {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfGroupPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPosition");
            final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
            final int _cursorIndexOfAddedProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedProgramId");
            final int _cursorIndexOfProgramGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "programGroupId");
            final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
            final int _cursorIndexOfSupersetGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupersetGroup");
            final int _cursorIndexOfVirtualDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualDayId");
            // Per-refresh relation collection, built with 10 as its constructor argument and
            // filled by the id scan that follows.
            final w.e_2<ArrayList<SetWithExercise>> _collectionSetList = new w.e_2<ArrayList<SetWithExercise>>(10);
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                ArrayList<SetWithExercise> _tmpSetListCollection = _collectionSetList.g(_tmpKey);
                if (_tmpSetListCollection == null) {
                  _tmpSetListCollection = new ArrayList<SetWithExercise>();
                  _collectionSetList.k(_tmpKey, _tmpSetListCollection);
                }
              }
            }
            // Rewinds before the mapping pass, as in the other relation reads.
            _cursor.moveToPosition(-1);
            // Must precede the mapping loop so each group's list already holds its sets when it is
            // attached.
            __fetchRelationshipsetWithExercisesAsapsomoSetData(_collectionSetList);
            final List<SetGroupWithSetsAndExercise> _result = new ArrayList<SetGroupWithSetsAndExercise>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SetGroupWithSetsAndExercise _item;
              final SetGroup _tmpSetGroup;
              // Null only when all ten columns are NULL. Otherwise a SetGroup is built field by
              // field.
              if (! (_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfGroupPosition) && _cursor.isNull(_cursorIndexOfRestTime) && _cursor.isNull(_cursorIndexOfAddedProgramId) && _cursor.isNull(_cursorIndexOfProgramGroupId) && _cursor.isNull(_cursorIndexOfExpanded) && _cursor.isNull(_cursorIndexOfSupersetGroup) && _cursor.isNull(_cursorIndexOfVirtualDayId))) {
                final LocalDate _tmpDate;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfDate);
                }
                _tmpDate = DateConverter.stringToDate(_tmp);
                final String _tmpGroupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                  _tmpGroupName = null;
                } else {
                  _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                final int _tmpGroupPosition;
                _tmpGroupPosition = _cursor.getInt(_cursorIndexOfGroupPosition);
                _tmpSetGroup = new SetGroup(_tmpDate, _tmpGroupPosition, _tmpGroupName);
                final int _tmpGroupId;
                _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                _tmpSetGroup.setGroupId(_tmpGroupId);
                final long _tmpRestTime;
                _tmpRestTime = _cursor.getLong(_cursorIndexOfRestTime);
                _tmpSetGroup.setRestTime(_tmpRestTime);
                final long _tmpAddedProgramId;
                _tmpAddedProgramId = _cursor.getLong(_cursorIndexOfAddedProgramId);
                _tmpSetGroup.setAddedProgramId(_tmpAddedProgramId);
                final long _tmpProgramGroupId;
                _tmpProgramGroupId = _cursor.getLong(_cursorIndexOfProgramGroupId);
                _tmpSetGroup.setProgramGroupId(_tmpProgramGroupId);
                final boolean _tmpExpanded;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfExpanded);
                _tmpExpanded = _tmp_1 != 0;
                _tmpSetGroup.setExpanded(_tmpExpanded);
                final boolean _tmpIsSupersetGroup;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfSupersetGroup);
                _tmpIsSupersetGroup = _tmp_2 != 0;
                _tmpSetGroup.setSupersetGroup(_tmpIsSupersetGroup);
                final long _tmpVirtualDayId;
                _tmpVirtualDayId = _cursor.getLong(_cursorIndexOfVirtualDayId);
                _tmpSetGroup.setVirtualDayId(_tmpVirtualDayId);
              } else {
                _tmpSetGroup = null;
              }
              final ArrayList<SetWithExercise> _tmpSetListCollection_1;
              final long _tmpKey_1;
              if (! _cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
                _tmpSetListCollection_1 = _collectionSetList.g(_tmpKey_1);
              } else {
                _tmpSetListCollection_1 = null;
              }
              final ArrayList<SetWithExercise> _tmpSetList;
              // Rows with no loaded sets get an empty list.
              if (_tmpSetListCollection_1 == null) {
                _tmpSetList = new ArrayList<SetWithExercise>();
              } else {
                _tmpSetList = _tmpSetListCollection_1;
              }
              _item = new SetGroupWithSetsAndExercise();
              _item.setGroup = _tmpSetGroup;
              _item.setList = _tmpSetList;
              _result.add(_item);
            }
            // Commits the read-only transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed on every refresh, while the bound query survives until
            // finalize.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the bound query when the callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public SetGroupWithSets getByDateAndIndex(final LocalDate date, final int index) {
    final String _sql = "SELECT * FROM set_group_table WHERE date = ? AND groupPosition = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    final String _tmp = DateConverter.dateToString(date);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    // index is matched against groupPosition; it is not a row offset. For example, index 2 finds
    // the group whose stored position is 2.
    _statement.bindLong(2, index);
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
        final int _cursorIndexOfGroupPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPosition");
        final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
        final int _cursorIndexOfAddedProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedProgramId");
        final int _cursorIndexOfProgramGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "programGroupId");
        final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
        final int _cursorIndexOfSupersetGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupersetGroup");
        final int _cursorIndexOfVirtualDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualDayId");
        // Holds plain SetData lists, because this method loads sets without their exercises.
        final w.e_2<ArrayList<SetData>> _collectionSetList = new w.e_2<ArrayList<SetData>>(10);
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfGroupId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
            ArrayList<SetData> _tmpSetListCollection = _collectionSetList.g(_tmpKey);
            if (_tmpSetListCollection == null) {
              _tmpSetListCollection = new ArrayList<SetData>();
              _collectionSetList.k(_tmpKey, _tmpSetListCollection);
            }
          }
        }
        _cursor.moveToPosition(-1);
        // Uses the SetData helper, which queries set_table only and does no nested exercise query.
        __fetchRelationshipsetAsapsomoSetData(_collectionSetList);
        final SetGroupWithSets _result;
        // Only the first matching row becomes the result, and with no rows the method returns
        // null. Sets are still loaded for every matching group in the id scan.
        if(_cursor.moveToFirst()) {
          final SetGroup _tmpGroup;
          if (! (_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfGroupPosition) && _cursor.isNull(_cursorIndexOfRestTime) && _cursor.isNull(_cursorIndexOfAddedProgramId) && _cursor.isNull(_cursorIndexOfProgramGroupId) && _cursor.isNull(_cursorIndexOfExpanded) && _cursor.isNull(_cursorIndexOfSupersetGroup) && _cursor.isNull(_cursorIndexOfVirtualDayId))) {
            final LocalDate _tmpDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.stringToDate(_tmp_1);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final int _tmpGroupPosition;
            _tmpGroupPosition = _cursor.getInt(_cursorIndexOfGroupPosition);
            _tmpGroup = new SetGroup(_tmpDate, _tmpGroupPosition, _tmpGroupName);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _tmpGroup.setGroupId(_tmpGroupId);
            final long _tmpRestTime;
            _tmpRestTime = _cursor.getLong(_cursorIndexOfRestTime);
            _tmpGroup.setRestTime(_tmpRestTime);
            final long _tmpAddedProgramId;
            _tmpAddedProgramId = _cursor.getLong(_cursorIndexOfAddedProgramId);
            _tmpGroup.setAddedProgramId(_tmpAddedProgramId);
            final long _tmpProgramGroupId;
            _tmpProgramGroupId = _cursor.getLong(_cursorIndexOfProgramGroupId);
            _tmpGroup.setProgramGroupId(_tmpProgramGroupId);
            final boolean _tmpExpanded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfExpanded);
            _tmpExpanded = _tmp_2 != 0;
            _tmpGroup.setExpanded(_tmpExpanded);
            final boolean _tmpIsSupersetGroup;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSupersetGroup);
            _tmpIsSupersetGroup = _tmp_3 != 0;
            _tmpGroup.setSupersetGroup(_tmpIsSupersetGroup);
            final long _tmpVirtualDayId;
            _tmpVirtualDayId = _cursor.getLong(_cursorIndexOfVirtualDayId);
            _tmpGroup.setVirtualDayId(_tmpVirtualDayId);
          } else {
            // Even when the row is all NULL, the result object is still returned, with a null
            // group and an empty list.
            _tmpGroup = null;
          }
          final ArrayList<SetData> _tmpSetListCollection_1;
          final long _tmpKey_1;
          if (! _cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
            _tmpSetListCollection_1 = _collectionSetList.g(_tmpKey_1);
          } else {
            _tmpSetListCollection_1 = null;
          }
          final ArrayList<SetData> _tmpSetList;
          if (_tmpSetListCollection_1 == null) {
            _tmpSetList = new ArrayList<SetData>();
          } else {
            _tmpSetList = _tmpSetListCollection_1;
          }
          // The result pairs the group with its sets, and sets is never null.
          _result = new SetGroupWithSets();
          _result.group = _tmpGroup;
          _result.sets = _tmpSetList;
        } else {
          // No group exists at that date and position.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SetGroup> getByDate(final LocalDate date) {
    final String _sql = "SELECT * FROM set_group_table WHERE date = ? ORDER BY groupPosition ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final String _tmp = DateConverter.dateToString(date);
    if (_tmp == null) {
      // A null converted date binds NULL, and then no row matches.
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPosition");
      final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
      final int _cursorIndexOfAddedProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedProgramId");
      final int _cursorIndexOfProgramGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "programGroupId");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
      final int _cursorIndexOfSupersetGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupersetGroup");
      final int _cursorIndexOfVirtualDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualDayId");
      final List<SetGroup> _result = new ArrayList<SetGroup>(_cursor.getCount());
      // Every row becomes a SetGroup. There is no all-NULL check here, so the list has exactly one
      // entry per row.
      while(_cursor.moveToNext()) {
        final SetGroup _item;
        final LocalDate _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.stringToDate(_tmp_1);
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final int _tmpGroupPosition;
        _tmpGroupPosition = _cursor.getInt(_cursorIndexOfGroupPosition);
        // The constructor gets date, position and name. The remaining columns are applied through
        // setters below.
        _item = new SetGroup(_tmpDate, _tmpGroupPosition, _tmpGroupName);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final long _tmpRestTime;
        _tmpRestTime = _cursor.getLong(_cursorIndexOfRestTime);
        _item.setRestTime(_tmpRestTime);
        final long _tmpAddedProgramId;
        _tmpAddedProgramId = _cursor.getLong(_cursorIndexOfAddedProgramId);
        _item.setAddedProgramId(_tmpAddedProgramId);
        final long _tmpProgramGroupId;
        _tmpProgramGroupId = _cursor.getLong(_cursorIndexOfProgramGroupId);
        _item.setProgramGroupId(_tmpProgramGroupId);
        final boolean _tmpExpanded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp_2 != 0;
        _item.setExpanded(_tmpExpanded);
        final boolean _tmpIsSupersetGroup;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSupersetGroup);
        _tmpIsSupersetGroup = _tmp_3 != 0;
        _item.setSupersetGroup(_tmpIsSupersetGroup);
        final long _tmpVirtualDayId;
        _tmpVirtualDayId = _cursor.getLong(_cursorIndexOfVirtualDayId);
        _item.setVirtualDayId(_tmpVirtualDayId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SetGroup> getGroupsByDate(final LocalDate date) {
    final String _sql = "SELECT * FROM set_group_table WHERE date = ? ORDER BY groupPosition ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final String _tmp = DateConverter.dateToString(date);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // A single query with no relation step, so no transaction is needed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPosition");
      final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
      final int _cursorIndexOfAddedProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedProgramId");
      final int _cursorIndexOfProgramGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "programGroupId");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
      final int _cursorIndexOfSupersetGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupersetGroup");
      final int _cursorIndexOfVirtualDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualDayId");
      final List<SetGroup> _result = new ArrayList<SetGroup>(_cursor.getCount());
      // One SetGroup per row, in cursor order.
      while(_cursor.moveToNext()) {
        final SetGroup _item;
        final LocalDate _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.stringToDate(_tmp_1);
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final int _tmpGroupPosition;
        _tmpGroupPosition = _cursor.getInt(_cursorIndexOfGroupPosition);
        _item = new SetGroup(_tmpDate, _tmpGroupPosition, _tmpGroupName);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final long _tmpRestTime;
        _tmpRestTime = _cursor.getLong(_cursorIndexOfRestTime);
        _item.setRestTime(_tmpRestTime);
        final long _tmpAddedProgramId;
        _tmpAddedProgramId = _cursor.getLong(_cursorIndexOfAddedProgramId);
        _item.setAddedProgramId(_tmpAddedProgramId);
        final long _tmpProgramGroupId;
        _tmpProgramGroupId = _cursor.getLong(_cursorIndexOfProgramGroupId);
        _item.setProgramGroupId(_tmpProgramGroupId);
        final boolean _tmpExpanded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp_2 != 0;
        _item.setExpanded(_tmpExpanded);
        final boolean _tmpIsSupersetGroup;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSupersetGroup);
        _tmpIsSupersetGroup = _tmp_3 != 0;
        _item.setSupersetGroup(_tmpIsSupersetGroup);
        final long _tmpVirtualDayId;
        _tmpVirtualDayId = _cursor.getLong(_cursorIndexOfVirtualDayId);
        _item.setVirtualDayId(_tmpVirtualDayId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SetGroup> getByDay(final long virtualDayId) {
    // There is no ORDER BY, so the order of groups in the result is whatever SQLite returns. Sort
    // by groupPosition if order matters.
    final String _sql = "SELECT * FROM set_group_table WHERE virtualDayId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, virtualDayId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPosition");
      final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
      final int _cursorIndexOfAddedProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedProgramId");
      final int _cursorIndexOfProgramGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "programGroupId");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
      final int _cursorIndexOfSupersetGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupersetGroup");
      final int _cursorIndexOfVirtualDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualDayId");
      final List<SetGroup> _result = new ArrayList<SetGroup>(_cursor.getCount());
      // Each row maps to one SetGroup in the same way as the other plain reads.
      while(_cursor.moveToNext()) {
        final SetGroup _item;
        final LocalDate _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.stringToDate(_tmp);
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final int _tmpGroupPosition;
        _tmpGroupPosition = _cursor.getInt(_cursorIndexOfGroupPosition);
        _item = new SetGroup(_tmpDate, _tmpGroupPosition, _tmpGroupName);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final long _tmpRestTime;
        _tmpRestTime = _cursor.getLong(_cursorIndexOfRestTime);
        _item.setRestTime(_tmpRestTime);
        final long _tmpAddedProgramId;
        _tmpAddedProgramId = _cursor.getLong(_cursorIndexOfAddedProgramId);
        _item.setAddedProgramId(_tmpAddedProgramId);
        final long _tmpProgramGroupId;
        _tmpProgramGroupId = _cursor.getLong(_cursorIndexOfProgramGroupId);
        _item.setProgramGroupId(_tmpProgramGroupId);
        final boolean _tmpExpanded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp_1 != 0;
        _item.setExpanded(_tmpExpanded);
        final boolean _tmpIsSupersetGroup;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSupersetGroup);
        _tmpIsSupersetGroup = _tmp_2 != 0;
        _item.setSupersetGroup(_tmpIsSupersetGroup);
        final long _tmpVirtualDayId;
        _tmpVirtualDayId = _cursor.getLong(_cursorIndexOfVirtualDayId);
        _item.setVirtualDayId(_tmpVirtualDayId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countDays(final LocalDate date) {
    // MAX over no rows is NULL. Read through getInt, that becomes 0, so a date with no groups and
    // a date whose only group sits at position 0 both return 0.
    final String _sql = "SELECT MAX(groupPosition) FROM set_group_table WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final String _tmp = DateConverter.dateToString(date);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY always yields one row, so the first branch is the one
      // normally taken.
      if(_cursor.moveToFirst()) {
        // Column 0 is the MAX value. An Android cursor reads a NULL field as 0 through getInt.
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
  public int countGroups(final LocalDate date) {
    final String _sql = "SELECT MAX(groupPosition) FROM set_group_table WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final String _tmp = DateConverter.dateToString(date);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // A NULL MAX, meaning no groups on the date, reads as 0 here.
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
  public SetGroup getById(final long groupId) {
    final String _sql = "SELECT * FROM set_group_table WHERE groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The key is bound as a long, although the mapping below reads groupId back with getInt.
    _statement.bindLong(1, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPosition");
      final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
      final int _cursorIndexOfAddedProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedProgramId");
      final int _cursorIndexOfProgramGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "programGroupId");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
      final int _cursorIndexOfSupersetGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupersetGroup");
      final int _cursorIndexOfVirtualDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualDayId");
      final SetGroup _result;
      // At most one row is expected for a key, and only the first row is mapped.
      if(_cursor.moveToFirst()) {
        final LocalDate _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.stringToDate(_tmp);
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final int _tmpGroupPosition;
        _tmpGroupPosition = _cursor.getInt(_cursorIndexOfGroupPosition);
        _result = new SetGroup(_tmpDate, _tmpGroupPosition, _tmpGroupName);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final long _tmpRestTime;
        _tmpRestTime = _cursor.getLong(_cursorIndexOfRestTime);
        _result.setRestTime(_tmpRestTime);
        final long _tmpAddedProgramId;
        _tmpAddedProgramId = _cursor.getLong(_cursorIndexOfAddedProgramId);
        _result.setAddedProgramId(_tmpAddedProgramId);
        final long _tmpProgramGroupId;
        _tmpProgramGroupId = _cursor.getLong(_cursorIndexOfProgramGroupId);
        _result.setProgramGroupId(_tmpProgramGroupId);
        final boolean _tmpExpanded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp_1 != 0;
        _result.setExpanded(_tmpExpanded);
        final boolean _tmpIsSupersetGroup;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSupersetGroup);
        _tmpIsSupersetGroup = _tmp_2 != 0;
        _result.setSupersetGroup(_tmpIsSupersetGroup);
        final long _tmpVirtualDayId;
        _tmpVirtualDayId = _cursor.getLong(_cursorIndexOfVirtualDayId);
        _result.setVirtualDayId(_tmpVirtualDayId);
      } else {
        // No row has this groupId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SetGroup> getByProgram(final long addedProgramId) {
    final String _sql = "SELECT * FROM set_group_table WHERE addedProgramId = ? ORDER BY date ASC, groupPosition ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, addedProgramId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPosition");
      final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
      final int _cursorIndexOfAddedProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedProgramId");
      final int _cursorIndexOfProgramGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "programGroupId");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
      final int _cursorIndexOfSupersetGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupersetGroup");
      final int _cursorIndexOfVirtualDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualDayId");
      final List<SetGroup> _result = new ArrayList<SetGroup>(_cursor.getCount());
      // One SetGroup per row, in the query's order.
      while(_cursor.moveToNext()) {
        final SetGroup _item;
        final LocalDate _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.stringToDate(_tmp);
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final int _tmpGroupPosition;
        _tmpGroupPosition = _cursor.getInt(_cursorIndexOfGroupPosition);
        _item = new SetGroup(_tmpDate, _tmpGroupPosition, _tmpGroupName);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final long _tmpRestTime;
        _tmpRestTime = _cursor.getLong(_cursorIndexOfRestTime);
        _item.setRestTime(_tmpRestTime);
        final long _tmpAddedProgramId;
        _tmpAddedProgramId = _cursor.getLong(_cursorIndexOfAddedProgramId);
        _item.setAddedProgramId(_tmpAddedProgramId);
        final long _tmpProgramGroupId;
        _tmpProgramGroupId = _cursor.getLong(_cursorIndexOfProgramGroupId);
        _item.setProgramGroupId(_tmpProgramGroupId);
        final boolean _tmpExpanded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp_1 != 0;
        _item.setExpanded(_tmpExpanded);
        final boolean _tmpIsSupersetGroup;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSupersetGroup);
        _tmpIsSupersetGroup = _tmp_2 != 0;
        _item.setSupersetGroup(_tmpIsSupersetGroup);
        final long _tmpVirtualDayId;
        _tmpVirtualDayId = _cursor.getLong(_cursorIndexOfVirtualDayId);
        _item.setVirtualDayId(_tmpVirtualDayId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SetGroup> getByDayAndName(final long addedProgramId, final String groupName) {
    final String _sql = "SELECT * FROM set_group_table WHERE addedProgramId = ? AND groupName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, addedProgramId);
    // A null name binds NULL. `groupName = NULL` is never true, so the result is then empty even
    // if rows with a NULL name exist.
    if (groupName == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, groupName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPosition");
      final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
      final int _cursorIndexOfAddedProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedProgramId");
      final int _cursorIndexOfProgramGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "programGroupId");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
      final int _cursorIndexOfSupersetGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupersetGroup");
      final int _cursorIndexOfVirtualDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualDayId");
      final List<SetGroup> _result = new ArrayList<SetGroup>(_cursor.getCount());
      // Every matching row becomes one SetGroup, so duplicated names within a program all come
      // back.
      while(_cursor.moveToNext()) {
        final SetGroup _item;
        final LocalDate _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.stringToDate(_tmp);
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final int _tmpGroupPosition;
        _tmpGroupPosition = _cursor.getInt(_cursorIndexOfGroupPosition);
        _item = new SetGroup(_tmpDate, _tmpGroupPosition, _tmpGroupName);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final long _tmpRestTime;
        _tmpRestTime = _cursor.getLong(_cursorIndexOfRestTime);
        _item.setRestTime(_tmpRestTime);
        final long _tmpAddedProgramId;
        _tmpAddedProgramId = _cursor.getLong(_cursorIndexOfAddedProgramId);
        _item.setAddedProgramId(_tmpAddedProgramId);
        final long _tmpProgramGroupId;
        _tmpProgramGroupId = _cursor.getLong(_cursorIndexOfProgramGroupId);
        _item.setProgramGroupId(_tmpProgramGroupId);
        final boolean _tmpExpanded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp_1 != 0;
        _item.setExpanded(_tmpExpanded);
        final boolean _tmpIsSupersetGroup;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSupersetGroup);
        _tmpIsSupersetGroup = _tmp_2 != 0;
        _item.setSupersetGroup(_tmpIsSupersetGroup);
        final long _tmpVirtualDayId;
        _tmpVirtualDayId = _cursor.getLong(_cursorIndexOfVirtualDayId);
        _item.setVirtualDayId(_tmpVirtualDayId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SetGroupWithSets> getSummariesByDay(final long addedProgramId) {
    // Only date is sorted. Groups sharing a date come back in whatever order SQLite chooses, not
    // by groupPosition.
    final String _sql = "SELECT * FROM set_group_table WHERE addedProgramId = ? ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, addedProgramId);
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    // The transaction spans the group query and the batched set queries, so the summaries are read
    // from one database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
        final int _cursorIndexOfGroupPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPosition");
        final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
        final int _cursorIndexOfAddedProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedProgramId");
        final int _cursorIndexOfProgramGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "programGroupId");
        final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
        final int _cursorIndexOfSupersetGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupersetGroup");
        final int _cursorIndexOfVirtualDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualDayId");
        // Gathers the group ids of this program. The SetData helper fills the matching lists.
        final w.e_2<ArrayList<SetData>> _collectionSetList = new w.e_2<ArrayList<SetData>>(10);
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfGroupId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
            ArrayList<SetData> _tmpSetListCollection = _collectionSetList.g(_tmpKey);
            if (_tmpSetListCollection == null) {
              _tmpSetListCollection = new ArrayList<SetData>();
              _collectionSetList.k(_tmpKey, _tmpSetListCollection);
            }
          }
        }
        // Rewinds the cursor for the mapping pass.
        _cursor.moveToPosition(-1);
        // Loads plain SetData rows only; no exercise data is read.
        __fetchRelationshipsetAsapsomoSetData(_collectionSetList);
        final List<SetGroupWithSets> _result = new ArrayList<SetGroupWithSets>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SetGroupWithSets _item;
          final SetGroup _tmpGroup;
          // The group is null only for an all-NULL row. Its set list is still attached below.
          if (! (_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfGroupPosition) && _cursor.isNull(_cursorIndexOfRestTime) && _cursor.isNull(_cursorIndexOfAddedProgramId) && _cursor.isNull(_cursorIndexOfProgramGroupId) && _cursor.isNull(_cursorIndexOfExpanded) && _cursor.isNull(_cursorIndexOfSupersetGroup) && _cursor.isNull(_cursorIndexOfVirtualDayId))) {
            final LocalDate _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.stringToDate(_tmp);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final int _tmpGroupPosition;
            _tmpGroupPosition = _cursor.getInt(_cursorIndexOfGroupPosition);
            _tmpGroup = new SetGroup(_tmpDate, _tmpGroupPosition, _tmpGroupName);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _tmpGroup.setGroupId(_tmpGroupId);
            final long _tmpRestTime;
            _tmpRestTime = _cursor.getLong(_cursorIndexOfRestTime);
            _tmpGroup.setRestTime(_tmpRestTime);
            final long _tmpAddedProgramId;
            _tmpAddedProgramId = _cursor.getLong(_cursorIndexOfAddedProgramId);
            _tmpGroup.setAddedProgramId(_tmpAddedProgramId);
            final long _tmpProgramGroupId;
            _tmpProgramGroupId = _cursor.getLong(_cursorIndexOfProgramGroupId);
            _tmpGroup.setProgramGroupId(_tmpProgramGroupId);
            final boolean _tmpExpanded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfExpanded);
            _tmpExpanded = _tmp_1 != 0;
            _tmpGroup.setExpanded(_tmpExpanded);
            final boolean _tmpIsSupersetGroup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSupersetGroup);
            _tmpIsSupersetGroup = _tmp_2 != 0;
            _tmpGroup.setSupersetGroup(_tmpIsSupersetGroup);
            final long _tmpVirtualDayId;
            _tmpVirtualDayId = _cursor.getLong(_cursorIndexOfVirtualDayId);
            _tmpGroup.setVirtualDayId(_tmpVirtualDayId);
          } else {
            _tmpGroup = null;
          }
          final ArrayList<SetData> _tmpSetListCollection_1;
          final long _tmpKey_1;
          if (! _cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
            _tmpSetListCollection_1 = _collectionSetList.g(_tmpKey_1);
          } else {
            _tmpSetListCollection_1 = null;
          }
          final ArrayList<SetData> _tmpSetList;
          // A missing relation gives an empty list.
          if (_tmpSetListCollection_1 == null) {
            _tmpSetList = new ArrayList<SetData>();
          } else {
            _tmpSetList = _tmpSetListCollection_1;
          }
          _item = new SetGroupWithSets();
          _item.group = _tmpGroup;
          _item.sets = _tmpSetList;
          _result.add(_item);
        }
        // Commits the read-only transaction so endTransaction does not roll back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SetGroupWithSets> getSummariesByDate(final LocalDate date) {
    final String _sql = "SELECT * FROM set_group_table WHERE date = ? ORDER BY groupPosition ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final String _tmp = DateConverter.dateToString(date);
    // A null converted date binds NULL and yields an empty list.
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Runs inside the transaction opened above, together with the set queries that follow.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
        final int _cursorIndexOfGroupPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPosition");
        final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
        final int _cursorIndexOfAddedProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedProgramId");
        final int _cursorIndexOfProgramGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "programGroupId");
        final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
        final int _cursorIndexOfSupersetGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupersetGroup");
        final int _cursorIndexOfVirtualDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualDayId");
        // Filled with the date's group ids by the scan below.
        final w.e_2<ArrayList<SetData>> _collectionSetList = new w.e_2<ArrayList<SetData>>(10);
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfGroupId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
            ArrayList<SetData> _tmpSetListCollection = _collectionSetList.g(_tmpKey);
            if (_tmpSetListCollection == null) {
              _tmpSetListCollection = new ArrayList<SetData>();
              _collectionSetList.k(_tmpKey, _tmpSetListCollection);
            }
          }
        }
        // Rewinds so the mapping pass sees every row again.
        _cursor.moveToPosition(-1);
        // Loads the sets of every gathered group before the items are built.
        __fetchRelationshipsetAsapsomoSetData(_collectionSetList);
        final List<SetGroupWithSets> _result = new ArrayList<SetGroupWithSets>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SetGroupWithSets _item;
          final SetGroup _tmpGroup;
          // Null only when the whole row is NULL.
          if (! (_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfGroupPosition) && _cursor.isNull(_cursorIndexOfRestTime) && _cursor.isNull(_cursorIndexOfAddedProgramId) && _cursor.isNull(_cursorIndexOfProgramGroupId) && _cursor.isNull(_cursorIndexOfExpanded) && _cursor.isNull(_cursorIndexOfSupersetGroup) && _cursor.isNull(_cursorIndexOfVirtualDayId))) {
            final LocalDate _tmpDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.stringToDate(_tmp_1);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final int _tmpGroupPosition;
            _tmpGroupPosition = _cursor.getInt(_cursorIndexOfGroupPosition);
            _tmpGroup = new SetGroup(_tmpDate, _tmpGroupPosition, _tmpGroupName);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _tmpGroup.setGroupId(_tmpGroupId);
            final long _tmpRestTime;
            _tmpRestTime = _cursor.getLong(_cursorIndexOfRestTime);
            _tmpGroup.setRestTime(_tmpRestTime);
            final long _tmpAddedProgramId;
            _tmpAddedProgramId = _cursor.getLong(_cursorIndexOfAddedProgramId);
            _tmpGroup.setAddedProgramId(_tmpAddedProgramId);
            final long _tmpProgramGroupId;
            _tmpProgramGroupId = _cursor.getLong(_cursorIndexOfProgramGroupId);
            _tmpGroup.setProgramGroupId(_tmpProgramGroupId);
            final boolean _tmpExpanded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfExpanded);
            _tmpExpanded = _tmp_2 != 0;
            _tmpGroup.setExpanded(_tmpExpanded);
            final boolean _tmpIsSupersetGroup;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSupersetGroup);
            _tmpIsSupersetGroup = _tmp_3 != 0;
            _tmpGroup.setSupersetGroup(_tmpIsSupersetGroup);
            final long _tmpVirtualDayId;
            _tmpVirtualDayId = _cursor.getLong(_cursorIndexOfVirtualDayId);
            _tmpGroup.setVirtualDayId(_tmpVirtualDayId);
          } else {
            _tmpGroup = null;
          }
          final ArrayList<SetData> _tmpSetListCollection_1;
          final long _tmpKey_1;
          if (! _cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
            _tmpSetListCollection_1 = _collectionSetList.g(_tmpKey_1);
          } else {
            _tmpSetListCollection_1 = null;
          }
          final ArrayList<SetData> _tmpSetList;
          // An empty list replaces a missing relation.
          if (_tmpSetListCollection_1 == null) {
            _tmpSetList = new ArrayList<SetData>();
          } else {
            _tmpSetList = _tmpSetListCollection_1;
          }
          _item = new SetGroupWithSets();
          _item.group = _tmpGroup;
          _item.sets = _tmpSetList;
          _result.add(_item);
        }
        // Commits the read-only transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count() {
    // completed refers to set_table, because set_group_table has no such column. COUNT(DISTINCT
    // date) ignores NULL dates, so completed sets in undated groups add nothing.
    final String _sql = "SELECT COUNT(DISTINCT date) FROM set_table JOIN set_group_table ON set_table.setGroupId = set_group_table.groupId WHERE completed = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The aggregate returns one row. With no completed sets its value is 0, not NULL.
      if(_cursor.moveToFirst()) {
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
  public int countByDate(final LocalDate date) {
    // COUNT(groupId) skips NULL ids, and `date = ?` with a NULL date matches nothing, which gives
    // 0.
    final String _sql = "SELECT COUNT(groupId) FROM set_group_table WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final String _tmp = DateConverter.dateToString(date);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always yields one row, so this branch supplies the result. An empty date gives 0.
      if(_cursor.moveToFirst()) {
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
  public LiveData<List<SetGroup>> observeByDate(final LocalDate date) {
    final String _sql = "SELECT * FROM set_group_table WHERE date = ? ORDER BY groupPosition ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final String _tmp = DateConverter.dateToString(date);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    // Only set_group_table is tracked, because no other table feeds the result. The false flag
    // lets Room use its regular query executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"set_group_table"}, false, new Callable<List<SetGroup>>() {
      @Override
      public List<SetGroup> call() throws Exception {
        // No transaction here, because each refresh makes a single query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfGroupPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPosition");
          final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
          final int _cursorIndexOfAddedProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedProgramId");
          final int _cursorIndexOfProgramGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "programGroupId");
          final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
          final int _cursorIndexOfSupersetGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupersetGroup");
          final int _cursorIndexOfVirtualDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualDayId");
          final List<SetGroup> _result = new ArrayList<SetGroup>(_cursor.getCount());
          // One SetGroup per row on every refresh. Each emission is a new list.
          while(_cursor.moveToNext()) {
            final SetGroup _item;
            final LocalDate _tmpDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.stringToDate(_tmp_1);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final int _tmpGroupPosition;
            _tmpGroupPosition = _cursor.getInt(_cursorIndexOfGroupPosition);
            _item = new SetGroup(_tmpDate, _tmpGroupPosition, _tmpGroupName);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final long _tmpRestTime;
            _tmpRestTime = _cursor.getLong(_cursorIndexOfRestTime);
            _item.setRestTime(_tmpRestTime);
            final long _tmpAddedProgramId;
            _tmpAddedProgramId = _cursor.getLong(_cursorIndexOfAddedProgramId);
            _item.setAddedProgramId(_tmpAddedProgramId);
            final long _tmpProgramGroupId;
            _tmpProgramGroupId = _cursor.getLong(_cursorIndexOfProgramGroupId);
            _item.setProgramGroupId(_tmpProgramGroupId);
            final boolean _tmpExpanded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfExpanded);
            _tmpExpanded = _tmp_2 != 0;
            _item.setExpanded(_tmpExpanded);
            final boolean _tmpIsSupersetGroup;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSupersetGroup);
            _tmpIsSupersetGroup = _tmp_3 != 0;
            _item.setSupersetGroup(_tmpIsSupersetGroup);
            final long _tmpVirtualDayId;
            _tmpVirtualDayId = _cursor.getLong(_cursorIndexOfVirtualDayId);
            _item.setVirtualDayId(_tmpVirtualDayId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor. The bound query stays for the next refresh.
          _cursor.close();
        }
      }

      // Releases the bound query once this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<String>> observeNames() {
    // DISTINCT treats all NULL names as one value, so the list holds at most one null entry when
    // any group has no name.
    final String _sql = "SELECT DISTINCT groupName FROM set_group_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"set_group_table"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          // The list keeps SQLite's row order, because the query has no ORDER BY.
          while(_cursor.moveToNext()) {
            final String _item;
            // A NULL name is passed through as a null element, not skipped.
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

      // Releases the pooled query when this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Loads ExerciseData rows for the exercise ids held in _map and appends each row to the list
  // registered under its id. It opens no transaction; its callers shown here run it inside theirs.
  public final void __fetchRelationshipexerciseAsapsomoExerciseData(
      final w.e_2<ArrayList<ExerciseData>> _map) {
    // Returns at once when _map.i() is true, so no query with an empty IN list is ever built.
    if (_map.i()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 keys.
    if (_map.m() > 999) {
      // Each batch starts as a fresh instance built with 999, so every recursive call has at most
      // 999 entries and takes the direct query path below.
      w.e_2<ArrayList<ExerciseData>> _tmpInnerMap = new w.e_2<ArrayList<ExerciseData>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.m();
      while(_mapIndex < _limit) {
        // For each index, the results of j and o from _map go into the current batch, so
        // consecutive indexes form one batch.
        _tmpInnerMap.k(_map.j(_mapIndex), _map.o(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // With _limit 2500, batches are flushed after the 999th and the 1998th entry, and the
        // final call below handles the remaining 502.
        if (_tmpIndex == 999) {
          __fetchRelationshipexerciseAsapsomoExerciseData(_tmpInnerMap);
          _tmpInnerMap = new w.e_2<ArrayList<ExerciseData>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch. When _limit is an exact multiple of 999 the counter is
      // already 0, and no empty batch is sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipexerciseAsapsomoExerciseData(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `exercise_id`,`exercise_name`,`favorite`,`custom`,`type`,`muscleCategory` FROM `exercise_table` WHERE `exercise_id` IN (");
    final int _inputSize = _map.m();
    // Appends one comma-separated ? per key, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders, so every ? gets exactly one binding.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // SQLite parameters are 1-based, which is why _argIndex starts at 1 while i starts at 0.
    for (int i = 0; i < _map.m(); i++) {
      final long _item = _map.j(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exercise_id");
      // If the result has no exercise_id column, the lists are left unchanged and nothing is
      // appended.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_id");
      final int _cursorIndexOfExerciseName = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_name");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMuscleCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleCategory");
      while(_cursor.moveToNext()) {
        // Rows with a NULL exercise_id are skipped, and so are ids whose lookup returns null.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ExerciseData> _tmpRelation = _map.g(_tmpKey);
          if (_tmpRelation != null) {
            final ExerciseData _item_1;
            final String _tmpExerciseName;
            if (_cursor.isNull(_cursorIndexOfExerciseName)) {
              _tmpExerciseName = null;
            } else {
              _tmpExerciseName = _cursor.getString(_cursorIndexOfExerciseName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final ExerciseData.MuscleCategory _tmpMuscleCategory;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMuscleCategory);
            // The stored muscleCategory int is mapped through ExerciseTypeLookup.findByCode, while
            // type stays a plain int.
            _tmpMuscleCategory = ExerciseTypeLookup.findByCode(_tmp);
            // The constructor takes name, category and type. The id and both flags are set
            // afterwards.
            _item_1 = new ExerciseData(_tmpExerciseName,_tmpMuscleCategory,_tmpType);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfExerciseId);
            _item_1.setId(_tmpId);
            final boolean _tmpFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_1 != 0;
            _item_1.setFavorite(_tmpFavorite);
            final boolean _tmpCustom;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCustom);
            _tmpCustom = _tmp_2 != 0;
            _item_1.setCustom(_tmpCustom);
            // Appended in cursor order. An id with no exercise row keeps an empty list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads set rows for the group ids in _map, attaches each set's exercise list through a nested
  // relation query, and appends a SetWithExercise to the list registered under the set's
  // setGroupId.
  public final void __fetchRelationshipsetWithExercisesAsapsomoSetData(
      final w.e_2<ArrayList<SetWithExercise>> _map) {
    // An early return when _map.i() is true, so no empty IN query is run.
    if (_map.i()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 keys.
    if (_map.m() > 999) {
      // Each batch holds at most 999 entries, so every recursive call builds a single IN query.
      w.e_2<ArrayList<SetWithExercise>> _tmpInnerMap = new w.e_2<ArrayList<SetWithExercise>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.m();
      while(_mapIndex < _limit) {
        _tmpInnerMap.k(_map.j(_mapIndex), _map.o(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // The batch is full: fetch it and start a new one. With 1000 entries there is one full
        // batch, then the final call below handles 1 entry.
        if (_tmpIndex == 999) {
          __fetchRelationshipsetWithExercisesAsapsomoSetData(_tmpInnerMap);
          _tmpInnerMap = new w.e_2<ArrayList<SetWithExercise>>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the remaining entries, if any.
      if (_tmpIndex > 0) {
        __fetchRelationshipsetWithExercisesAsapsomoSetData(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // There is no ORDER BY, so set order within a group's list follows SQLite's row order.
    // SetData.position carries the value to sort by.
    _stringBuilder.append("SELECT `set_id`,`reps`,`weight`,`position`,`exerciseId`,`note`,`completed`,`setGroupId`,`amrap`,`programSetId`,`addedProgramId`,`isOneRepMaxRecord`,`isRepRecord`,`isOptional`,`isSkipped` FROM `set_table` WHERE `setGroupId` IN (");
    final int _inputSize = _map.m();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.m(); i++) {
      final long _item = _map.j(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Without a setGroupId column, rows cannot be matched to groups, and the method returns with
      // the lists unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "setGroupId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "set_id");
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
      // The second-level relation: exercise ids from these set rows are gathered the same way the
      // callers gather group ids.
      final w.e_2<ArrayList<ExerciseData>> _collectionExercise = new w.e_2<ArrayList<ExerciseData>>(10);
      while (_cursor.moveToNext()) {
        // A set with a NULL exerciseId adds no key and later gets an empty exercise list.
        if (!_cursor.isNull(_cursorIndexOfExerciseId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfExerciseId);
          ArrayList<ExerciseData> _tmpExerciseCollection = _collectionExercise.g(_tmpKey);
          if (_tmpExerciseCollection == null) {
            _tmpExerciseCollection = new ArrayList<ExerciseData>();
            _collectionExercise.k(_tmpKey, _tmpExerciseCollection);
          }
        }
      }
      // Rewinds after the exercise-id scan so the building loop covers every set row.
      _cursor.moveToPosition(-1);
      // The exercises must be loaded before any SetWithExercise is built, because each item takes
      // its exercise list from this collection.
      __fetchRelationshipexerciseAsapsomoExerciseData(_collectionExercise);
      while(_cursor.moveToNext()) {
        // Matches each set to its group through setGroupId. Rows whose group has no list in _map
        // are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<SetWithExercise> _tmpRelation = _map.g(_tmpKey_1);
          if (_tmpRelation != null) {
            final SetWithExercise _item_1;
            final SetData _tmpSetData;
            // setData is null only when all fifteen columns are NULL. A row with any value builds
            // a SetData, with NULL numbers read as 0.
            if (_cursor.isNull(_cursorIndexOfSetId) && _cursor.isNull(_cursorIndexOfReps) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfExerciseId) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfCompleted) && _cursor.isNull(_cursorIndexOfSetGroupId) && _cursor.isNull(_cursorIndexOfAmrap) && _cursor.isNull(_cursorIndexOfProgramSetId) && _cursor.isNull(_cursorIndexOfAddedProgramId) && _cursor.isNull(_cursorIndexOfIsOneRepMaxRecord) && _cursor.isNull(_cursorIndexOfIsRepRecord) && _cursor.isNull(_cursorIndexOfIsOptional) && _cursor.isNull(_cursorIndexOfIsSkipped)) {
              _tmpSetData = null;
            } else {
              final int _tmpReps;
              _tmpReps = _cursor.getInt(_cursorIndexOfReps);
              final double _tmpWeight;
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
              final int _tmpPosition;
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              final long _tmpExerciseId;
              _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
              final long _tmpSetGroupId;
              _tmpSetGroupId = _cursor.getLong(_cursorIndexOfSetGroupId);
              // The constructor order is reps, weight, exerciseId, position, setGroupId, which
              // differs from the SELECT order where position comes before exerciseId.
              _tmpSetData = new SetData(_tmpReps,_tmpWeight,_tmpExerciseId,_tmpPosition,_tmpSetGroupId);
              final int _tmpId;
              // set_id is read with getInt, while the ids used as relation keys are read with
              // getLong.
              _tmpId = _cursor.getInt(_cursorIndexOfSetId);
              _tmpSetData.setId(_tmpId);
              final String _tmpNote;
              if (_cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null;
              } else {
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
              }
              _tmpSetData.setNote(_tmpNote);
              final boolean _tmpCompleted;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCompleted);
              // The flags are stored as integers. Any nonzero value reads as true.
              _tmpCompleted = _tmp != 0;
              _tmpSetData.setCompleted(_tmpCompleted);
              final boolean _tmpAmrap;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfAmrap);
              _tmpAmrap = _tmp_1 != 0;
              _tmpSetData.setAmrap(_tmpAmrap);
              final long _tmpProgramSetId;
              _tmpProgramSetId = _cursor.getLong(_cursorIndexOfProgramSetId);
              _tmpSetData.setProgramSetId(_tmpProgramSetId);
              final long _tmpAddedProgramId;
              _tmpAddedProgramId = _cursor.getLong(_cursorIndexOfAddedProgramId);
              _tmpSetData.setAddedProgramId(_tmpAddedProgramId);
              final boolean _tmpIsOneRepMaxRecord;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsOneRepMaxRecord);
              _tmpIsOneRepMaxRecord = _tmp_2 != 0;
              _tmpSetData.setOneRepMaxRecord(_tmpIsOneRepMaxRecord);
              final boolean _tmpIsRepRecord;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsRepRecord);
              _tmpIsRepRecord = _tmp_3 != 0;
              _tmpSetData.setRepRecord(_tmpIsRepRecord);
              final boolean _tmpIsOptional;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsOptional);
              _tmpIsOptional = _tmp_4 != 0;
              _tmpSetData.setOptional(_tmpIsOptional);
              final boolean _tmpIsSkipped;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsSkipped);
              _tmpIsSkipped = _tmp_5 != 0;
              _tmpSetData.setSkipped(_tmpIsSkipped);
            }
            final ArrayList<ExerciseData> _tmpExerciseCollection_1;
            final long _tmpKey_2;
            // Looks up this set's exercise list by exerciseId. A NULL id skips the lookup.
            if (! _cursor.isNull(_cursorIndexOfExerciseId)) {
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfExerciseId);
              _tmpExerciseCollection_1 = _collectionExercise.g(_tmpKey_2);
            } else {
              _tmpExerciseCollection_1 = null;
            }
            final ArrayList<ExerciseData> _tmpExercise;
            // Sets with no matching exercise row get an empty list, so exercise is never null.
            if (_tmpExerciseCollection_1 == null) {
              _tmpExercise = new ArrayList<ExerciseData>();
            } else {
              _tmpExercise = _tmpExerciseCollection_1;
            }
            _item_1 = new SetWithExercise();
            _item_1.setData = _tmpSetData;
            _item_1.exercise = _tmpExercise;
            // Items are appended in cursor order to the group's list that the caller later
            // attaches.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads plain SetData rows for the group ids in _map, appending each to its group's list. Unlike
  // the SetWithExercise helper, it makes no exercise query and has no all-NULL check.
  public final void __fetchRelationshipsetAsapsomoSetData(final w.e_2<ArrayList<SetData>> _map) {
    // Returns without querying when _map.i() is true.
    if (_map.i()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 keys.
    if (_map.m() > 999) {
      // Batches of at most 999 entries. Each recursive call therefore reaches the direct query
      // path.
      w.e_2<ArrayList<SetData>> _tmpInnerMap = new w.e_2<ArrayList<SetData>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.m();
      while(_mapIndex < _limit) {
        _tmpInnerMap.k(_map.j(_mapIndex), _map.o(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // The batch is full, so it is sent and the counter restarts at 0.
        if (_tmpIndex == 999) {
          __fetchRelationshipsetAsapsomoSetData(_tmpInnerMap);
          _tmpInnerMap = new w.e_2<ArrayList<SetData>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch. An exact multiple of 999 leaves nothing to send.
      if (_tmpIndex > 0) {
        __fetchRelationshipsetAsapsomoSetData(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Same column list as the SetWithExercise helper. Again there is no ORDER BY, so per-group
    // order is not fixed by SQL.
    _stringBuilder.append("SELECT `set_id`,`reps`,`weight`,`position`,`exerciseId`,`note`,`completed`,`setGroupId`,`amrap`,`programSetId`,`addedProgramId`,`isOneRepMaxRecord`,`isRepRecord`,`isOptional`,`isSkipped` FROM `set_table` WHERE `setGroupId` IN (");
    final int _inputSize = _map.m();
    // One placeholder per key; five keys give IN (?,?,?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each key at its 1-based parameter slot.
    for (int i = 0; i < _map.m(); i++) {
      final long _item = _map.j(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "setGroupId");
      // Without a setGroupId column, nothing can be matched, so the lists stay as they are.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "set_id");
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
      while(_cursor.moveToNext()) {
        // Rows with a NULL setGroupId, or with a group absent from _map, are not attached
        // anywhere.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<SetData> _tmpRelation = _map.g(_tmpKey);
          if (_tmpRelation != null) {
            final SetData _item_1;
            final int _tmpReps;
            _tmpReps = _cursor.getInt(_cursorIndexOfReps);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final long _tmpExerciseId;
            _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
            final long _tmpSetGroupId;
            _tmpSetGroupId = _cursor.getLong(_cursorIndexOfSetGroupId);
            // Same argument order as elsewhere: exerciseId is passed before position.
            _item_1 = new SetData(_tmpReps,_tmpWeight,_tmpExerciseId,_tmpPosition,_tmpSetGroupId);
            final int _tmpId;
            // set_id is read as an int before the setters fill the remaining columns.
            _tmpId = _cursor.getInt(_cursorIndexOfSetId);
            _item_1.setId(_tmpId);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item_1.setNote(_tmpNote);
            final boolean _tmpCompleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp != 0;
            _item_1.setCompleted(_tmpCompleted);
            final boolean _tmpAmrap;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAmrap);
            _tmpAmrap = _tmp_1 != 0;
            _item_1.setAmrap(_tmpAmrap);
            final long _tmpProgramSetId;
            _tmpProgramSetId = _cursor.getLong(_cursorIndexOfProgramSetId);
            _item_1.setProgramSetId(_tmpProgramSetId);
            final long _tmpAddedProgramId;
            _tmpAddedProgramId = _cursor.getLong(_cursorIndexOfAddedProgramId);
            _item_1.setAddedProgramId(_tmpAddedProgramId);
            final boolean _tmpIsOneRepMaxRecord;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOneRepMaxRecord);
            _tmpIsOneRepMaxRecord = _tmp_2 != 0;
            _item_1.setOneRepMaxRecord(_tmpIsOneRepMaxRecord);
            final boolean _tmpIsRepRecord;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRepRecord);
            _tmpIsRepRecord = _tmp_3 != 0;
            _item_1.setRepRecord(_tmpIsRepRecord);
            final boolean _tmpIsOptional;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsOptional);
            _tmpIsOptional = _tmp_4 != 0;
            _item_1.setOptional(_tmpIsOptional);
            final boolean _tmpIsSkipped;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSkipped);
            _tmpIsSkipped = _tmp_5 != 0;
            _item_1.setSkipped(_tmpIsSkipped);
            // Each set is appended to its group's list in cursor order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
