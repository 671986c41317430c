/*
 * Dialog click handler that switches off the "amrap_warning" preference of the pager fragment,
 * whichever button was pressed.
 */
package app.diary.pager;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AmrapWarningClickListener implements DialogInterface.OnClickListener {

    private final DiaryPagerFragment fragment;

    public AmrapWarningClickListener(DiaryPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // preferences must be assigned before the dialog can be clicked, or this throws.
        SharedPreferences pref = fragment.preferences;
        if (pref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // apply() writes asynchronously, so the click returns before the value is stored on disk.
        pref.edit().putBoolean("amrap_warning", false).apply();
    }
}
