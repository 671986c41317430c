/*
 * Defines the SQLite schema behind StrengthDatabase and supplies its data-access objects.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates eleven tables
 * and passes lifecycle events on to any builder callbacks. createInvalidationTracker names the
 * same eleven tables so change observers can be notified. clearAllTables empties them in one
 * transaction and then checkpoints and compacts the file. Each DAO getter builds its
 * implementation on first request, passes it this database, and caches it in a volatile field
 * guarded by double-checked locking, so every caller shares one instance.
 */
package com.allelin.valdaro.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.dao.AddedProgramCountDao;
import app.database.dao.DbDao;
import app.database.dao.AddedProgramCountDaoImpl;
import app.database.dao.AddedProgramDao;
import app.database.dao.AddedProgramDaoImpl;
import app.database.dao.ExerciseDao;
import app.database.dao.ExerciseDaoImpl;
import app.database.dao.ItemDao;
import app.database.dao.TrainingMaxDao;
import app.database.dao.ProgramDao;
import app.database.dao.ProgramDaoImpl;
import app.database.dao.ProgramDayDao;
import app.database.dao.ProgramDayDaoImpl;
import app.database.dao.ProgramGroupDao;
import app.database.dao.ProgramGroupDaoImpl;
import app.database.dao.ProgramSetDao;
import app.database.dao.ProgramSetDaoImpl;
import app.database.dao.SetDao;
import app.database.dao.SetDaoImpl;
import app.database.dao.SetGroupDao;
import app.database.dao.SetGroupDaoImpl;
import dao.SetTypeDao;
import app.database.dao.TrainingMaxDaoImpl;
import app.database.dao.VirtualDayDao;
import app.database.dao.VirtualDayDaoImpl;

