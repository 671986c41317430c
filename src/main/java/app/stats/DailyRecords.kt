/*
 * Each function forwards a single query to the repository's set DAO, using an exercise id and a
 * date, and returns the DAO's value unchanged.
 */
package app.stats

import org.threeten.bp.LocalDate

// The records of an exercise before a date that the daily summary compares a day against.

fun ProgramItemHolder(repository: StatsRepository, exerciseId: Long, date: LocalDate): Double =
    repository.setDao.getOneRepMaxBeforeDate(exerciseId, date)

/**
 * This is the only query in the file that also takes a weight, and it returns an Int count rather
 * than a Double.
 */
fun getMaxHeaviestLiftReps(repository: StatsRepository, exerciseId: Long, heaviestLift: Double, date: LocalDate): Int =
    repository.setDao.countAtWeight(exerciseId, heaviestLift, date)

fun getVolumeRecord(repository: StatsRepository, exerciseId: Long, date: LocalDate): Double =
    repository.setDao.getVolumeRecordBeforeDate(exerciseId, date)

fun getRepRecord(repository: StatsRepository, exerciseId: Long, date: LocalDate): Double =
    repository.setDao.getRepRecordBeforeDate(exerciseId, date)

fun getSetRecord(repository: StatsRepository, exerciseId: Long, date: LocalDate): Double =
    repository.setDao.getSetRecordBeforeDate(exerciseId, date)
