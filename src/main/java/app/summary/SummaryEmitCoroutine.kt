package app.summary

import kotlinx.coroutines.flow.flow

fun summaryEmitCoroutine(
        ids: List<Long>,
        loader: DailySummaryLoader
) = flow {
    emit(loader.viewModel.getDailySummaryPercentageList(ids, loader.summaryDate))
}
