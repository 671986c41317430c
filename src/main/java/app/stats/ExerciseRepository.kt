/*
 * Wraps an ExerciseDao. The two top-level functions insert or update an exercise through it and
 * return whatever the DAO call returns.
 */
package app.stats

import app.database.dao.ExerciseDao
import com.allelin.valdaro.dataModels.ExerciseData

class ExerciseRepository(@JvmField val exerciseDao: ExerciseDao)

fun addExerciseCall(repository: ExerciseRepository, exercise: ExerciseData) = repository.exerciseDao.insert(exercise)

fun updateExerciseCall(repository: ExerciseRepository, exercise: ExerciseData) = repository.exerciseDao.update(exercise)
