// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a small working replacement with
// only the members the app calls; it keeps the data it is given and draws nothing.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: its grid colour, step and how its labels are written. */
public abstract class AxisBase extends ComponentBase {
    private int gridColor = 0xFF808080;
    private float granularity = 1f;
    private ValueFormatter valueFormatter;

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /**
     * Stays null until set, unlike MPAndroidChart, which makes a default formatter.
     */
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