/**
 * Concrete StrengthDatabase. Room calls createOpenHelper and createInvalidationTracker while the
 * database is being built, then hands callers the DAOs returned by the getters at the end of the
 * class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StrengthDatabase_Impl extends StrengthDatabase {
    // Cache for setDao(). It stays null until the first call, then holds the single SetDaoImpl.
    // volatile lets a thread that reads a non-null value outside the lock see the fully built
    // object.
    public volatile SetDao _setDao;

    // Filled lazily by exerciseDao(), with the same caching rule as _setDao.
    public volatile ExerciseDao _exerciseDao;

    // Filled lazily by trainingMaxDao().
    public volatile TrainingMaxDao _trainingMaxDao;

    // Filled lazily by virtualDayDao().
    public volatile VirtualDayDao _virtualDayDao;

    // Filled lazily by programDayDao().
    public volatile ProgramDayDao _programDayDao;

    // Filled lazily by programDao().
    public volatile ProgramDao _programDao;

    // Filled lazily by programSetDao().
    public volatile ProgramSetDao _programSetDao;

    // Filled lazily by programGroupDao().
    public volatile ProgramGroupDao _programGroupDao;

    // Filled lazily by addedProgramDao().
    public volatile AddedProgramDao _addedProgramDao;

    // Filled lazily by setGroupDao().
    public volatile SetGroupDao _setGroupDao;

    // Filled by dbDao() with an AddedProgramCountDaoImpl. Its declared type is DbDao, so callers
    // only see that interface.
    public volatile DbDao _programCountDao;

    // Builds the helper Room uses for every connection. On each open, the RoomOpenHelper callback
    // compares the hash stored in room_master_table with the two hashes passed alongside the
    // delegate. If the stored hash matches neither, opening fails. If the file has no hash yet,
    // onValidateSchema decides whether the existing tables are acceptable.
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 10; the two hashes are the current and legacy identity hashes of the schema.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
            // Runs for a brand-new file, and again right after dropAllTables during a destructive
            // fallback. IF NOT EXISTS turns each statement into a no-op for a table that already
            // exists, so it neither fails nor changes that table's columns.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Fifteen columns. set_id is AUTOINCREMENT, so SQLite never reuses an id freed by
                // a delete. exerciseId, setGroupId, programSetId and addedProgramId are plain NOT
                // NULL integers with no REFERENCES clause, so the database does not check that the
                // rows they point at exist. note is the only column that may hold NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `set_table` (`set_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reps` INTEGER NOT NULL, `weight` REAL NOT NULL, `position` INTEGER NOT NULL, `exerciseId` INTEGER NOT NULL, `note` TEXT, `completed` INTEGER NOT NULL, `setGroupId` INTEGER NOT NULL, `amrap` INTEGER NOT NULL, `programSetId` INTEGER NOT NULL, `addedProgramId` INTEGER NOT NULL, `isOneRepMaxRecord` INTEGER NOT NULL, `isRepRecord` INTEGER NOT NULL, `isOptional` INTEGER NOT NULL, `isSkipped` INTEGER NOT NULL)");
                // exercise_name and muscleCategory are the only nullable columns. onValidateSchema
                // expects exactly this nullability, so adding NOT NULL here without changing the
                // matching Column entries would fail the schema check.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `exercise_table` (`exercise_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `exercise_name` TEXT, `favorite` INTEGER NOT NULL, `custom` INTEGER NOT NULL, `type` INTEGER NOT NULL, `muscleCategory` INTEGER)");
                // Two columns: an AUTOINCREMENT id and a nullable setType text.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `set_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `setType` TEXT)");
                // date is a nullable TEXT column, so SQLite compares and sorts it as text, not as
                // a calendar value. addedProgramId, programGroupId and virtualDayId link to other
                // tables by value only.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `set_group_table` (`groupId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `groupName` TEXT, `groupPosition` INTEGER NOT NULL, `restTime` INTEGER NOT NULL, `addedProgramId` INTEGER NOT NULL, `programGroupId` INTEGER NOT NULL, `expanded` INTEGER NOT NULL, `isSupersetGroup` INTEGER NOT NULL, `virtualDayId` INTEGER NOT NULL)");
                // days and weeks are required integers. name, description, category and tmAdvice
                // may all be NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `program_table` (`program_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `description` TEXT, `days` INTEGER NOT NULL, `weeks` INTEGER NOT NULL, `category` INTEGER, `tmAdvice` TEXT, `isComplex` INTEGER NOT NULL, `editInProgress` INTEGER NOT NULL)");
                // Thirteen columns. modifier, additionalWeight and additionalWeightLb are REAL NOT
                // NULL with no DEFAULT, so an insert that omits any of them is rejected.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `program_set_data_table` (`program_set_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `exerciseId` INTEGER NOT NULL, `programGroupId` INTEGER NOT NULL, `modifier` REAL NOT NULL, `additionalWeight` REAL NOT NULL, `additionalWeightLb` REAL NOT NULL, `reps` INTEGER NOT NULL, `sets` INTEGER NOT NULL, `position` INTEGER NOT NULL, `amrap` INTEGER NOT NULL, `isLinked` INTEGER NOT NULL, `note` TEXT, `isOptional` INTEGER NOT NULL)");
                // dayId and week place each group. groupName is the only nullable column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `program_group_table` (`program_group_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupPosition` INTEGER NOT NULL, `dayId` INTEGER NOT NULL, `week` INTEGER NOT NULL, `groupName` TEXT, `restTime` INTEGER NOT NULL, `isExpanded` INTEGER NOT NULL, `isSupersetGroup` INTEGER NOT NULL)");
                // programId ties the row to program_table by value only. startDate is nullable
                // TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `added_program_table` (`added_program_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `programId` INTEGER NOT NULL, `startDate` TEXT, `tmIsEditable` INTEGER NOT NULL, `isFlexible` INTEGER NOT NULL)");
                // weight is REAL NOT NULL and date is nullable TEXT. exerciseId and addedProgramId
                // are required integers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `training_max_table` (`training_max_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `exerciseId` INTEGER NOT NULL, `weight` REAL NOT NULL, `date` TEXT, `addedProgramId` INTEGER NOT NULL)");
                // Days belong to a program through programId and are placed by position and week.
                // name is the only nullable column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `program_day_table` (`program_day_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `programId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `week` INTEGER NOT NULL, `name` TEXT, `isExpanded` INTEGER NOT NULL)");
                // Unlike the other tables, this name has no _table suffix. dropAllTables,
                // onValidateSchema, createInvalidationTracker and clearAllTables all spell it
                // virtual_day, so renaming it means changing every one of them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `virtual_day` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `position` INTEGER NOT NULL, `addedProgramId` INTEGER NOT NULL, `isAddedToWorkouts` INTEGER NOT NULL)");
                // RoomOpenHelper reads this bookkeeping table on later opens to check the schema
                // identity. It is left out of dropAllTables, clearAllTables and the invalidation
                // tracker, so it survives all three.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with a fixed id keeps exactly one row and overwrites any
                // earlier hash. The hash written here must equal the first hash passed to the
                // delegate, or the next open would find a stored hash it does not accept.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dc960ad2e1785074086fa41f87c995a1')");
            }

            // Runs when an upgrade or downgrade has no migration path and destructive fallback is
            // allowed. RoomOpenHelper calls createAllTables straight afterwards, so every row in
            // these eleven tables is lost and the tables come back empty.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // No table declares a foreign key, so the order of the drops cannot hit a
                // constraint.
                _db.execSQL("DROP TABLE IF EXISTS `set_table`");
                _db.execSQL("DROP TABLE IF EXISTS `exercise_table`");
                _db.execSQL("DROP TABLE IF EXISTS `set_type_table`");
                _db.execSQL("DROP TABLE IF EXISTS `set_group_table`");
                _db.execSQL("DROP TABLE IF EXISTS `program_table`");
                _db.execSQL("DROP TABLE IF EXISTS `program_set_data_table`");
                _db.execSQL("DROP TABLE IF EXISTS `program_group_table`");
                _db.execSQL("DROP TABLE IF EXISTS `added_program_table`");
                _db.execSQL("DROP TABLE IF EXISTS `training_max_table`");
                _db.execSQL("DROP TABLE IF EXISTS `program_day_table`");
                _db.execSQL("DROP TABLE IF EXISTS `virtual_day`");
                // mCallbacks holds the callbacks added through the database builder and is null
                // when none were added. Each callback learns of the destructive migration after
                // the tables are gone but before they are recreated.
                if (mCallbacks != null) {
                    // The size is read once and callbacks are notified in registration order.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after createAllTables has built a new file, so callbacks can seed the empty
            // tables. It only forwards the event.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Same null guard as in dropAllTables: with no builder callbacks there is nothing
                // to notify.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every open, after any creation, migration or identity check has finished.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open handle in the base-class field first, so the tracker setup and
                // the callbacks below already find mDatabase set.
                mDatabase = _db;
                // Prepares invalidation tracking on this connection for the tables named in
                // createInvalidationTracker. This happens before the user callbacks run.
                internalInitInvalidationTracker(_db);
                // Forwards the open event to each builder callback, if any.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Runs during an upgrade, before the migrations are applied.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's full-text-search sync triggers before the migrations run.
                // onValidateSchema then checks the result once the migrations are done.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Empty body. RoomOpenHelper itself writes the new identity hash after this returns.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares each of the eleven tables with the column set declared here and returns an
            // invalid result at the first mismatch, so later tables are not examined.
            // RoomOpenHelper calls this after migrations and when an existing file lacks an
            // identity row. An invalid result makes opening throw with the returned message.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected columns of set_table. The capacity of 15 matches the fifteen entries
                // below and the fifteen columns in the CREATE statement. Every column created in
                // createAllTables needs an entry here with the same type, nullability and key
                // position.
                final HashMap<String, TableInfo.Column> _columnsSetTable = new HashMap<String, TableInfo.Column>(15);
                // The arguments are name, SQL type, not-null flag, primary-key position, default
                // value (none here) and where the info came from. set_id is INTEGER, not null and
                // key position 1, matching its PRIMARY KEY ... NOT NULL declaration. Every other
                // column uses position 0, meaning it is not part of the key.
                _columnsSetTable.put("set_id", new TableInfo.Column("set_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetTable.put("reps", new TableInfo.Column("reps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetTable.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetTable.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetTable.put("exerciseId", new TableInfo.Column("exerciseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // note is the only set_table column whose not-null flag is false, mirroring the
                // CREATE statement where note lacks NOT NULL.
                _columnsSetTable.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetTable.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetTable.put("setGroupId", new TableInfo.Column("setGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetTable.put("amrap", new TableInfo.Column("amrap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetTable.put("programSetId", new TableInfo.Column("programSetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetTable.put("addedProgramId", new TableInfo.Column("addedProgramId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetTable.put("isOneRepMaxRecord", new TableInfo.Column("isOneRepMaxRecord", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetTable.put("isRepRecord", new TableInfo.Column("isRepRecord", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetTable.put("isOptional", new TableInfo.Column("isOptional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetTable.put("isSkipped", new TableInfo.Column("isSkipped", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // With an empty foreign-key set, a file whose set_table declares any foreign key
                // fails the comparison.
                final HashSet<TableInfo.ForeignKey> _foreignKeysSetTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSetTable = new HashSet<TableInfo.Index>(0);
                // Bundles the expected shape under the table's name so it can be compared with
                // what the file holds.
                final TableInfo _infoSetTable = new TableInfo("set_table", _columnsSetTable, _foreignKeysSetTable, _indicesSetTable);
                // Reads the actual shape of set_table from the open file. A table that is absent
                // reads back with no columns, which also fails the comparison.
                final TableInfo _existingSetTable = TableInfo.read(_db, "set_table");
                // Worked case: if a file's set_table lacks isSkipped, it reads back 14 columns
                // against 15 expected. equals is then false and the method returns at once, naming
                // set_table.
                if (! _infoSetTable.equals(_existingSetTable)) {
                    // The message names the table, the data class it maps to, and both the
                    // expected and found shapes, so the exception shows which column differs.
                    return new RoomOpenHelper.ValidationResult(false, "set_table(com.allelin.valdaro.dataModels.SetData).\n"
                            + " Expected:\n" + _infoSetTable + "\n"
                            + " Found:\n" + _existingSetTable);
                }
                // Six expected columns for exercise_table. exercise_name and muscleCategory carry
                // a false not-null flag, matching their CREATE definitions.
                final HashMap<String, TableInfo.Column> _columnsExerciseTable = new HashMap<String, TableInfo.Column>(6);
                _columnsExerciseTable.put("exercise_id", new TableInfo.Column("exercise_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExerciseTable.put("exercise_name", new TableInfo.Column("exercise_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExerciseTable.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExerciseTable.put("custom", new TableInfo.Column("custom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExerciseTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExerciseTable.put("muscleCategory", new TableInfo.Column("muscleCategory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesExerciseTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExerciseTable = new TableInfo("exercise_table", _columnsExerciseTable, _foreignKeysExerciseTable, _indicesExerciseTable);
                final TableInfo _existingExerciseTable = TableInfo.read(_db, "exercise_table");
                // A mismatch here stops validation before set_type_table and the rest are checked.
                if (! _infoExerciseTable.equals(_existingExerciseTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "exercise_table(com.allelin.valdaro.dataModels.ExerciseData).\n"
                            + " Expected:\n" + _infoExerciseTable + "\n"
                            + " Found:\n" + _existingExerciseTable);
                }
                // Two expected columns: the key id and a nullable setType.
                final HashMap<String, TableInfo.Column> _columnsSetTypeTable = new HashMap<String, TableInfo.Column>(2);
                _columnsSetTypeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetTypeTable.put("setType", new TableInfo.Column("setType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSetTypeTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSetTypeTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSetTypeTable = new TableInfo("set_type_table", _columnsSetTypeTable, _foreignKeysSetTypeTable, _indicesSetTypeTable);
                final TableInfo _existingSetTypeTable = TableInfo.read(_db, "set_type_table");
                if (! _infoSetTypeTable.equals(_existingSetTypeTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "set_type_table(com.allelin.valdaro.dataModels.SetTypeData).\n"
                            + " Expected:\n" + _infoSetTypeTable + "\n"
                            + " Found:\n" + _existingSetTypeTable);
                }
                // Ten expected columns for set_group_table. date and groupName are the nullable
                // ones.
                final HashMap<String, TableInfo.Column> _columnsSetGroupTable = new HashMap<String, TableInfo.Column>(10);
                _columnsSetGroupTable.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetGroupTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetGroupTable.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetGroupTable.put("groupPosition", new TableInfo.Column("groupPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetGroupTable.put("restTime", new TableInfo.Column("restTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetGroupTable.put("addedProgramId", new TableInfo.Column("addedProgramId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetGroupTable.put("programGroupId", new TableInfo.Column("programGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetGroupTable.put("expanded", new TableInfo.Column("expanded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetGroupTable.put("isSupersetGroup", new TableInfo.Column("isSupersetGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetGroupTable.put("virtualDayId", new TableInfo.Column("virtualDayId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSetGroupTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSetGroupTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSetGroupTable = new TableInfo("set_group_table", _columnsSetGroupTable, _foreignKeysSetGroupTable, _indicesSetGroupTable);
                final TableInfo _existingSetGroupTable = TableInfo.read(_db, "set_group_table");
                if (! _infoSetGroupTable.equals(_existingSetGroupTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "set_group_table(com.allelin.valdaro.dataModels.SetGroup).\n"
                            + " Expected:\n" + _infoSetGroupTable + "\n"
                            + " Found:\n" + _existingSetGroupTable);
                }
                // Nine expected columns. category is a nullable INTEGER, while days and weeks must
                // be not null to match the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsProgramTable = new HashMap<String, TableInfo.Column>(9);
                _columnsProgramTable.put("program_id", new TableInfo.Column("program_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramTable.put("days", new TableInfo.Column("days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramTable.put("weeks", new TableInfo.Column("weeks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramTable.put("category", new TableInfo.Column("category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramTable.put("tmAdvice", new TableInfo.Column("tmAdvice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramTable.put("isComplex", new TableInfo.Column("isComplex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramTable.put("editInProgress", new TableInfo.Column("editInProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProgramTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProgramTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProgramTable = new TableInfo("program_table", _columnsProgramTable, _foreignKeysProgramTable, _indicesProgramTable);
                final TableInfo _existingProgramTable = TableInfo.read(_db, "program_table");
                if (! _infoProgramTable.equals(_existingProgramTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "program_table(com.allelin.valdaro.dataModels.ProgramData).\n"
                            + " Expected:\n" + _infoProgramTable + "\n"
                            + " Found:\n" + _existingProgramTable);
                }
                // Thirteen expected columns for program_set_data_table, the largest set after
                // set_table.
                final HashMap<String, TableInfo.Column> _columnsProgramSetDataTable = new HashMap<String, TableInfo.Column>(13);
                _columnsProgramSetDataTable.put("program_set_id", new TableInfo.Column("program_set_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramSetDataTable.put("exerciseId", new TableInfo.Column("exerciseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramSetDataTable.put("programGroupId", new TableInfo.Column("programGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The REAL type must match the CREATE statement. A column re-declared as INTEGER
                // would fail this check even though SQLite would accept the data.
                _columnsProgramSetDataTable.put("modifier", new TableInfo.Column("modifier", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramSetDataTable.put("additionalWeight", new TableInfo.Column("additionalWeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramSetDataTable.put("additionalWeightLb", new TableInfo.Column("additionalWeightLb", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramSetDataTable.put("reps", new TableInfo.Column("reps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramSetDataTable.put("sets", new TableInfo.Column("sets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramSetDataTable.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramSetDataTable.put("amrap", new TableInfo.Column("amrap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramSetDataTable.put("isLinked", new TableInfo.Column("isLinked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramSetDataTable.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramSetDataTable.put("isOptional", new TableInfo.Column("isOptional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProgramSetDataTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProgramSetDataTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProgramSetDataTable = new TableInfo("program_set_data_table", _columnsProgramSetDataTable, _foreignKeysProgramSetDataTable, _indicesProgramSetDataTable);
                final TableInfo _existingProgramSetDataTable = TableInfo.read(_db, "program_set_data_table");
                if (! _infoProgramSetDataTable.equals(_existingProgramSetDataTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "program_set_data_table(com.allelin.valdaro.dataModels.ProgramSetData).\n"
                            + " Expected:\n" + _infoProgramSetDataTable + "\n"
                            + " Found:\n" + _existingProgramSetDataTable);
                }
                // Eight expected columns. groupName is the only nullable one.
                final HashMap<String, TableInfo.Column> _columnsProgramGroupTable = new HashMap<String, TableInfo.Column>(8);
                _columnsProgramGroupTable.put("program_group_id", new TableInfo.Column("program_group_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramGroupTable.put("groupPosition", new TableInfo.Column("groupPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramGroupTable.put("dayId", new TableInfo.Column("dayId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramGroupTable.put("week", new TableInfo.Column("week", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramGroupTable.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramGroupTable.put("restTime", new TableInfo.Column("restTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramGroupTable.put("isExpanded", new TableInfo.Column("isExpanded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramGroupTable.put("isSupersetGroup", new TableInfo.Column("isSupersetGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProgramGroupTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProgramGroupTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProgramGroupTable = new TableInfo("program_group_table", _columnsProgramGroupTable, _foreignKeysProgramGroupTable, _indicesProgramGroupTable);
                final TableInfo _existingProgramGroupTable = TableInfo.read(_db, "program_group_table");
                if (! _infoProgramGroupTable.equals(_existingProgramGroupTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "program_group_table(com.allelin.valdaro.dataModels.ProgramGroupData).\n"
                            + " Expected:\n" + _infoProgramGroupTable + "\n"
                            + " Found:\n" + _existingProgramGroupTable);
                }
                // Five expected columns. startDate is the only nullable one.
                final HashMap<String, TableInfo.Column> _columnsAddedProgramTable = new HashMap<String, TableInfo.Column>(5);
                _columnsAddedProgramTable.put("added_program_id", new TableInfo.Column("added_program_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddedProgramTable.put("programId", new TableInfo.Column("programId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddedProgramTable.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddedProgramTable.put("tmIsEditable", new TableInfo.Column("tmIsEditable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddedProgramTable.put("isFlexible", new TableInfo.Column("isFlexible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAddedProgramTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAddedProgramTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAddedProgramTable = new TableInfo("added_program_table", _columnsAddedProgramTable, _foreignKeysAddedProgramTable, _indicesAddedProgramTable);
                final TableInfo _existingAddedProgramTable = TableInfo.read(_db, "added_program_table");
                if (! _infoAddedProgramTable.equals(_existingAddedProgramTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "added_program_table(com.allelin.valdaro.dataModels.AddedProgramData).\n"
                            + " Expected:\n" + _infoAddedProgramTable + "\n"
                            + " Found:\n" + _existingAddedProgramTable);
                }
                // Five expected columns. weight is REAL and date is nullable.
                final HashMap<String, TableInfo.Column> _columnsTrainingMaxTable = new HashMap<String, TableInfo.Column>(5);
                _columnsTrainingMaxTable.put("training_max_id", new TableInfo.Column("training_max_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingMaxTable.put("exerciseId", new TableInfo.Column("exerciseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingMaxTable.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingMaxTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingMaxTable.put("addedProgramId", new TableInfo.Column("addedProgramId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTrainingMaxTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTrainingMaxTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTrainingMaxTable = new TableInfo("training_max_table", _columnsTrainingMaxTable, _foreignKeysTrainingMaxTable, _indicesTrainingMaxTable);
                final TableInfo _existingTrainingMaxTable = TableInfo.read(_db, "training_max_table");
                if (! _infoTrainingMaxTable.equals(_existingTrainingMaxTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "training_max_table(com.allelin.valdaro.dataModels.TrainingMaxData).\n"
                            + " Expected:\n" + _infoTrainingMaxTable + "\n"
                            + " Found:\n" + _existingTrainingMaxTable);
                }
                // Six expected columns. name is the only nullable one.
                final HashMap<String, TableInfo.Column> _columnsProgramDayTable = new HashMap<String, TableInfo.Column>(6);
                _columnsProgramDayTable.put("program_day_id", new TableInfo.Column("program_day_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramDayTable.put("programId", new TableInfo.Column("programId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramDayTable.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramDayTable.put("week", new TableInfo.Column("week", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramDayTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramDayTable.put("isExpanded", new TableInfo.Column("isExpanded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProgramDayTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProgramDayTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProgramDayTable = new TableInfo("program_day_table", _columnsProgramDayTable, _foreignKeysProgramDayTable, _indicesProgramDayTable);
                final TableInfo _existingProgramDayTable = TableInfo.read(_db, "program_day_table");
                if (! _infoProgramDayTable.equals(_existingProgramDayTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "program_day_table(com.allelin.valdaro.dataModels.ProgramDayData).\n"
                            + " Expected:\n" + _infoProgramDayTable + "\n"
                            + " Found:\n" + _existingProgramDayTable);
                }
                // Four expected columns, checked under the name virtual_day.
                final HashMap<String, TableInfo.Column> _columnsVirtualDay = new HashMap<String, TableInfo.Column>(4);
                _columnsVirtualDay.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVirtualDay.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVirtualDay.put("addedProgramId", new TableInfo.Column("addedProgramId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVirtualDay.put("isAddedToWorkouts", new TableInfo.Column("isAddedToWorkouts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVirtualDay = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVirtualDay = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVirtualDay = new TableInfo("virtual_day", _columnsVirtualDay, _foreignKeysVirtualDay, _indicesVirtualDay);
                final TableInfo _existingVirtualDay = TableInfo.read(_db, "virtual_day");
                if (! _infoVirtualDay.equals(_existingVirtualDay)) {
                    return new RoomOpenHelper.ValidationResult(false, "virtual_day(com.allelin.valdaro.dataModels.VirtualDay).\n"
                            + " Expected:\n" + _infoVirtualDay + "\n"
                            + " Found:\n" + _existingVirtualDay);
                }
                // Reached only when all eleven tables matched. The null message means there is
                // nothing to report.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "dc960ad2e1785074086fa41f87c995a1", "c5fcf01128f45dbb803aa79de4fe8f8a");
        // Passes the app context, the database name from the builder and the callback above into
        // the helper configuration. A null name gives an in-memory database with no file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The factory chosen on the builder creates the helper. No file is opened here: the
        // callback methods above run only when a readable or writable database is first requested.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Lists every table whose changes observers can watch. The names must match those created in
    // createAllTables, because the tracker works on these tables in the open database.
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Empty because no full-text-search shadow tables map onto these tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // Empty because there are no database views, so no view depends on any of the tables.
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The same eleven names as createAllTables. room_master_table is not tracked.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "set_table","exercise_table","set_type_table","set_group_table","program_table","program_set_data_table","program_group_table","added_program_table","training_max_table","program_day_table","virtual_day");
    }

    // Deletes every row from all eleven tables but keeps their structure and the identity row, so
    // the next open still accepts the file.
    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries, because the
        // deletes, checkpoint and VACUUM all block.
        super.assertNotMainThread();
        // Getting the writable database may itself create or migrate the file if this is its first
        // use.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Goes through the base class so all eleven deletes commit together or not at all.
            super.beginTransaction();
            // With no foreign keys declared, the order of these deletes cannot break a constraint.
            _db.execSQL("DELETE FROM `set_table`");
            _db.execSQL("DELETE FROM `exercise_table`");
            _db.execSQL("DELETE FROM `set_type_table`");
            _db.execSQL("DELETE FROM `set_group_table`");
            _db.execSQL("DELETE FROM `program_table`");
            _db.execSQL("DELETE FROM `program_set_data_table`");
            _db.execSQL("DELETE FROM `program_group_table`");
            _db.execSQL("DELETE FROM `added_program_table`");
            _db.execSQL("DELETE FROM `training_max_table`");
            _db.execSQL("DELETE FROM `program_day_table`");
            _db.execSQL("DELETE FROM `virtual_day`");
            // If any DELETE above throws, this line is skipped and endTransaction rolls back every
            // delete made so far.
            super.setTransactionSuccessful();
        } finally {
            // Ends the transaction in the finally block so the connection is not left inside it,
            // even when a delete fails.
            super.endTransaction();
            // Forces a full write-ahead-log checkpoint so the deletions reach the main file. The
            // cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction. When this call is nested in a
            // caller's transaction, the compaction is skipped and the file keeps its freed pages.
            if (!_db.inTransaction()) {
                // Rebuilds the file to give back the pages freed by the deletes.
                _db.execSQL("VACUUM");
            }
        }
    }

    // When the database is built, Room checks each DAO in this map against the converters supplied
    // to the builder.
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // None of the DAOs needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // An empty list means the builder does not have to supply any converter for this DAO.
        _typeConvertersMap.put(SetDao.class, Collections.emptyList());
        _typeConvertersMap.put(ExerciseDao.class, Collections.emptyList());
        _typeConvertersMap.put(SetTypeDao.class, Collections.emptyList());
        _typeConvertersMap.put(ItemDao.class, Collections.emptyList());
        _typeConvertersMap.put(VirtualDayDao.class, Collections.emptyList());
        _typeConvertersMap.put(ProgramDayDao.class, Collections.emptyList());
        _typeConvertersMap.put(ProgramDao.class, Collections.emptyList());
        _typeConvertersMap.put(ProgramSetDao.class, Collections.emptyList());
        _typeConvertersMap.put(ProgramGroupDao.class, Collections.emptyList());
        _typeConvertersMap.put(AddedProgramDao.class, Collections.emptyList());
        _typeConvertersMap.put(SetGroupDao.class, Collections.emptyList());
        _typeConvertersMap.put(AddedProgramCountDao.class, Collections.emptyList());
        // A new map is built on every call.
        return _typeConvertersMap;
    }

    // Double-checked lazy creation. Once the DAO exists, the unlocked read returns it without
    // locking. Otherwise the lock on this database ensures only one AddedProgramDaoImpl is built,
    // even when several threads race on the first call.
    @Override
    public AddedProgramDao addedProgramDao() {
        // Fast path, taken on every call after the first.
        if (_addedProgramDao != null) {
            return _addedProgramDao;
        } else {
            synchronized(this) {
                // Checked again inside the lock, because another thread may have filled the field
                // while this one waited.
                if(_addedProgramDao == null) {
                    // The new DAO is given this database instance.
                    _addedProgramDao = new AddedProgramDaoImpl(this);
                }
                return _addedProgramDao;
            }
        }
    }

    // Same double-checked scheme as addedProgramDao, caching in _programCountDao.
    @Override
    public DbDao dbDao() {
        if (_programCountDao != null) {
            return _programCountDao;
        } else {
            synchronized(this) {
                if(_programCountDao == null) {
                    // The object built is an AddedProgramCountDaoImpl, returned under the DbDao
                    // type.
                    _programCountDao = new AddedProgramCountDaoImpl(this);
                }
                return _programCountDao;
            }
        }
    }

    // Returns the one shared ExerciseDaoImpl, building it under the lock on first use.
    @Override
    public ExerciseDao exerciseDao() {
        if (_exerciseDao != null) {
            return _exerciseDao;
        } else {
            synchronized(this) {
                // The re-check stops a second thread that waited on the lock from replacing an
                // already published instance.
                if(_exerciseDao == null) {
                    _exerciseDao = new ExerciseDaoImpl(this);
                }
                return _exerciseDao;
            }
        }
    }

    // Returns the cached ProgramDaoImpl, creating it once under the lock.
    @Override
    public ProgramDao programDao() {
        if (_programDao != null) {
            return _programDao;
        } else {
            synchronized(this) {
                if(_programDao == null) {
                    _programDao = new ProgramDaoImpl(this);
                }
                return _programDao;
            }
        }
    }

    // Returns the cached ProgramDayDaoImpl, creating it once under the lock.
    @Override
    public ProgramDayDao programDayDao() {
        if (_programDayDao != null) {
            return _programDayDao;
        } else {
            synchronized(this) {
                if(_programDayDao == null) {
                    _programDayDao = new ProgramDayDaoImpl(this);
                }
                return _programDayDao;
            }
        }
    }

    // Returns the cached ProgramGroupDaoImpl, creating it once under the lock.
    @Override
    public ProgramGroupDao programGroupDao() {
        if (_programGroupDao != null) {
            return _programGroupDao;
        } else {
            synchronized(this) {
                if(_programGroupDao == null) {
                    _programGroupDao = new ProgramGroupDaoImpl(this);
                }
                return _programGroupDao;
            }
        }
    }

    // Returns the cached ProgramSetDaoImpl, creating it once under the lock.
    @Override
    public ProgramSetDao programSetDao() {
        if (_programSetDao != null) {
            return _programSetDao;
        } else {
            synchronized(this) {
                if(_programSetDao == null) {
                    _programSetDao = new ProgramSetDaoImpl(this);
                }
                return _programSetDao;
            }
        }
    }

    // Returns the cached SetDaoImpl. The volatile read on the fast path lets threads skip the lock
    // once it has been built.
    @Override
    public SetDao setDao() {
        if (_setDao != null) {
            return _setDao;
        } else {
            synchronized(this) {
                if(_setDao == null) {
                    _setDao = new SetDaoImpl(this);
                }
                return _setDao;
            }
        }
    }

    // Returns the cached SetGroupDaoImpl, creating it once under the lock.
    @Override
    public SetGroupDao setGroupDao() {
        if (_setGroupDao != null) {
            return _setGroupDao;
        } else {
            synchronized(this) {
                if(_setGroupDao == null) {
                    _setGroupDao = new SetGroupDaoImpl(this);
                }
                return _setGroupDao;
            }
        }
    }

    // Returns the cached TrainingMaxDaoImpl, creating it once under the lock.
    @Override
    public TrainingMaxDao trainingMaxDao() {
        if (_trainingMaxDao != null) {
            return _trainingMaxDao;
        } else {
            synchronized(this) {
                if(_trainingMaxDao == null) {
                    _trainingMaxDao = new TrainingMaxDaoImpl(this);
                }
                return _trainingMaxDao;
            }
        }
    }

    // Returns the cached VirtualDayDaoImpl, creating it once under the lock shared by all these
    // getters.
    @Override
    public VirtualDayDao virtualDayDao() {
        if (_virtualDayDao != null) {
            return _virtualDayDao;
        } else {
            synchronized(this) {
                // The re-check inside the lock means racing first calls still end up with a single
                // instance.
                if(_virtualDayDao == null) {
                    _virtualDayDao = new VirtualDayDaoImpl(this);
                }
                return _virtualDayDao;
            }
        }
    }
}
