package com.allelin.valdaro.database;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.database.dao.AddedProgramCountDao;
import app.database.dao.AddedProgramDao;
import app.database.dao.ExerciseDao;
import app.database.dao.ItemDao;
import app.database.dao.ProgramDao;
import app.database.dao.ProgramDayDao;
import app.database.dao.ProgramGroupDao;
import app.database.dao.ProgramSetDao;
import app.database.dao.SetDao;
import app.database.dao.SetGroupDao;
import app.database.dao.VirtualDayDao;

public abstract class StrengthDatabase extends RoomDatabase {

    public abstract ExerciseDao exerciseDao();
    public abstract ProgramDao programSetDao();
    public abstract ProgramDayDao setDao();
    public abstract ProgramGroupDao setGroupDao();
    public abstract ProgramSetDao addedProgramDao();
    public abstract SetDao virtualDayDao();
    public abstract SetGroupDao tmHistoryDao();
    public abstract AddedProgramDao activityDao();
    public abstract AddedProgramCountDao programDao();
    public abstract ItemDao programSetDataDao();
    public abstract VirtualDayDao recordDao();

    public static volatile StrengthDatabase instance;

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE program_table ADD COLUMN tmAdvice TEXT");
            database.execSQL("ALTER TABLE program_set_data_table ADD COLUMN note TEXT");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE set_table ADD COLUMN isOneRepMaxRecord INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE set_table ADD COLUMN isRepRecord INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE program_set_data_table ADD COLUMN additionalWeightLb REAL NOT NULL DEFAULT 0.0");
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE program_table ADD COLUMN isComplex INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE added_program_table ADD COLUMN tmIsEditable INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE program_table ADD COLUMN editInProgress INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE set_table ADD COLUMN isSkipped INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE set_table ADD COLUMN isOptional INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE program_set_data_table ADD COLUMN isOptional INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE set_group_table ADD COLUMN virtualDayId INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE added_program_table ADD COLUMN isFlexible INTEGER NOT NULL DEFAULT 0");
            database.execSQL("CREATE TABLE virtual_day (id INTEGER PRIMARY KEY NOT NULL, addedProgramId INTEGER NOT NULL DEFAULT 0, position INTEGER NOT NULL DEFAULT 0, isAddedToWorkouts INTEGER NOT NULL DEFAULT 0)");
        }
    };
}
