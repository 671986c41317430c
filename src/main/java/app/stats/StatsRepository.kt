package app.stats

import androidx.lifecycle.LiveData
import app.database.dao.ExerciseDao
import app.database.dao.SetDao
import app.database.dao.SetGroupDao
import app.model.ChartEntryValue
import app.model.MutableChartEntry
import app.model.StatsHistory
import com.allelin.valdaro.dataModels.ExerciseData
import com.allelin.valdaro.dataModels.SetGroupWithSetsAndExercise
import com.allelin.valdaro.dataModels.SetSortMode
import org.threeten.bp.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StatsRepository {
    lateinit var setDao: SetDao
    lateinit var exerciseDao: ExerciseDao
    lateinit var groupDao: SetGroupDao

    suspend fun getExerciseById(id: Long): ExerciseData = withContext(Dispatchers.IO) { exerciseDao.getExerciseById(id) }

    suspend fun getTimelineHeaviestLiftByExerciseId(id: Long): List<ChartEntryValue> = withContext(Dispatchers.IO) { setDao.getHeaviestByExerciseId(id) }

    suspend fun getTimelineOneRepMaxByExerciseId(id: Long): List<MutableChartEntry> = withContext(Dispatchers.IO) { setDao.getOneRepMaxByExerciseId(id) }

    suspend fun getWorkoutLogData(): List<SetGroupWithSetsAndExercise> = withContext(Dispatchers.IO) { groupDao.allGroupsWithSets }

    fun getStatsHistory(exerciseId: Long, type: SetSortMode, lowerBound: LocalDate, upperBound: LocalDate): LiveData<List<StatsHistory>> {
        return when (type) {
            SetSortMode.AMT -> setDao.getStatsHistoryByVolume(exerciseId, lowerBound, upperBound)
            SetSortMode.WORKAMT -> setDao.getAmrapStatsHistoryByVolume(exerciseId, lowerBound, upperBound)
            SetSortMode.REPS -> setDao.getStatsHistoryByReps(exerciseId, lowerBound, upperBound)
            SetSortMode.WORKREPS -> setDao.getAmrapStatsHistoryByReps(exerciseId, lowerBound, upperBound)
        }
    }
}
