/*
 * Runs as a suspend block over a LiveDataScope. It fetches the exercise's record timeline through
 * the view model and emits the resulting entry list once.
 */
package com.allelin.valdaro.ui.stats.timeline

import androidx.lifecycle.LiveDataScope
import app.model.ChartEntry
import app.stats.timeline.fetchTimelineData
import com.allelin.valdaro.dataModels.ExerciseData
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

/** The liveData block of [TimelineViewModel.entries]: emits the record timeline of the exercise. */
class TimelineBuilder(
    private val viewModel: TimelineViewModel,
    private val exercise: ExerciseData,
    completion: Continuation<*>?
) : suspend (LiveDataScope<@JvmSuppressWildcards List<ChartEntry>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<ChartEntry>>) {
        // coroutineScope waits for the fetch, and any coroutines it launches, to finish before the
        // single emit.
        scope.emit(coroutineScope { fetchTimelineData(viewModel, exercise.id) })
    }
}
