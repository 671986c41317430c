/*
 * Loads one-rep-max and heaviest-lift records for a timeline, merges them into one time-ordered
 * list, replaces each adjacent same-label pair with a ChartEntryRange, and returns the result
 * newest first.
 */
package app.stats.timeline

import app.model.ChartEntry
import app.model.ChartEntryRange
import app.model.ChartEntryValue as TimelineDataHeaviestWeight
import app.model.MutableChartEntry as TimelineDataOneRepMax
import com.allelin.valdaro.ui.stats.timeline.TimelineViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.fetchTimelineData(viewModel: TimelineViewModel, timelineId: Long): List<ChartEntry> {
    // Both queries start before either await, so they run concurrently.
    val oneRepMaxList = async { viewModel.repository.getTimelineOneRepMaxByExerciseId(timelineId)}
    val weightList = async { viewModel.repository.getTimelineHeaviestLiftByExerciseId(timelineId)}
    val list1 = oneRepMaxList.await()
    val list2 = weightList.await()
    val entriesToPlot = mutableListOf<ChartEntry>()
    viewModel.collectRecordPoints(entriesToPlot, list1)
    viewModel.collectRecordPoints(entriesToPlot, list2)
    // The pairing loop below compares each entry only with the one just before it in this
    // ascending order.
    val sortedEntries = entriesToPlot.sortedWith(AscendingTimeComparator()).toMutableList()
    //make range entries
    var previousEntry: ChartEntry? = null
    val rangeEntries = mutableListOf<ChartEntry>()
    val newEntries = mutableListOf<ChartEntry>()
    var newRangeEntry: ChartEntryRange?

    for (currEntry in sortedEntries) {
        //a one-rep max and a heaviest weight with the same label are merged into one range
        if (currEntry.label == previousEntry?.label && currEntry is TimelineDataOneRepMax) {
            // Example: a heaviest weight labelled A with value 100, then a one-rep max labelled A
            // with value 110, gives a range holding 110 then 100, keyed by the one-rep max.
            newRangeEntry = ChartEntryRange(currEntry.key, currEntry.label, currEntry.value, (previousEntry as TimelineDataHeaviestWeight).value)

            rangeEntries.add(currEntry)
            rangeEntries.add(previousEntry)
            newEntries.add(newRangeEntry)
        } else if (currEntry.label == previousEntry?.label && currEntry is TimelineDataHeaviestWeight) {
            // In this mirror case the one-rep max value still goes first, but the key comes from
            // this heaviest-weight entry.
            newRangeEntry = ChartEntryRange(currEntry.key, currEntry.label, (previousEntry as TimelineDataOneRepMax).value, (currEntry as TimelineDataHeaviestWeight).value)

            rangeEntries.add(currEntry)
            rangeEntries.add(previousEntry)
            newEntries.add(newRangeEntry)
        }
        previousEntry = currEntry
    }
    // Appended ranges sit at the list's end, so the final sort is needed to restore time order.
    sortedEntries.removeAll(rangeEntries)
    sortedEntries.addAll(newEntries)
    return sortedEntries.sortedWith(DescendingTimeComparator())
}
