/*
 * Room database exposing one abstract accessor per DAO, which Room's generated subclass
 * implements. Nine migrations step the schema from version 1 to 10 one version at a time, and Room
 * chains them in order when an older file is opened, provided they are handed to the database
 * builder. Each migration only adds columns or a table, so existing rows are kept.
 */
package com.allelin.valdaro.database;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.database.dao.DbDao;
import app.database.dao.AddedProgramDao;
import app.database.dao.ExerciseDao;
import app.database.dao.TrainingMaxDao;
import app.database.dao.ProgramDao;
import app.database.dao.ProgramDayDao;
import app.database.dao.ProgramGroupDao;
import app.database.dao.ProgramSetDao;
import app.database.dao.SetDao;
import app.database.dao.SetGroupDao;
import app.database.dao.VirtualDayDao;

public abstract class StrengthDatabase extends RoomDatabase {

    /**
     * Room generates these bodies; each returns a DAO bound to this database.
     */
    public abstract ExerciseDao exerciseDao();
    public abstract ProgramDao programDao();
    public abstract ProgramDayDao programDayDao();
    public abstract ProgramGroupDao programGroupDao();
    public abstract ProgramSetDao programSetDao();
    public abstract SetDao setDao();
    public abstract SetGroupDao setGroupDao();
    public abstract AddedProgramDao addedProgramDao();
    public abstract DbDao dbDao();
    public abstract TrainingMaxDao trainingMaxDao();
    public abstract VirtualDayDao virtualDayDao();

    /**
     * Volatile makes a write by one thread visible to readers on others; nothing here assigns it,
     * so it stays null until other code does.
     */
    public static volatile StrengthDatabase INSTANCE;

    /**
     * Added TEXT columns are nullable and need no default, so rows existing before the upgrade
     * read NULL for tmAdvice and note.
     */
    public static final Migration FIRST_MIGRATION = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE program_table ADD COLUMN tmAdvice TEXT");
            database.execSQL("ALTER TABLE program_set_data_table ADD COLUMN note TEXT");
        }
    };

    public static final Migration SECOND_MIGRATION = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite requires a default when adding a NOT NULL column, so existing rows get 0 for
            // both flags; Room stores booleans as 0 or 1 integers.
            database.execSQL("ALTER TABLE set_table ADD COLUMN isOneRepMaxRecord INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE set_table ADD COLUMN isRepRecord INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration THIRD_MIGRATION = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing program sets get 0.0 in the new REAL column rather than NULL.
            database.execSQL("ALTER TABLE program_set_data_table ADD COLUMN additionalWeightLb REAL NOT NULL DEFAULT 0.0");
        }
    };

    public static final Migration FOURTH_MIGRATION = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE program_table ADD COLUMN isComplex INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration FIFTH_MIGRATION = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE added_program_table ADD COLUMN tmIsEditable INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration SIXTH_MIGRATION = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE program_table ADD COLUMN editInProgress INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration SEVENTH_MIGRATION = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE set_table ADD COLUMN isSkipped INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration EIGHTH_MIGRATION = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The same isOptional column goes into both set_table and program_set_data_table, each
            // defaulting to 0.
            database.execSQL("ALTER TABLE set_table ADD COLUMN isOptional INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE program_set_data_table ADD COLUMN isOptional INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration NINTH_MIGRATION = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE set_group_table ADD COLUMN virtualDayId INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE added_program_table ADD COLUMN isFlexible INTEGER NOT NULL DEFAULT 0");
            // Room validates migrated tables against its expected schema and refuses to open the
            // database on a mismatch, so these columns, types, nullability and primary key must
            // match what it expects.
            database.execSQL("CREATE TABLE virtual_day (id INTEGER PRIMARY KEY NOT NULL, addedProgramId INTEGER NOT NULL DEFAULT 0, position INTEGER NOT NULL DEFAULT 0, isAddedToWorkouts INTEGER NOT NULL DEFAULT 0)");
        }
    };
}
