// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a small working replacement with
// only the members the app calls; it keeps the data it is given and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** A chart view that keeps its data, parts and selection (it draws nothing). */
public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    public static final int PAINT_INFO = 7;

    private T data;
    private String noDataText = "No chart data available.";
    private final Paint infoPaint = new Paint();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private MarkerView marker;
    private boolean drawMarkers = true;
    private Highlight highlighted;
    private OnChartValueSelectedListener selectionListener;
    private float extraLeftOffset;
    private float extraRightOffset;
    private int animationMillis;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lays out no children, whereas MPAndroidChart's Chart lays each child over its full bounds.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
    }

    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    /**
     * Only the info paint is kept here; MPAndroidChart also returns its description paint for
     * PAINT_DESCRIPTION, which gives null in this stub.
     */
    public Paint getPaint(int which) {
        return which == PAINT_INFO ? infoPaint : null;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public boolean isDrawMarkersEnabled() {
        return drawMarkers;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    /** Selects a value (or none, with null) without telling the listener. */
    public void highlightValue(Highlight highlight) {
        highlighted = highlight;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setExtraLeftOffset(float offset) {
        extraLeftOffset = offset;
    }

    public void setExtraRightOffset(float offset) {
        extraRightOffset = offset;
    }

    /**
     * Only records the duration and redraws once, unlike MPAndroidChart, which animates the x
     * values over that time.
     */
    public void animateX(int durationMillis) {
        animationMillis = durationMillis;
        invalidate();
    }
}
