/*
 * Each marker is built over a themed context and given an entry and a highlight through
 * refreshContent, as the chart library does when a value is selected; the test then reads the
 * TextViews the marker filled. The graph marker turns the entry's x into a date from its label
 * list and its y into a two-decimal number. The breakdown marker turns x into a slice name and
 * formats y by its ProgressMetric type.
 */
package app.di

import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.allelin.valdaro.R
import com.allelin.valdaro.dataModels.ProgressMetric
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The markers over a selected value of the progress graph and the breakdown pie. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChartMarkerViewsTest {
    /**
     * Wrapping the application in AppTheme gives the inflated marker layouts the app's theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun graphMarkerShowsTheDateOfThePointAndItsValue() {
        val marker = ChartMarkerView(context, R.layout.marker_view_stats_graph)
        marker.setXLabel(arrayListOf("1/12/26", "2/12/26"))
        // With two labels, x of 2 shows the second one, so the graph marker's label index is x
        // minus one; y 116.666 rounds to 116.67.
        marker.refreshContent(Entry(2f, 116.666f), Highlight(2f, 116.666f, 0))
        assertEquals("2/12/26", marker.findViewById<TextView>(R.id.stats_graph_marker_view_x_text).text.toString())
        assertEquals("116.67", marker.findViewById<TextView>(R.id.stats_graph_marker_view_y_text).text.toString())
        // a point past the labels leaves the date empty
        marker.refreshContent(Entry(5f, 1f), Highlight(5f, 1f, 0))
        assertEquals("", marker.findViewById<TextView>(R.id.stats_graph_marker_view_x_text).text.toString())
    }

    @Test
    fun breakdownMarkerNamesTheSliceAndFormatsRepsAsWholeNumbers() {
        val marker = StatsBreakdownMarkerView(context, R.layout.marker_view_breakdown_chart)
        marker.names = arrayListOf("Deadlift", "Squat")
        marker.type = ProgressMetric.REPS
        // Here x of 1 names the second slice, Squat, so the breakdown marker indexes names by x
        // itself; REPS shows 1250 with a grouping comma and no decimals, while VOLUME shows 1250.5
        // as 1,250.50.
        marker.refreshContent(Entry(1f, 1250f), Highlight(1f, 1250f, 0))
        assertEquals("Squat", marker.findViewById<TextView>(R.id.stats_breakdown_marker_view_name).text.toString())
        assertEquals("1,250", marker.findViewById<TextView>(R.id.stats_breakdown_marker_view_value).text.toString())
        marker.type = ProgressMetric.VOLUME
        marker.refreshContent(Entry(0f, 1250.5f), Highlight(0f, 1250.5f, 0))
        assertEquals("Deadlift", marker.findViewById<TextView>(R.id.stats_breakdown_marker_view_name).text.toString())
        assertEquals("1,250.50", marker.findViewById<TextView>(R.id.stats_breakdown_marker_view_value).text.toString())
    }
}
