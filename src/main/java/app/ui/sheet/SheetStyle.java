/*
 * Pairs each sheet kind, bottom or dialog, with its light or dark style resource, which callers
 * read through styleRes.
 */
package app.ui.sheet;

import com.allelin.valdaro.R;

public enum SheetStyle {
    BOTTOM_SHEET_DAY(R.style.BottomSheet_Base_Light),
    BOTTOM_SHEET_NIGHT(R.style.BottomSheet_Base_Dark),
    DIALOG_SHEET_DAY(R.style.DialogSheet_Base_Light),
    DIALOG_SHEET_NIGHT(R.style.DialogSheet_Base_Dark);

    public final int styleRes;

    SheetStyle(int i) {
        this.styleRes = i;
    }
}
