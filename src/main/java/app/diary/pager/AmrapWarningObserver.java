/*
 * On every emission, shows the AMRAP auto-completed warning dialog unless the "amrap_warning"
 * preference is false. A missing key counts as true, so the warning appears until something stores
 * false. The neutral button passes the fragment to AmrapWarningClickListener. The fragment's
 * preferences must be set before any emission, or an uninitialized-property exception is thrown.
 */
package app.diary.pager;

import android.content.SharedPreferences;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class AmrapWarningObserver implements Observer {

    public final DiaryPagerFragment fragment;

    public AmrapWarningObserver(DiaryPagerFragment diaryPagerFragment) {
        this.fragment = diaryPagerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        DiaryPagerFragment diaryPagerFragment = this.fragment;
        SharedPreferences sharedPreferences = diaryPagerFragment.preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        } else if (sharedPreferences.getBoolean("amrap_warning", true)) {
            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(diaryPagerFragment.requireContext(), R.style.MaterialAlertDialog_Rounded);
            alertDialogBuilder.setTitle(diaryPagerFragment.getString(R.string.amrap_auto_completed_warning_title));
            alertDialogBuilder.setMessage(diaryPagerFragment.getString(R.string.amrap_auto_completed_warning_message));
            alertDialogBuilder.setPositiveButton(diaryPagerFragment.getString(R.string.ok), null);
            // OK has no listener and just closes the dialog; only the neutral button runs extra
            // code.
            alertDialogBuilder.setNeutralButton(diaryPagerFragment.getString(R.string.disable_amrap_warning), new AmrapWarningClickListener(diaryPagerFragment));
            alertDialogBuilder.show();
        }
    }
}
