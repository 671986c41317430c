/*
 * Computes how a day's summary differs from the repository's values for the same exercise and
 * date, one signed change per metric, returned as DailySummaryWithValueChanges. Lookups run on
 * Dispatchers.IO inside async and are mostly awaited at once, so they run in sequence; the max
 * reps lookup alone is awaited late, overlapping the volume, rep and set lookups.
 */
package app.summary

import app.model.DailySummary
import app.model.DailySummaryWithValueChanges
import app.stats.HeaviestLiftByDateCoroutine
import app.stats.ProgramItemHolder
import app.stats.getMaxHeaviestLiftReps
import app.stats.getRepRecord
import app.stats.getSetRecord
import app.stats.getVolumeRecord
import org.threeten.bp.LocalDate
import com.allelin.valdaro.ui.diary.summary.DailySummaryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * coroutineScope makes a failure in any lookup cancel the rest and rethrow to the caller.
 */
suspend fun dailySummaryChangesCoroutine(
        model: DailySummaryViewModel,
        summary: DailySummary,
        date: LocalDate
): DailySummaryWithValueChanges = coroutineScope {
    async { withContext(Dispatchers.IO) { ProgramItemHolder(model.repository, summary.exerciseId, date) } }
            .await().let { summary.oneRepMax.minus(it) }.let { oneRepMaxChange ->
                async {
                    // The lookup object itself is cast to the suspend block returning Double; the
                    // change is positive when today's heaviest lift is larger, e.g. 100 against 90
                    // gives 10.
                    withContext(Dispatchers.IO, HeaviestLiftByDateCoroutine(model.repository, summary.exerciseId, date, null) as suspend CoroutineScope.() -> Double)
                }.await().let { summary.heaviestLift.minus(it) }.let { heaviestLiftChange ->
                    // The max reps at the heaviest lift is only awaited once all other records are in.
                    async {
                        // Queried with today's heaviestLift, not a record, and its Deferred
                        // reaches the constructor as it.
                        withContext(Dispatchers.IO) { getMaxHeaviestLiftReps(model.repository, summary.exerciseId, summary.heaviestLift, date) }
                    }.let {
                        // Rep and set changes are passed through toInt for the result.
                        async { withContext(Dispatchers.IO) { getVolumeRecord(model.repository, summary.exerciseId, date) } }.await().let { summary.volume.minus(it) }.let { volumeChange ->
                            async { withContext(Dispatchers.IO) { getRepRecord(model.repository, summary.exerciseId, date) } }.await().let { summary.reps.minus(it) }.let { repChange ->
                                async { withContext(Dispatchers.IO) { getSetRecord(model.repository, summary.exerciseId, date) } }.await().let { summary.sets.minus(it) }.let { setChange ->
                                    DailySummaryWithValueChanges(
                                            summary,
                                            heaviestLiftChange,
                                            it.await(),
                                            oneRepMaxChange,
                                            volumeChange,
                                            repChange.toInt(),
                                            setChange.toInt()
                                    )
                                }
                            }
                        }
                    }
                }
            }
}
