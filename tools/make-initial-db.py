#!/usr/bin/env python3
"""Makes src/main/assets/DB/NextSetInitialDB.db, the prepackaged database Room copies to `s_database` on first
start (StrengthAppComponent: copyFromAssetPath "DB/NextSetInitialDB.db").

It holds the version-10 schema exactly as StrengthDatabase_Impl.createAllTables creates it, room_master_table
with that file's identity hash, PRAGMA user_version = 10, the built-in exercises and one small built-in program
for each program category but CUSTOM. All other tables stay empty. The output is overwritten and the same on
every run.

Re-run from the repository root:  python3 tools/make-initial-db.py

Value conventions, as the app code reads them:
  exercise_table.muscleCategory   ExerciseData.MuscleCategory code (ExerciseDaoImpl, ExerciseTypeLookup)
  program_set_data_table.modifier fraction of the training max: weight = TM * modifier + additionalWeight
  program_set_data_table.sets     how many identical sets the row becomes in the diary
  additionalWeight / ...Lb        kg / lb; for distance and time exercises the distance or the minutes
  positions                       groups and set rows count from 1; day position is the weekday 1-7; weeks from 1
  program_group_table.restTime    milliseconds
  program_table.days              all days of the program (every week), weeks the number of weeks
"""
import os
import sqlite3

OUT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'assets', 'DB',
                   'NextSetInitialDB.db')

# Verbatim from StrengthDatabase_Impl.createAllTables (schema version 10).
SCHEMA = [
    "CREATE TABLE IF NOT EXISTS `set_table` (`set_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reps` INTEGER NOT NULL, `weight` REAL NOT NULL, `position` INTEGER NOT NULL, `exerciseId` INTEGER NOT NULL, `note` TEXT, `completed` INTEGER NOT NULL, `setGroupId` INTEGER NOT NULL, `amrap` INTEGER NOT NULL, `programSetId` INTEGER NOT NULL, `addedProgramId` INTEGER NOT NULL, `isOneRepMaxRecord` INTEGER NOT NULL, `isRepRecord` INTEGER NOT NULL, `isOptional` INTEGER NOT NULL, `isSkipped` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `exercise_table` (`exercise_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `exercise_name` TEXT, `favorite` INTEGER NOT NULL, `custom` INTEGER NOT NULL, `type` INTEGER NOT NULL, `muscleCategory` INTEGER)",
    "CREATE TABLE IF NOT EXISTS `set_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `setType` TEXT)",
    "CREATE TABLE IF NOT EXISTS `set_group_table` (`groupId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `groupName` TEXT, `groupPosition` INTEGER NOT NULL, `restTime` INTEGER NOT NULL, `addedProgramId` INTEGER NOT NULL, `programGroupId` INTEGER NOT NULL, `expanded` INTEGER NOT NULL, `isSupersetGroup` INTEGER NOT NULL, `virtualDayId` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `program_table` (`program_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `description` TEXT, `days` INTEGER NOT NULL, `weeks` INTEGER NOT NULL, `category` INTEGER, `tmAdvice` TEXT, `isComplex` INTEGER NOT NULL, `editInProgress` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `program_set_data_table` (`program_set_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `exerciseId` INTEGER NOT NULL, `programGroupId` INTEGER NOT NULL, `modifier` REAL NOT NULL, `additionalWeight` REAL NOT NULL, `additionalWeightLb` REAL NOT NULL, `reps` INTEGER NOT NULL, `sets` INTEGER NOT NULL, `position` INTEGER NOT NULL, `amrap` INTEGER NOT NULL, `isLinked` INTEGER NOT NULL, `note` TEXT, `isOptional` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `program_group_table` (`program_group_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupPosition` INTEGER NOT NULL, `dayId` INTEGER NOT NULL, `week` INTEGER NOT NULL, `groupName` TEXT, `restTime` INTEGER NOT NULL, `isExpanded` INTEGER NOT NULL, `isSupersetGroup` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `added_program_table` (`added_program_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `programId` INTEGER NOT NULL, `startDate` TEXT, `tmIsEditable` INTEGER NOT NULL, `isFlexible` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `training_max_table` (`training_max_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `exerciseId` INTEGER NOT NULL, `weight` REAL NOT NULL, `date` TEXT, `addedProgramId` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `program_day_table` (`program_day_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `programId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `week` INTEGER NOT NULL, `name` TEXT, `isExpanded` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `virtual_day` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `position` INTEGER NOT NULL, `addedProgramId` INTEGER NOT NULL, `isAddedToWorkouts` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dc960ad2e1785074086fa41f87c995a1')",
]

