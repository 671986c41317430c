/*
 * Chart marker popup that, for the highlighted entry, shows an x label taken from xLabel and the y
 * value to two decimals, and moves to the left of the touch point when it would run past the
 * chart's right edge. The two text views come from the layout passed to the constructor; chart and
 * xLabel come only from their setters and may be null.
 */
package app.di;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.allelin.valdaro.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ViewConstructor"})
public final class ChartMarkerView extends MarkerView {
    public Chart<?> chart;
    public final TextView yText;
    public final TextView xText;
    public ArrayList<String> xLabel;

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Intrinsics.checkNotNullParameter(e, "e");
        Intrinsics.checkNotNullParameter(highlight, "highlight");
        // With no labels set, the x text keeps whatever it showed before.
        ArrayList<String> labels = this.xLabel;
        if (labels != null) {
            try {
                TextView xTextView = this.xText;
                Intrinsics.checkNotNullExpressionValue(xTextView, "markerViewTextX");
                // x values are treated as 1-based: an entry at x = 3 shows labels.get(2); the int
                // cast truncates, so x = 2.7 reads index 1.
                xTextView.setText(labels.get((int) e.getX() - 1));
            } catch (IndexOutOfBoundsException outOfBounds) {
                TextView xTextView = this.xText;
                Intrinsics.checkNotNullExpressionValue(xTextView, "markerViewTextX");
                xTextView.setText("");
            }
        }

        TextView yTextView = this.yText;
        Intrinsics.checkNotNullExpressionValue(yTextView, "markerViewTextY");
        // Locale.ROOT keeps a dot as the decimal separator on any device, so 12.5 shows as 12.50.
        String yValue = String.format(Locale.ROOT, "%.2f", Arrays.copyOf(new Object[]{e.getY()}, 1));
        Intrinsics.checkNotNullExpressionValue(yValue, "java.lang.String.format(locale, format, *args)");
        yTextView.setText(yValue);
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = this.getOffset();
        Chart<?> chart = this.chart;
        // Example: chart width 1000, marker width 200; a touch at x 850 exceeds 800, so the marker
        // is drawn 200 to the left, while at x 700 it sits at the touch point. Without a chart no
        // shift is applied, and the y offset is left as it was.
        offset.x = chart != null && posX > chart.getWidth() - this.getWidth() ? -((float) this.getWidth()) : 0.0F;
        Intrinsics.checkNotNullExpressionValue(offset, "offset");
        return offset;
    }

    public final Chart<?> getChart() {
        return this.chart;
    }

    public final void setChart(Chart<?> chart) {
        this.chart = chart;
    }

    public final ArrayList<String> getXLabel() {
        return this.xLabel;
    }

    public final void setXLabel(ArrayList<String> xLabel) {
        this.xLabel = xLabel;
    }

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        this.yText = this.findViewById(R.id.stats_graph_marker_view_y_text);
        this.xText = this.findViewById(R.id.stats_graph_marker_view_x_text);
    }
}
