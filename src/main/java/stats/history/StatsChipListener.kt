/*
 * Keeps at most one stats history chip checked and stores the chosen HistoryRange on the
 * fragment's view model. Seven days and today map to SEVEN and TODAY, and any other chip maps to
 * LIFETIME; each of these refreshes the selection at once. The custom chip opens a fullscreen date
 * range picker, guarded by customDateChecked, and passes the confirmed dates to a
 * DateRangeListener instead of refreshing.
 */
package stats.history

import android.os.Bundle
import androidx.core.util.Pair
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.RangeDateSelector
import com.allelin.valdaro.R
import com.allelin.valdaro.dataModels.HistoryRange

class StatsChipListener(val fragment: StatsHistoryFragment) : ChipGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {

        // ensure that only one of the chips is checked
        for (i in 0 until fragment.chipGroup.childCount) {
            val chip = fragment.chipGroup.getChildAt(i) as Chip
            chip.isCheckable = chip.id != fragment.chipGroup.checkedChipId
            chip.isChecked = chip.id == fragment.chipGroup.checkedChipId
        }

        // Stays LIFETIME for any id not matched below, including none checked.
        var newRange = HistoryRange.LIFETIME
        val viewModel = fragment.getViewModel()
        when(checkedId) {
            R.id.stats_history_custom_chip -> {
                newRange = HistoryRange.CUSTOM
                // The flag stops the picker from reopening while custom is already active; each
                // other branch clears it, so choosing custom later shows a new picker.
                if (!viewModel.customDateChecked) {
                    viewModel.customDateChecked = true

                    // date range picker over the default calendar constraints
                    val selector = RangeDateSelector()

                    val constraints = CalendarConstraints.Builder().setOpenAt(MaterialDatePicker.thisMonthInUtcMilliseconds()).build()

                    val dateRangePicker = MaterialDatePicker<Pair<Long, Long>>()
                    // The picker is set up only through its arguments bundle: fullscreen theme,
                    // the range selector, constraints opening at this month, and the range header
                    // title.
                    val args = Bundle()
                    args.putInt("OVERRIDE_THEME_RES_ID", R.style.MaterialCalendarThemeFullscreen)
                    args.putParcelable("DATE_SELECTOR_KEY", selector)
                    args.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints)
                    args.putInt("TITLE_TEXT_RES_ID_KEY", R.string.mtrl_picker_range_header_title)
                    args.putCharSequence("TITLE_TEXT_KEY", null)
                    args.putInt("INPUT_MODE_KEY", 0)
                    dateRangePicker.arguments = args
                    val listener = DateRangeListener<Any>(fragment)

                    dateRangePicker.addOnPositiveButtonClickListener(listener)
                    dateRangePicker.show(
                        fragment.childFragmentManager,
                        "stats_history_date_picker"
                    )

                }
            }
            R.id.stats_history_seven_days_chip -> {
                newRange = HistoryRange.SEVEN
                viewModel.customDateChecked = false
            }
            R.id.stats_history_today_chip -> {
                newRange = HistoryRange.TODAY
                viewModel.customDateChecked = false
            }
            else -> {
                viewModel.customDateChecked = false
            }
        }
        viewModel.range = newRange
        // CUSTOM skips the refresh here, since no dates exist until the picker is confirmed.
        if (newRange != HistoryRange.CUSTOM) {
            viewModel.refreshSelection()
        }
    }
}