# Exercise types (ExerciseData): 1 weighted, 2 body weight, 3 distance, 4 time.
WEIGHTED, BODYWEIGHT, DISTANCE, TIME = 1, 2, 3, 4
# ExerciseData.MuscleCategory codes.
ABS, BICEPS, CALVES, CHEST, FOREARMS, GLUTES, HAMSTRINGS, LATS = 1, 2, 3, 4, 5, 6, 7, 8
LOWERBACK, MIDDLEBACK, NECK, QUADS, SHOULDERS, TRAPS, TRICEPS, CARDIO = 9, 10, 11, 12, 13, 14, 15, 16

# (name, type, muscle category); exercise_id is the position in this list, from 1. Deadlift must stay first:
# the app's default exercise is id 1 (MainActivity).
EXERCISES = [
    ('Deadlift', WEIGHTED, LOWERBACK),
    ('Squat', WEIGHTED, QUADS),
    ('Bench Press', WEIGHTED, CHEST),
    ('Overhead Press', WEIGHTED, SHOULDERS),
    ('Barbell Row', WEIGHTED, MIDDLEBACK),
    ('Front Squat', WEIGHTED, QUADS),
    ('Romanian Deadlift', WEIGHTED, HAMSTRINGS),
    ('Hip Thrust', WEIGHTED, GLUTES),
    ('Lat Pulldown', WEIGHTED, LATS),
    ('Barbell Curl', WEIGHTED, BICEPS),
    ('Triceps Pushdown', WEIGHTED, TRICEPS),
    ('Standing Calf Raise', WEIGHTED, CALVES),
    ('Barbell Shrug', WEIGHTED, TRAPS),
    ('Wrist Curl', WEIGHTED, FOREARMS),
    ('Neck Curl', WEIGHTED, NECK),
    ('Pull-up', BODYWEIGHT, LATS),
    ('Chin-up', BODYWEIGHT, BICEPS),
    ('Push-up', BODYWEIGHT, CHEST),
    ('Dip', BODYWEIGHT, TRICEPS),
    ('Back Extension', BODYWEIGHT, LOWERBACK),
    ('Crunch', BODYWEIGHT, ABS),
    ('Plank', TIME, ABS),
    ('Running', DISTANCE, CARDIO),
    ('Cycling', TIME, CARDIO),
]
EX = {name: i for i, (name, _, _) in enumerate(EXERCISES, 1)}


def s(exercise, modifier, reps, sets=1, amrap=0, kg=0.0, lb=0.0, note='', optional=0):
    """One program_set_data_table row: `sets` x `reps` at `modifier` x training max (+ kg / lb)."""
    return (EX[exercise], modifier, kg, lb, reps, sets, amrap, note, optional)


def g(name, rest_seconds, rows, superset=0):
    return (name, rest_seconds * 1000, superset, rows)


def wave531(lift, w):
    """5/3/1 main work for week w (1-3): three sets on the training max, the last one AMRAP."""
    scheme = [[(0.65, 5), (0.75, 5), (0.85, 5)],
              [(0.70, 3), (0.80, 3), (0.90, 3)],
              [(0.75, 5), (0.85, 3), (0.95, 1)]][w - 1]
    return g(lift, 180, [s(lift, m, r, amrap=int(i == 2)) for i, (m, r) in enumerate(scheme)])


