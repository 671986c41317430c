// Stand-in for com.github.vipulasri:timelineview's TimelineView (not served on Maven Central): a marker with a line above and below it.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    public boolean drawStartLine;
    public boolean drawEndLine;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float startLineBottom;
    private float endLineTop;

    /**
     * Ignores the XML attributes for the look of the marker and lines, which the library reads.
     */
    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF9E9E9E);
        paint.setStrokeWidth(4f);
    }

    /** Recomputes where the lines end around the marker, after drawStartLine / drawEndLine change. */
    public void initLines() {
        float centerY = getHeight() / 2f;
        startLineBottom = drawStartLine ? centerY : 0f;
        endLineTop = drawEndLine ? centerY : getHeight();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initLines();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        if (drawStartLine) canvas.drawLine(x, 0f, x, startLineBottom, paint);
        if (drawEndLine) canvas.drawLine(x, endLineTop, x, getHeight(), paint);
        canvas.drawCircle(x, y, Math.min(x, y) / 2f, paint);
    }
}
