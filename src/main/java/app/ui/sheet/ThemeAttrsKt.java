/*
 * Reads colors, dimensions and integers for sheets from the context's current theme. Each lookup
 * resolves attribute ids into a TypedArray. The multi-attribute helpers scan it in the order given
 * and return the first entry that differs from a marker default, so earlier attributes take
 * priority over later fallbacks. A missing value comes back as 0 for colors and as null for the
 * boxed dimension and integer results. getHighlightColor and getPrimaryColor build on
 * getFirstColor, and the highlight falls back to a faded primary color.
 */
package app.ui.sheet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import com.allelin.valdaro.R;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeAttrsKt {
    public static final int getColorAttr(Context context, int i) {
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{i});
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "ctx.theme.obtainStyledAttributes(intArrayOf(attr))");
        // Returns 0 when the theme does not define the attribute; a themed color whose int value
        // is 0 reads the same.
        return obtainStyledAttributes.getColor(0, 0);
    }

    public static final Float getSheetsCornerRadius(Context context) {
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{R.attr.sheetsCornerRadius});
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "ctx.theme.obtainStyledAt\u2026attr.sheetsCornerRadius))");
        float dimension = obtainStyledAttributes.getDimension(0, 0.0f);
        // A radius of exactly 0, whether set or absent, becomes null.
        if (dimension != 0.0f) {
            return Float.valueOf(dimension);
        }
        return null;
    }

    @SuppressLint({"ResourceType"})
    public static final int getFirstColor(Context ctx, int... expectedAttrs) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // The varargs pass through a list and back into an int array, so TypedArray index i
        // matches expectedAttrs[i].
        TypedArray obtainStyledAttributes = ctx.getTheme().obtainStyledAttributes(CollectionsKt.toIntArray(ArraysKt.toList(expectedAttrs)));
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "ctx.theme.obtainStyledAt\u2026rs.toList().toIntArray())");
        int length = expectedAttrs.length;
        // Example: for attributes (A, B) with A unset and B set to red, index 0 gives 0, index 1
        // gives red, and red is returned. A color whose int value is 0 is skipped like an absent
        // one.
        for (int i = 0; i < length; i++) {
            int color = obtainStyledAttributes.getColor(i, 0);
            if (color != 0) {
                return color;
            }
        }
        // Gives 0 when no attribute resolves or when no attributes are passed.
        return 0;
    }

    public static final Float getFirstDimension(Context ctx, int... expectedAttrs) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        TypedArray obtainStyledAttributes = ctx.getTheme().obtainStyledAttributes(CollectionsKt.toIntArray(ArraysKt.toList(expectedAttrs)));
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "ctx.theme.obtainStyledAt\u2026rs.toList().toIntArray())");
        int length = expectedAttrs.length;
        for (int i = 0; i < length; i++) {
            // -1 is the not-found marker, so an attribute whose dimension is exactly -1 counts as
            // absent and the next attribute is tried.
            float dimension = obtainStyledAttributes.getDimension(i, -1.0f);
            if (dimension != -1.0f) {
                return Float.valueOf(dimension);
            }
        }
        return null;
    }

    public static final Integer getFirstInt(Context ctx, int... expectedAttrs) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        TypedArray obtainStyledAttributes = ctx.getTheme().obtainStyledAttributes(CollectionsKt.toIntArray(ArraysKt.toList(expectedAttrs)));
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "ctx.theme.obtainStyledAt\u2026rs.toList().toIntArray())");
        int length = expectedAttrs.length;
        for (int i = 0; i < length; i++) {
            // -42 is the not-found marker, so an attribute whose int value is -42 is treated as
            // missing and the scan moves on.
            int i2 = obtainStyledAttributes.getInt(i, -42);
            if (i2 != -42) {
                return Integer.valueOf(i2);
            }
        }
        return null;
    }

    public static final Integer getSheetsCornerFamily(Context context) {
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{R.attr.sheetsCornerFamily});
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "ctx.theme.obtainStyledAt\u2026attr.sheetsCornerFamily))");
        // A 0 value, whether themed or absent, maps to null through nonZeroOrNull.
        return nonZeroOrNull(obtainStyledAttributes.getInt(0, 0));
    }

    public static final Integer nonZeroOrNull(int i) {
        if (i != 0) {
            return Integer.valueOf(i);
        }
        return null;
    }

    public static final int withAlpha(int i, float f) {
        // The fraction is scaled to 0–255 and truncated, replacing the input's own alpha while
        // keeping its red, green and blue. Example: 0.06 × 255 = 15.3, which gives alpha 15.
        return Color.argb((int) (f * 255), Color.red(i), Color.green(i), Color.blue(i));
    }

    public static final int getHighlightColor(Context context) {
        // Falls back to the primary color at 0.06 alpha when no highlight color resolves, or when
        // it resolves to 0.
        Integer nonZeroOrNull = nonZeroOrNull(getFirstColor(context, R.attr.sheetsHighlightColor));
        return nonZeroOrNull != null ? nonZeroOrNull.intValue() : withAlpha(getPrimaryColor(context), 0.06f);
    }

    public static final int getPrimaryColor(Context context) {
        // Checks sheetsPrimaryColor first and then colorPrimary, and returns 0 if neither
        // resolves.
        return getFirstColor(context, R.attr.sheetsPrimaryColor, com.github.appintro.R.attr.colorPrimary);
    }
}
