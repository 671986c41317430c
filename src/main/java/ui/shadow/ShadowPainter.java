/*
 * Holds the paints, path and gradient tables used to draw a shadow. The constructor applies the
 * base colour, which derives three ambient colours of falling alpha. The shadow paint starts fully
 * transparent, and the edge paint copies the fill paint's settings.
 */
package ui.shadow;

import android.graphics.Paint;
import android.graphics.Path;
import androidx.core.graphics.ColorUtils;

public class ShadowPainter {
    public static final float[] ambientPositions = { 0.0f, 0.5f, 1.0f };
    /**
     * Sized to match ambientPositions, three entries, and left all zero here.
     */
    public static final int[] ambientColors = new int[ambientPositions.length];
    public final Paint ambientPaint;
    public int ambientEndColor;
    public int ambientMidColor;
    public int ambientStartColor;


    public Paint shadowPaint;

    public final Path shadowPath;

    static {
        spotPositions = new float[] { 0.0f, 0.0f, 0.5f, 1.0f };
        // spotColors gets one slot per spot position, four in all, all zero.
        spotColors = new int[ShadowPainter.spotPositions.length];
    }


    public static final int[] spotColors;
    public static final float[] spotPositions;
    public final Paint edgePaint;
    public final Paint fillPaint;

    public ShadowPainter() {
        this.shadowPath = new Path();
        this.shadowPaint = new Paint();
        this.ambientPaint = new Paint();
        this.setBaseColor(-16777216);
        this.shadowPaint.setColor(0);
        (this.fillPaint = new Paint(4)).setStyle(Paint.Style.FILL);
        this.edgePaint = new Paint(this.fillPaint);
    }

    public void setBaseColor(final int n) {
        // Alphas 68, 20 and 0 out of 255 fade the ambient colour from about 27% to 8% to clear
        // while keeping the base RGB. Only the start colour is set on ambientPaint.
        this.ambientStartColor = ColorUtils.setAlphaComponent(n, 68);
        this.ambientMidColor = ColorUtils.setAlphaComponent(n, 20);
        this.ambientEndColor = ColorUtils.setAlphaComponent(n, 0);
        this.ambientPaint.setColor(this.ambientStartColor);
    }
}
