/*
 * Chart marker that shows a name and a formatted value for the highlighted entry. The caller
 * supplies the chart, the list of names indexed by x, and the metric type through setters. Before
 * drawing, refreshContent fills the two text views, and getOffsetForDrawingAtPoint shifts the
 * marker left near the chart's right edge.
 */
package app.di;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ProgressMetric;

import java.text.DecimalFormat;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ViewConstructor"})
public final class StatsBreakdownMarkerView extends MarkerView {
    // Used only for its width when placing the marker. While it is null, the marker is never
    // shifted.
    public Chart<?> chart;
    // Indexed by the highlighted x value. While it is null, the name text keeps whatever it showed
    // before.
    public ArrayList<String> names;
    public final TextView nameText;
    public final TextView valueText;
    // Defaults to REPS and chooses the number format. The setter rejects null.
    public com.allelin.valdaro.dataModels.ProgressMetric type;

    public final Chart<?> getChart() {
        return this.chart;
    }

    public final ArrayList<String> getNames() {
        return this.names;
    }

    public final com.allelin.valdaro.dataModels.ProgressMetric getType() {
        return this.type;
    }

    // i is the marker's layout resource, which must contain the two text views looked up here.
    public StatsBreakdownMarkerView(Context context, int i) {
        super(context, i);
        this.type = com.allelin.valdaro.dataModels.ProgressMetric.REPS;
        this.nameText = (TextView) findViewById(R.id.stats_breakdown_marker_view_name);
        this.valueText = (TextView) findViewById(R.id.stats_breakdown_marker_view_value);
    }

    public final void setChart(Chart<?> chart) {
        this.chart = chart;
    }

    public final void setNames(ArrayList<String> names) {
        this.names = names;
    }

    public final void setType(com.allelin.valdaro.dataModels.ProgressMetric type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    @Override 
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // getOffset returns the marker's own offset object, so only x is overwritten and y keeps
        // its existing value.
        MPPointF offset = getOffset();
        // For example, chart width 1000 and marker width 200 give a threshold of 800, so a point
        // at x 850 gets offset.x -200 and a point at 700 gets 0.
        Object obj = this.chart;
        // Draws the marker to the left of the point when it would run past the chart's right edge
        offset.x =  obj != null && posX > ( (ViewGroup) obj).getWidth() - getWidth() ? -(float) getWidth() : 0.0f;
        Intrinsics.checkNotNullExpressionValue(offset, "offset");
        return offset;
    }

    @Override 
    public void refreshContent(Entry entry, Highlight highlight) {
        Intrinsics.checkNotNullParameter(entry, "e");
        Intrinsics.checkNotNullParameter(highlight, "highlight");
        ArrayList<String> arrayList = this.names;
        if (arrayList != null) {
            try {
                TextView textView = this.nameText;
                Intrinsics.checkNotNullExpressionValue(textView, "markerViewTextName");
                // The float x is truncated to an index, so 2.7 reads names[2]. An out-of-range
                // index blanks the name instead of throwing.
                textView.setText(arrayList.get((int) highlight.getX()));
            } catch (IndexOutOfBoundsException unused) {
                TextView textView2 = this.nameText;
                Intrinsics.checkNotNullExpressionValue(textView2, "markerViewTextName");
                textView2.setText("");
            }
        }
        DecimalFormat decimalFormat;
        // Ordinal 1 formats whole numbers, so 1234.56 gives "1,235". Every other type keeps two
        // decimals, giving "1,234.56", and 0.5 gives ".50" because the pattern has no required
        // integer digit.
        if (this.type.ordinal() != 1) {
            decimalFormat = new DecimalFormat("###,###.00");
        } else {
            decimalFormat = new DecimalFormat("###,###");
        }
        TextView textView3 = this.valueText;
        Intrinsics.checkNotNullExpressionValue(textView3, "markerViewTextValue");
        textView3.setText(decimalFormat.format((double) entry.getY()));
        // Called after the texts are set so that the base class measures the marker with the new
        // content.
        super.refreshContent(entry, highlight);
    }
}
