// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a small working replacement with
// only the members the app calls; it keeps the data it is given and draws nothing.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

/** Unit conversions. */
public final class Utils {
    private Utils() {
    }

    /**
     * Needs no init here, unlike MPAndroidChart, which returns dp unchanged until Utils.init runs.
     */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
