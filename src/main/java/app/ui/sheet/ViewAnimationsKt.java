/*
 * Animates a view's alpha to a target over a duration with an accelerate-decelerate curve, then
 * runs an optional callback when the animation ends. The int mask picks the defaults: bit 1 sets
 * the target (1 for fadeIn, 0 for fadeOut) and bit 2 sets a duration of 300 ms.
 */
package app.ui.sheet;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewAnimationsKt {
    public static void fadeIn$default(View view, float f, long j, Function0 function0, int i) {
        if ((i & 1) != 0) {
            f = 1.0f;
        }
        if ((i & 2) != 0) {
            j = 300;
        }
        Intrinsics.checkNotNullParameter(view, "$this$fadeIn");
        // The end action is a wrapper that accepts a null function, so callers may pass no
        // callback.
        view.animate().alpha(f).setDuration(j).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new EndActionRunnable(function0)).start();
    }

    public static void fadeOut$default(View view, float f, long j, Function0 function0, int i) {
        if ((i & 1) != 0) {
            f = 0.0f;
        }
        if ((i & 2) != 0) {
            j = 300;
        }
        Intrinsics.checkNotNullParameter(view, "$this$fadeOut");
        view.animate().alpha(f).setDuration(j).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new FadeOutEndActionRunnable(function0)).start();
    }
}
