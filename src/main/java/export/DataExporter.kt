package export

import android.content.Context
import app.di.WorkoutCsvExporter
import app.stats.StatsRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.LiveEvent

// Writes the whole workout log (every group with its sets) to a CSV file and posts the file.
class DataExporter(private val statsRepository: StatsRepository) {
    fun exportWorkoutLog(context: Context, result: LiveEvent<File>) {
        // Runs on the IO dispatcher in its own scope, not tied to any screen's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            val groups = statsRepository.getWorkoutLogData()
            // Same name every time, so a new export overwrites the previous file.
            val file = File(context.cacheDir, "workout_log.csv")
            file.bufferedWriter().use { WorkoutCsvExporter(groups).invoke(u3.c_2(it)) }
            // post is needed because this runs off the main thread.
            result.post(file)
        }
    }
}