def nsuns(t1, t2):
    t1_rows = [s(t1, 0.75, 5), s(t1, 0.95, 1, amrap=1, note='1+ set: its reps set next week\'s TM increase'),
               s(t1, 0.85, 3, sets=3)]
    t2_rows = [s(t2, 0.50, 6), s(t2, 0.60, 5), s(t2, 0.70, 5, sets=6)]
    return [g('T1 ' + t1, 180, t1_rows), g('T2 ' + t2, 120, t2_rows)]


SQUAT_WARMUP = s('Squat', 0.6, 5, sets=2, note='Warm-up', optional=1)
WORKOUT_A = ('Workout A', [g('Squat', 180, [SQUAT_WARMUP, s('Squat', 1.0, 5, sets=3)]),
                           g('Bench Press', 180, [s('Bench Press', 1.0, 5, sets=3)]),
                           g('Deadlift', 180, [s('Deadlift', 1.0, 5)])])
WORKOUT_B = ('Workout B', [g('Squat', 180, [SQUAT_WARMUP, s('Squat', 1.0, 5, sets=3)]),
                           g('Overhead Press', 180, [s('Overhead Press', 1.0, 5, sets=3)]),
                           g('Pull-up', 120, [s('Pull-up', 0.0, 8, sets=3)])])


def day(position, workout):
    return (position,) + workout


# (name, description, category, tmAdvice, isComplex, weeks); a week is a list of days
# (weekday position 1-7, name, groups); a group is (name, rest ms, isSupersetGroup, set rows).
PROGRAMS = [
    ('Beginner Linear Progression',
     'Three full-body workouts a week, alternating A and B. Add weight every time you repeat the program.',
     2, 'Use a weight you can lift for 5 clean reps as the training max.', 0,
     [[day(1, WORKOUT_A), day(3, WORKOUT_B), day(5, WORKOUT_A)],
      [day(1, WORKOUT_B), day(3, WORKOUT_A), day(5, WORKOUT_B)]]),
    ('Texas Method',
     'Volume on Monday, a light day on Wednesday and a heavy set of five on Friday.',
     3, 'Use your current 5-rep max as the training max.', 0,
     [[(1, 'Volume day', [g('Squat', 180, [s('Squat', 0.9, 5, sets=5)]),
                          g('Bench Press', 180, [s('Bench Press', 0.9, 5, sets=5)]),
                          g('Barbell Row', 120, [s('Barbell Row', 0.0, 8, sets=3, kg=40.0, lb=95.0)])]),
       (3, 'Recovery day', [g('Squat', 150, [s('Squat', 0.8, 5, sets=2)]),
                            g('Overhead Press', 150, [s('Overhead Press', 0.9, 5, sets=3)]),
                            g('Core', 60, [s('Plank', 0.0, 1, sets=3, kg=1.0, lb=1.0),
                                           s('Crunch', 0.0, 15, sets=2, optional=1)])]),
       (5, 'Intensity day', [g('Squat', 240, [s('Squat', 1.0, 5)]),
                             g('Bench Press', 240, [s('Bench Press', 1.0, 5)]),
                             g('Deadlift', 240, [s('Deadlift', 1.0, 5)])])]]),
    ('5/3/1',
     'Three-week wave on the four main lifts: 5s, 3s, then 5/3/1. The last set of each lift is AMRAP.',
     4, 'Training max = 90% of your 1RM. Add 2.5 kg (5 lb) for upper body and 5 kg (10 lb) for lower body '
        'lifts after each cycle.', 0,
     [[(1, 'Squat & Bench', [wave531('Squat', w), wave531('Bench Press', w),
                             g('Assistance', 90, [s('Chin-up', 0.0, 8, sets=3)])]),
       (4, 'Deadlift & Press', [wave531('Deadlift', w), wave531('Overhead Press', w),
                                g('Assistance', 90, [s('Dip', 0.0, 10, sets=3)])])]
      for w in (1, 2, 3)]),
    ('nSuns LP (3 days)',
     'Weekly linear progression: a heavy T1 lift with an AMRAP 1+ set and back-off sets, then a T2 lift.',
     5, 'Training max = 90% of your 1RM. After each week raise the T1 max by the 1+ set: 0-1 reps none, '
        '2-3 reps 2.5 kg (5 lb), 4-5 reps 2.5-5 kg (5-10 lb), 6+ reps 5-7.5 kg (10-15 lb).', 0,
     [[(1, 'Bench / Overhead Press', nsuns('Bench Press', 'Overhead Press')),
       (3, 'Squat / Romanian Deadlift', nsuns('Squat', 'Romanian Deadlift')),
       (5, 'Deadlift / Front Squat', nsuns('Deadlift', 'Front Squat'))]]),
    ('Barbell Complex',
     'Lifts done back to back without putting the bar down, with one weight for the whole complex.',
     6, 'Enter one weight for the complex: what you can handle in its weakest lift.', 1,
     [[(2, 'Complex A', [g('Complex A', 120, [s('Romanian Deadlift', 1.0, 6, sets=3),
                                              s('Barbell Row', 1.0, 6, sets=3),
                                              s('Front Squat', 1.0, 6, sets=3)], superset=1)]),
       (5, 'Complex B', [g('Complex B', 120, [s('Deadlift', 1.0, 5, sets=3),
                                              s('Overhead Press', 1.0, 5, sets=3),
                                              s('Squat', 1.0, 5, sets=3)], superset=1)])]]),
]


