/*
 * Returns a cold flow that emits the view model's percentage list once per collection.
 */
package app.summary

import app.model.DailySummary
import kotlinx.coroutines.flow.flow

fun summaryEmitCoroutine(
        ids: List<DailySummary>,
        loader: DailySummaryLoader<*, *>
) = flow {
    emit(loader.viewModel.getDailySummaryPercentageList(ids, loader.summaryDate))
}
