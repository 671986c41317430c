/*
 * Implements program-group storage on a Room database. Each write runs in its own transaction,
 * using insert, delete and update adapters or shared statements. Each read binds a
 * RoomSQLiteQuery, reads the Cursor by column name and builds ProgramGroupData objects. The
 * constructor builds the adapters and statements once, and every later call reuses them against
 * the single database handle it was given. getGroupWithSets reads one group row, collects its id
 * into a keyed container and passes that to loadSetsForGroups, which fills the set lists with one
 * IN query per batch. Two reads return LiveData that Room re-runs when the listed tables change.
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

import com.allelin.valdaro.dataModels.ProgramGroupData;
import com.allelin.valdaro.dataModels.ProgramGroupWithSets;
import com.allelin.valdaro.dataModels.ProgramSetData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ProgramGroupDaoImpl implements ProgramGroupDao {
   /**
    * Database handle for every adapter, statement and query here. Methods that call
    * assertNotMainThread throw on the main thread unless the database was built to allow
    * main-thread queries.
    */
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<ProgramGroupData> __insertionAdapterOfProgramGroupData;

   public final EntityInsertionAdapter<ProgramSetData> __insertionAdapterOfProgramSetData;
   public final EntityDeletionOrUpdateAdapter<ProgramGroupData> __deletionAdapterOfProgramGroupData;

   public final EntityDeletionOrUpdateAdapter<ProgramSetData> __deletionAdapterOfProgramSetData;

   public final EntityDeletionOrUpdateAdapter<ProgramGroupData> __updateAdapterOfProgramGroupData;
   public final SharedSQLiteStatement __preparedStmtOfUpdateGroupName;
   public final SharedSQLiteStatement __preparedStmtOfUpdateRestTime;

   public ProgramGroupDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      // Binding order must match the INSERT column list. nullif turns an id of 0 into NULL, so
      // SQLite assigns a fresh row id: id 0 gets the next rowid, while id 7 is stored as 7. With
      // INSERT OR ABORT, an id that already exists throws instead of overwriting the row.
      this.__insertionAdapterOfProgramGroupData = new EntityInsertionAdapter<ProgramGroupData>(__db) {
         @Override
         public void bind(SupportSQLiteStatement stmt, ProgramGroupData entity) {
            stmt.bindLong(1, entity.getId());
            stmt.bindLong(2, entity.getGroupPosition());
            stmt.bindLong(3, entity.getDayId());
            stmt.bindLong(4, entity.getWeek());
            // A null name is bound as SQL NULL because bindString rejects null.
            if (entity.getGroupName() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, entity.getGroupName());
            }

            stmt.bindLong(6, entity.getRestTime());
            // Booleans are stored as 1 or 0. Readers in this class map any non-zero value back to
            // true.
            stmt.bindLong(7, entity.isExpanded() ? 1L : 0L);
            stmt.bindLong(8, entity.isSupersetGroup() ? 1L : 0L);
         }

         @Override
         public String createQuery() {
            return "INSERT OR ABORT INTO `program_group_table` (`program_group_id`,`groupPosition`,`dayId`,`week`,`groupName`,`restTime`,`isExpanded`,`isSupersetGroup`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
         }
      };
      // Same nullif and OR ABORT rules as the group adapter. The thirteen bindings fill the
      // thirteen placeholders in column order, with the weight and modifier values bound as
      // doubles.
      this.__insertionAdapterOfProgramSetData = new EntityInsertionAdapter<ProgramSetData>(__db) {
         @Override
         public void bind(SupportSQLiteStatement stmt, ProgramSetData entity) {
            stmt.bindLong(1, entity.getId());
            stmt.bindLong(2, entity.getExerciseId());
            stmt.bindLong(3, entity.getProgramGroupId());
            stmt.bindDouble(4, entity.getModifier());
            stmt.bindDouble(5, entity.getAdditionalWeight());
            stmt.bindDouble(6, entity.getAdditionalWeightLb());
            stmt.bindLong(7, entity.getReps());
            stmt.bindLong(8, entity.getSets());
            stmt.bindLong(9, entity.getPosition());
            stmt.bindLong(10, entity.isAmrap() ? 1L : 0L);
            stmt.bindLong(11, entity.isLinked() ? 1L : 0L);
            if (entity.getNote() == null) {
               stmt.bindNull(12);
            } else {
               stmt.bindString(12, entity.getNote());
            }

            stmt.bindLong(13, entity.isOptional() ? 1L : 0L);
         }

         @Override
         public String createQuery() {
            return "INSERT OR ABORT INTO `program_set_data_table` (`program_set_id`,`exerciseId`,`programGroupId`,`modifier`,`additionalWeight`,`additionalWeightLb`,`reps`,`sets`,`position`,`amrap`,`isLinked`,`note`,`isOptional`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
         }
      };
      // Matches on the id alone; the entity's other fields play no part. An id with no row deletes
      // nothing and does not throw.
      this.__deletionAdapterOfProgramGroupData = new EntityDeletionOrUpdateAdapter<ProgramGroupData>(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM `program_group_table` WHERE `program_group_id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, ProgramGroupData entity) {
            stmt.bindLong(1, entity.getId());
         }
      };
      this.__deletionAdapterOfProgramSetData = new EntityDeletionOrUpdateAdapter<ProgramSetData>(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM `program_set_data_table` WHERE `program_set_id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, ProgramSetData entity) {
            stmt.bindLong(1, entity.getId());
         }
      };
      // The id is bound twice, at slot 1 in SET and slot 9 in WHERE, so the row keeps its id while
      // every other column is overwritten from the entity. An id with no row changes nothing.
      this.__updateAdapterOfProgramGroupData = new EntityDeletionOrUpdateAdapter<ProgramGroupData>(__db) {
         @Override
         public String createQuery() {
            return "UPDATE OR ABORT `program_group_table` SET `program_group_id` = ?,`groupPosition` = ?,`dayId` = ?,`week` = ?,`groupName` = ?,`restTime` = ?,`isExpanded` = ?,`isSupersetGroup` = ? WHERE `program_group_id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, ProgramGroupData entity) {
            stmt.bindLong(1, entity.getId());
            stmt.bindLong(2, entity.getGroupPosition());
            stmt.bindLong(3, entity.getDayId());
            stmt.bindLong(4, entity.getWeek());
            if (entity.getGroupName() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, entity.getGroupName());
            }

            stmt.bindLong(6, entity.getRestTime());
            stmt.bindLong(7, entity.isExpanded() ? 1L : 0L);
            stmt.bindLong(8, entity.isSupersetGroup() ? 1L : 0L);
            stmt.bindLong(9, entity.getId());
         }
      };
      // Shared statements are compiled once and handed out by acquire. Each caller must release
      // its statement afterwards so later calls can reuse it.
      this.__preparedStmtOfUpdateGroupName = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "UPDATE program_group_table SET groupName = ? WHERE program_group_id = ?";
         }
      };
      this.__preparedStmtOfUpdateRestTime = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "UPDATE program_group_table SET restTime = ? WHERE program_group_id = ?";
         }
      };
      new AtomicBoolean(false);
   }

   /**
    * All updates share one transaction. If any update throws, setTransactionSuccessful is skipped
    * and endTransaction rolls back the earlier updates in the list as well.
    */
   @Override
   public void updateGroups(List<ProgramGroupData> groups) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         this.__updateAdapterOfProgramGroupData.handleMultiple(groups);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Overwrites every column of the row whose id matches the group, inside a transaction so a
    * failure leaves the row unchanged.
    */
   @Override
   public void updateGroup(ProgramGroupData group) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         this.__updateAdapterOfProgramGroupData.handle(group);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Removes the row with the group's id. The transaction ensures a thrown error leaves nothing
    * committed.
    */
   @Override
   public void deleteGroup(ProgramGroupData group) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         this.__deletionAdapterOfProgramGroupData.handle(group);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Returns the row id of the inserted row. Passing id 0 yields the generated id; passing an id
    * already in use throws, and endTransaction rolls the insert back.
    */
   @Override
   public long insertGroup(ProgramGroupData group) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      long _result;
      try {
         _result = this.__insertionAdapterOfProgramGroupData.insertAndReturnId(group);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return _result;
   }

   /**
    * Group rows are deleted first, then set rows, in one transaction. Either both lists are
    * removed or, if any delete throws, neither is.
    */
   @Override
   public void deleteGroupTree(List<ProgramGroupData> groups, List<ProgramSetData> sets) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         this.__deletionAdapterOfProgramGroupData.handleMultiple(groups);
         this.__deletionAdapterOfProgramSetData.handleMultiple(sets);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Returns the highest groupPosition for the day, not a row count: positions 0, 1 and 2 give 2.
    * The 0 fallback applies only when the cursor has no row. MAX over no matches still yields one
    * row holding NULL.
    */
   @Override
   public int countGroups(long dayId) {
      String _sql = "SELECT MAX(groupPosition) FROM program_group_table WHERE dayId = ?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      _statement.bindLong(1, dayId);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      try {
         return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * The statement is bound before the transaction opens. It is released in the finally block so
    * it returns to the shared pool even when the update throws.
    */
   @Override
   public void renameGroup(long groupId, String groupName) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateGroupName.acquire();
      if (groupName == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, groupName);
      }

      _stmt.bindLong(2, groupId);
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfUpdateGroupName.release(_stmt);
      }

   }

   /**
    * Writes newRestTime into the restTime column of the group with groupId. No position column is
    * touched.
    */
   @Override
   public void moveGroup(long groupId, long newRestTime) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateRestTime.acquire();
      _stmt.bindLong(1, newRestTime);
      _stmt.bindLong(2, groupId);
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfUpdateRestTime.release(_stmt);
      }

   }

   /**
    * These are plain OR ABORT inserts, so a group or set id already in the table throws and rolls
    * back the whole call. Groups go in before sets, so a set whose programGroupId names a group in
    * the same call finds that row already present.
    */
   @Override
   public void replaceGroupsTree(List<ProgramGroupData> groups, List<ProgramSetData> sets) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfProgramGroupData.insert(groups);
         this.__insertionAdapterOfProgramSetData.insert(sets);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Reads the group row and its sets inside one transaction, so the sets match the group row
    * read. Returns null when no group has the id.
    */
   @Override
   public ProgramGroupWithSets getGroupWithSets(long groupId) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM program_group_table WHERE program_group_id = ?", 1);
      _statement.bindLong(1, groupId);
      this.__db.assertNotSuspendingTransaction();
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      ProgramGroupWithSets _result;
      try {
         // Stays null unless the cursor has a first row.
         _result = null;
         ArrayList<ProgramSetData> _tmpProgramSets = null;
         Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);

         try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_group_id");
            int _cursorIndexOfGroupPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPosition");
            int _cursorIndexOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "dayId");
            int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
            int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
            int _cursorIndexOfSuperset = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupersetGroup");
            w.e_2<ArrayList<ProgramSetData>> _collectionProgramSets = new w.e_2<>(10);

            // Collect the group ids first so their sets can be loaded in one pass
            while (_cursor.moveToNext()) {
               // Rows with a NULL id are skipped. For any other id, k stores a new list only when
               // g gives null, so each id gets exactly one list.
               if (!_cursor.isNull(_cursorIndexOfId)) {
                  long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                  if (_collectionProgramSets.g(_tmpKey) == null) {
                     _collectionProgramSets.k(_tmpKey, new ArrayList<>());
                  }
               }
            }

            // Rewinds the cursor after the collecting pass. The group row is read again below
            // through moveToFirst.
            _cursor.moveToPosition(-1);
            // Fills the lists stored in the container, using the same open transaction as the
            // group query.
            this.loadSetsForGroups(_collectionProgramSets);
            if (_cursor.moveToFirst()) {
               ProgramGroupData _tmpProgramGroup;
               // When every column is NULL, the group part of the result is null, but the result
               // object is still built.
               if (_cursor.isNull(_cursorIndexOfId)
                  && _cursor.isNull(_cursorIndexOfGroupPosition)
                  && _cursor.isNull(_cursorIndexOfDayId)
                  && _cursor.isNull(_cursorIndexOfWeek)
                  && _cursor.isNull(_cursorIndexOfGroupName)
                  && _cursor.isNull(_cursorIndexOfRestTime)
                  && _cursor.isNull(_cursorIndexOfExpanded)
                  && _cursor.isNull(_cursorIndexOfSuperset)) {
                  _tmpProgramGroup = null;
               } else {
                  int _tmpGroupPosition = _cursor.getInt(_cursorIndexOfGroupPosition);
                  long _tmpDayId = _cursor.getLong(_cursorIndexOfDayId);
                  int _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
                  String _tmpGroupName;
                  if (_cursor.isNull(_cursorIndexOfGroupName)) {
                     _tmpGroupName = null;
                  } else {
                     _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                  }

                  _tmpProgramGroup = new ProgramGroupData(_tmpGroupPosition, _tmpDayId, _tmpGroupName, _tmpWeek);
                  _tmpProgramGroup.setId(_cursor.getLong(_cursorIndexOfId));
                  _tmpProgramGroup.setRestTime(_cursor.getLong(_cursorIndexOfRestTime));
                  _tmpProgramGroup.setExpanded(_cursor.getInt(_cursorIndexOfExpanded) != 0);
                  _tmpProgramGroup.setSupersetGroup(_cursor.getInt(_cursorIndexOfSuperset) != 0);
               }

               if (!_cursor.isNull(_cursorIndexOfId)) {
                  _tmpProgramSets = _collectionProgramSets.g(_cursor.getLong(_cursorIndexOfId));
               }

               // programSets is never null: a missing list becomes an empty one.
               ArrayList<ProgramSetData> _programSets = _tmpProgramSets == null ? new ArrayList<>() : _tmpProgramSets;
               _result = new ProgramGroupWithSets();
               _result.programGroup = _tmpProgramGroup;
               _result.programSets = _programSets;
            }

            // Marked successful only after both reads finish. The outer finally ends the
            // transaction even when reading throws.
            this.__db.setTransactionSuccessful();
         } finally {
            _cursor.close();
            _statement.release();
         }
      } finally {
         this.__db.endTransaction();
      }

      return _result;
   }

   /**
    * Despite the name, this returns the program_id of the program owning the group whose id equals
    * setId. It follows the group to its day through dayId and the day to its program through
    * programId. Returns 0 when no chain matches.
    */
   @Override
   public long getGroupCount(long setId) {
      String _sql = "SELECT program_id FROM program_table JOIN program_day_table ON program_day_table.programId = program_table.program_id JOIN program_group_table ON program_group_table.dayId = program_day_table.program_day_id WHERE program_group_table.program_group_id = ?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      _statement.bindLong(1, setId);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      try {
         return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Returns null when no row has the id. No transaction is opened and no thread check is made
    * here.
    */
   @Override
   public ProgramGroupData getGroup(long groupId) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM program_group_table WHERE program_group_id = ?", 1);
      _statement.bindLong(1, groupId);
      this.__db.assertNotSuspendingTransaction();
      ProgramGroupData _tmpResult = null;
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_group_id");
         int _cursorIndexOfGroupPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPosition");
         int _cursorIndexOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "dayId");
         int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
         int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
         int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
         int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
         int _cursorIndexOfSuperset = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupersetGroup");
         if (_cursor.moveToFirst()) {
            int _tmpGroupPosition = _cursor.getInt(_cursorIndexOfGroupPosition);
            long _tmpDayId = _cursor.getLong(_cursorIndexOfDayId);
            int _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
            String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
               _tmpGroupName = null;
            } else {
               _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }

            _tmpResult = new ProgramGroupData(_tmpGroupPosition, _tmpDayId, _tmpGroupName, _tmpWeek);
            _tmpResult.setId(_cursor.getLong(_cursorIndexOfId));
            _tmpResult.setRestTime(_cursor.getLong(_cursorIndexOfRestTime));
            _tmpResult.setExpanded(_cursor.getInt(_cursorIndexOfExpanded) != 0);
            _tmpResult.setSupersetGroup(_cursor.getInt(_cursorIndexOfSuperset) != 0);
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _tmpResult;
   }

   /**
    * Counts groups across all days whose programId equals setId. Room re-runs the query whenever
    * program_group_table or program_day_table changes. The value is null only if the cursor has no
    * row or a NULL count.
    */
   @Override
   public LiveData<Integer> getGroupCountLiveData(long setId) {
      String _sql = "SELECT COUNT(program_group_id) FROM program_group_table JOIN program_day_table ON program_group_table.dayId = program_day_table.program_day_id WHERE program_day_table.programId = ?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      _statement.bindLong(1, setId);
      return this.__db.getInvalidationTracker().createLiveData(
         new String[]{"program_group_table", "program_day_table"},
         false,
         new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
               Cursor _cursor = DBUtil.query(__db, _statement, false, null);

               Integer _result = null;
               try {
                  if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                     _result = _cursor.getInt(0);
                  }
               } finally {
                  _cursor.close();
               }

               return _result;
            }

            // Releases the shared query once the callable is garbage-collected, because the
            // LiveData keeps reusing _statement until then.
            @Override
            public void finalize() {
               _statement.release();
            }
         }
      );
   }

   /**
    * Although named per day, this binds a program id and returns the groups of every day in that
    * program, one item per joined row. There is no ORDER BY, so SQLite sets the order.
    */
   @Override
   public List<ProgramGroupData> getGroupsForDay(long programId) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
         "SELECT * FROM program_group_table JOIN program_day_table ON program_group_table.dayId = program_day_table.program_day_id WHERE program_day_table.programId = ?",
         1
      );
      _statement.bindLong(1, programId);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      ArrayList<ProgramGroupData> _result;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_group_id");
         int _cursorIndexOfGroupPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPosition");
         int _cursorIndexOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "dayId");
         int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
         int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
         int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
         int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
         int _cursorIndexOfSuperset = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupersetGroup");
         int _cursorIndexOfWeek_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
         int _cursorIndexOfExpanded_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
         // Sized from the row count so the list does not grow while rows are added.
         _result = new ArrayList<>(_cursor.getCount());

         while (_cursor.moveToNext()) {
            int _tmpGroupPosition = _cursor.getInt(_cursorIndexOfGroupPosition);
            long _tmpDayId = _cursor.getLong(_cursorIndexOfDayId);
            int _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
            String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
               _tmpGroupName = null;
            } else {
               _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }

            _cursor.getInt(_cursorIndexOfWeek_1);
            ProgramGroupData _item = new ProgramGroupData(_tmpGroupPosition, _tmpDayId, _tmpGroupName, _tmpWeek);
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setRestTime(_cursor.getLong(_cursorIndexOfRestTime));
            _item.setExpanded(_cursor.getInt(_cursorIndexOfExpanded) != 0);
            _item.setSupersetGroup(_cursor.getInt(_cursorIndexOfSuperset) != 0);
            _item.setExpanded(_cursor.getInt(_cursorIndexOfExpanded_1) != 0);
            _result.add(_item);
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Returns the first group at that day and position, or null if none. Any further rows with the
    * same pair are ignored.
    */
   @Override
   public ProgramGroupData getGroupForDay(long dayId, int groupPosition) {
      String _sql = "SELECT * FROM program_group_table WHERE dayId = ? AND groupPosition = ?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      _statement.bindLong(1, dayId);
      _statement.bindLong(2, groupPosition);
      this.__db.assertNotSuspendingTransaction();
      ProgramGroupData _tmpResult = null;
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_group_id");
         int _cursorIndexOfGroupPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPosition");
         int _cursorIndexOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "dayId");
         int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
         int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
         int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
         int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
         int _cursorIndexOfSuperset = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupersetGroup");
         if (_cursor.moveToFirst()) {
            int _tmpGroupPosition = _cursor.getInt(_cursorIndexOfGroupPosition);
            long _tmpDayId = _cursor.getLong(_cursorIndexOfDayId);
            int _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
            String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
               _tmpGroupName = null;
            } else {
               _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }

            _tmpResult = new ProgramGroupData(_tmpGroupPosition, _tmpDayId, _tmpGroupName, _tmpWeek);
            _tmpResult.setId(_cursor.getLong(_cursorIndexOfId));
            _tmpResult.setRestTime(_cursor.getLong(_cursorIndexOfRestTime));
            _tmpResult.setExpanded(_cursor.getInt(_cursorIndexOfExpanded) != 0);
            _tmpResult.setSupersetGroup(_cursor.getInt(_cursorIndexOfSuperset) != 0);
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _tmpResult;
   }

   /**
    * Emits each distinct group name once. A NULL name appears as a null element, not skipped. The
    * list is recomputed on any change to program_group_table.
    */
   @Override
   public LiveData<List<String>> getGroupNamesLiveData() {
      String _sql = "SELECT DISTINCT groupName FROM program_group_table";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      return this.__db.getInvalidationTracker().createLiveData(
         new String[]{"program_group_table"},
         false,
         new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
               Cursor _cursor = DBUtil.query(__db, _statement, false, null);

               ArrayList<String> _result;
               try {
                  // Capacity comes from the cursor's row count, the number of distinct names.
                  _result = new ArrayList<>(_cursor.getCount());

                  String _item;
                  while (_cursor.moveToNext()) {
                     if (_cursor.isNull(0)) {
                        _item = null;
                     } else {
                        _item = _cursor.getString(0);
                     }

                     _result.add(_item);
                  }
               } finally {
                  _cursor.close();
               }

               return _result;
            }

            @Override
            public void finalize() {
               _statement.release();
            }
         }
      );
   }

   /**
    * Adds to the lists already stored in _map the set rows whose programGroupId matches. Nothing
    * is queried when _map.i() returns true. Lists are only appended to, so calling twice with the
    * same lists adds each set twice.
    */
   public final void loadSetsForGroups(w.e_2<ArrayList<ProgramSetData>> _map) {
      if (!_map.i()) {
         // Keeps each IN list within SQLite's default limit of 999 bound parameters. Pairs read
         // through j and o at each index are copied into a fresh container, and every 999 of them
         // are loaded by a recursive call. For example, 2100 keys run as batches of 999, 999 and
         // 102.
         if (_map.m() > 999) {
            // Split large key sets into batches of 999 and load each batch
            w.e_2<ArrayList<ProgramSetData>> _tmpInnerMap = new w.e_2<>(999);
            int _containerCount = _map.m();
            int _tmpIndex = 0;
            int _mapIndex = 0;

            while (_mapIndex < _containerCount) {
               // The inner container receives the same list objects as _map, so sets loaded per
               // batch land in the lists the caller holds.
               _tmpInnerMap.k(_map.j(_mapIndex), _map.o(_mapIndex));
               _tmpIndex++;
               ++_mapIndex;
               if (_tmpIndex == 999) {
                  this.loadSetsForGroups(_tmpInnerMap);
                  _tmpInnerMap = new w.e_2<>(999);
                  _tmpIndex = 0;
               }
            }

            // Loads the last partial batch. It is skipped when the count is an exact multiple of
            // 999, which the loop has already flushed.
            if (_tmpIndex > 0) {
               this.loadSetsForGroups(_tmpInnerMap);
            }
         } else {
            // Builds one IN clause with a placeholder per key. Three keys, for example, give IN
            // (?,?,?) bound at indices 1 to 3.
            StringBuilder _stringBuilder = new StringBuilder();
            _stringBuilder.append(
               "SELECT `program_set_id`,`exerciseId`,`programGroupId`,`modifier`,`additionalWeight`,`additionalWeightLb`,`reps`,`sets`,`position`,`amrap`,`isLinked`,`note`,`isOptional` FROM `program_set_data_table` WHERE `programGroupId` IN ("
            );
            int _inputSize = _map.m();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            String _sql = _stringBuilder.toString();
            int _argCount = _inputSize + 0;
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
            int _argIndex = 1;

            for (int _i = 0; _i < _map.m(); _i++) {
               _stmt.bindLong(_argIndex, _map.j(_i));
               _argIndex++;
            }

            Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);

            try {
               int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "programGroupId");
               // If the result has no programGroupId column, the method returns and leaves every
               // list as it was.
               if (_itemKeyIndex == -1) {
                  return;
               }

               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_set_id");
               int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
               int _cursorIndexOfProgramGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "programGroupId");
               int _cursorIndexOfModifier = CursorUtil.getColumnIndexOrThrow(_cursor, "modifier");
               int _cursorIndexOfAdditionalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalWeight");
               int _cursorIndexOfAdditionalWeightLb = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalWeightLb");
               int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
               int _cursorIndexOfSets = CursorUtil.getColumnIndexOrThrow(_cursor, "sets");
               int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
               int _cursorIndexOfAmrap = CursorUtil.getColumnIndexOrThrow(_cursor, "amrap");
               int _cursorIndexOfLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLinked");
               int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
               int _cursorIndexOfOptional = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptional");

               while (_cursor.moveToNext()) {
                  // Rows whose group id is NULL, or has no list in _map, are passed over.
                  if (!_cursor.isNull(_itemKeyIndex)) {
                     ArrayList<ProgramSetData> _tmpRelation = _map.g(_cursor.getLong(_itemKeyIndex));
                     if (_tmpRelation != null) {
                        long _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
                        long _tmpProgramGroupId = _cursor.getLong(_cursorIndexOfProgramGroupId);
                        double _tmpModifier = _cursor.getDouble(_cursorIndexOfModifier);
                        int _tmpReps = _cursor.getInt(_cursorIndexOfReps);
                        int _tmpSets = _cursor.getInt(_cursorIndexOfSets);
                        int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        // The constructor takes six fields. The remaining columns are applied
                        // through setters, with note kept null when the column is NULL.
                        ProgramSetData _item = new ProgramSetData(_tmpExerciseId, _tmpProgramGroupId, _tmpModifier, _tmpReps, _tmpSets, _tmpPosition);
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _item.setAdditionalWeight(_cursor.getDouble(_cursorIndexOfAdditionalWeight));
                        _item.setAdditionalWeightLb(_cursor.getDouble(_cursorIndexOfAdditionalWeightLb));
                        _item.setAmrap(_cursor.getInt(_cursorIndexOfAmrap) != 0);
                        _item.setLinked(_cursor.getInt(_cursorIndexOfLinked) != 0);
                        String _tmpNote;
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                           _tmpNote = null;
                        } else {
                           _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        }

                        _item.setNote(_tmpNote);
                        _item.setOptional(_cursor.getInt(_cursorIndexOfOptional) != 0);
                        _tmpRelation.add(_item);
                     }
                  }
               }
            } finally {
               _cursor.close();
            }
         }
      }
   }
}
