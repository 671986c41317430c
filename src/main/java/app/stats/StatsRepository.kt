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

    suspend fun getTimelineHeaviestLiftByExerciseId(id: Long): List<ChartEntryValue> = withContext(Dispatchers.IO) { setDao.getTopSets(id) }

    suspend fun getTimelineOneRepMaxByExerciseId(id: Long): List<MutableChartEntry> = withContext(Dispatchers.IO) { setDao.getSetSummaries(id) }

    suspend fun getWorkoutLogData(): List<SetGroupWithSetsAndExercise> = withContext(Dispatchers.IO) { groupDao.getAll() }

    fun getStatsHistory(exerciseId: Long, type: SetSortMode, lowerBound: LocalDate, upperBound: LocalDate): LiveData<List<StatsHistory>> {
        return when (type) {
            SetSortMode.DEFAULT -> setDao.observeVolumes(exerciseId, lowerBound, upperBound)
            SetSortMode.AMRAP -> setDao.observeWorkVolumes(exerciseId, lowerBound, upperBound)
            SetSortMode.DEFAULT_OLDEST -> setDao.observeCounts(exerciseId, lowerBound, upperBound)
            SetSortMode.AMRAP_OLDEST -> setDao.observeWorkCounts(exerciseId, lowerBound, upperBound)
        }
    }
}
