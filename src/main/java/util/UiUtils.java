/*
 * Small static helpers: a one-element array holding the current moment for a date picker, and a
 * lazy sequence over a menu's items.
 */
package util;

import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.MenuKt;

import java.util.Calendar;

import kotlin.sequences.Sequence;

public final class UiUtils {
    private UiUtils() {
    }

    /** Today, as the days a date picker highlights. */
    public static Calendar[] today() {
        return new Calendar[]{Calendar.getInstance()};
    }

    public static Sequence<MenuItem> menuItems(Menu menu) {
        return MenuKt.getChildren(menu);
    }
}