def main():
    os.makedirs(os.path.dirname(OUT), exist_ok=True)
    if os.path.exists(OUT):
        os.remove(OUT)
    db = sqlite3.connect(OUT)
    for sql in SCHEMA:
        db.execute(sql)
    db.execute('PRAGMA user_version = 10')
    for exercise_id, (name, type_, category) in enumerate(EXERCISES, 1):
        db.execute('INSERT INTO exercise_table VALUES (?, ?, 0, 0, ?, ?)', (exercise_id, name, type_, category))
    for name, description, category, tm_advice, is_complex, weeks in PROGRAMS:
        days = sum(len(week) for week in weeks)
        program_id = db.execute('INSERT INTO program_table (name, description, days, weeks, category, tmAdvice, '
                                'isComplex, editInProgress) VALUES (?, ?, ?, ?, ?, ?, ?, 0)',
                                (name, description, days, len(weeks), category, tm_advice, is_complex)).lastrowid
        for week_no, week in enumerate(weeks, 1):
            for position, day_name, groups in week:
                day_id = db.execute('INSERT INTO program_day_table (programId, position, week, name, isExpanded) '
                                    'VALUES (?, ?, ?, ?, 1)', (program_id, position, week_no, day_name)).lastrowid
                for group_position, (group_name, rest_ms, superset, rows) in enumerate(groups, 1):
                    group_id = db.execute(
                        'INSERT INTO program_group_table (groupPosition, dayId, week, groupName, restTime, '
                        'isExpanded, isSupersetGroup) VALUES (?, ?, ?, ?, ?, 1, ?)',
                        (group_position, day_id, week_no, group_name, rest_ms, superset)).lastrowid
                    for set_position, (ex, mod, kg, lb, reps, sets, amrap, note, optional) in enumerate(rows, 1):
                        db.execute('INSERT INTO program_set_data_table (exerciseId, programGroupId, modifier, '
                                   'additionalWeight, additionalWeightLb, reps, sets, position, amrap, isLinked, '
                                   'note, isOptional) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, 0, ?, ?)',
                                   (ex, group_id, mod, kg, lb, reps, sets, set_position, amrap, note, optional))
    db.commit()
    db.execute('VACUUM')
    db.close()
    print('wrote', os.path.normpath(OUT))


if __name__ == '__main__':
    main()
