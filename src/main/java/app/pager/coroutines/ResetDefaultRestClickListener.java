/*
 * On click, resets the stored default rest time for an edit in progress to 0, whichever button was
 * pressed.
 */
package app.pager.coroutines;

import android.content.DialogInterface;

import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerFragmentKotlin;

public final class ResetDefaultRestClickListener implements DialogInterface.OnClickListener {
    public final QuareRexPagerFragmentKotlin fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // apply updates the in-memory preferences at once and writes to disk in the background. A
        // later read of this key in ConfirmRestOverwriteAction therefore sees 0.
        fragment.getPagerViewModel().preferences.edit().putInt("edit_in_progress_default_rest", 0).apply();
    }

    public ResetDefaultRestClickListener(QuareRexPagerFragmentKotlin fragment) {
        this.fragment = fragment;
    }
}
