/*
 * Turns daily summaries into summaries with value changes by running dailySummaryChangesCoroutine
 * on the IO dispatcher, and holds the stats repository and a loading flag.
 */
package com.allelin.valdaro.ui.diary.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.DailySummary
import app.model.DailySummaryWithValueChanges
import app.stats.StatsRepository
import app.summary.dailySummaryChangesCoroutine
import org.threeten.bp.LocalDate
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class DailySummaryViewModel(@JvmField val repository: StatsRepository) : ViewModel() {
    @JvmField val loading = MutableLiveData<Boolean>()

    suspend fun getDailySummaryPercentageList(sourceList: List<DailySummary>, hostScope: LocalDate):List<DailySummaryWithValueChanges> {
        val resultList = ArrayList<DailySummaryWithValueChanges>()
        // Each withContext suspends until its result is ready, so items are processed one at a
        // time; the output keeps the input's order and size, and an empty input gives an empty
        // list.
        sourceList.forEach { dailyPercentages ->
            val result = withContext(
                Dispatchers.IO
            ) {
                dailySummaryChangesCoroutine(
                    this@DailySummaryViewModel, dailyPercentages, hostScope
                )
            }
            resultList.add(result)
        }
        return resultList
    }
}
