/*
 * Binds the PR timeline adapter over one two-value range entry and one single-value entry and
 * checks the texts and visibility of each row. The Robolectric App instance and its static
 * resources are set first, and the weight unit preference is stored as "kg" before any row is
 * bound, because the record texts end in that unit. Each holder is created for its item's own view
 * type inside a themed parent and then bound by position. The single-record holder is then rebound
 * with the range entry, which shows that binding a range sets the second record visible again
 * after a single entry hid it.
 */
package app.stats.timeline

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.preference.PreferenceManager
import app.model.ChartEntryRange
import app.model.ChartEntryValue
import com.allelin.valdaro.R
import com.allelin.valdaro.utils.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/** PR timeline: the rows the adapter binds from the timeline entries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TimelineAdapterTest {

    @Test
    fun aRangeRowShowsBothRecordsAndASingleRecordRowHidesTheSecond() {
        // App.instance and App.resources are static fields, so the adapter can only reach them
        // once they are set here.
        val app = RuntimeEnvironment.getApplication() as App
        App.instance = app
        App.resources = app.resources
        // commit() stores the unit synchronously, so it is in place before the first bind reads
        // it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("weight", "kg").commit()
        // Position 0 is the range, with 116.666 and 100.0; position 1 is the single value, 90.0.
        val adapter = TimelineAdapter(listOf(
            ChartEntryRange("2", "2026-12-03", 116.666, 100.0),
            ChartEntryValue("1", "2026-12-01", 90.0)))
        // The parent uses the app's theme, so the row layouts inflate against the app's own
        // styles.
        val parent = FrameLayout(ContextThemeWrapper(app, R.style.AppTheme))

        // The holder is created for the view type of position 0, as a RecyclerView would create
        // it.
        val range = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)) as TimelineAdapter.TimelineViewHolder
        adapter.onBindViewHolder(range, 0)
        // The date is shown in the default locale's SHORT style, not as the stored ISO text.
        assertEquals(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).format(LocalDate.of(2026, 12, 3)), range.dateText.text.toString())
        assertEquals(app.getString(R.string.timeline_one_rep_max_header), range.headerText.text.toString())
        // 116.666 is rounded to two decimals and followed by the stored unit, giving "116.67 kg".
        assertEquals("116.67 kg", range.recordText.text.toString())
        assertEquals("100.00 kg", range.recordText2.text.toString())
        assertEquals(View.VISIBLE, range.recordText2.visibility)

        val single = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1)) as TimelineAdapter.TimelineViewHolder
        adapter.onBindViewHolder(single, 1)
        // A single entry takes the heaviest-weight header instead of the one-rep-max header.
        assertEquals(app.getString(R.string.timeline_heaviest_weight_header), single.headerText.text.toString())
        assertEquals("90.00 kg", single.recordText.text.toString())
        // GONE, not INVISIBLE, so the hidden second record takes no space.
        assertEquals(View.GONE, single.recordText2.visibility)

        // the same row shown again for a range, as when scrolling recycles it
        adapter.onBindViewHolder(single, 0)
        assertEquals(View.VISIBLE, single.recordText2.visibility)
    }
}
