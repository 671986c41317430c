/*
 * When the unlock action reports done, this opens the rest time dialog on the pager fragment
 * through the fragment's static helper.
 */
package app.pager.coroutines;

import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerFragmentKotlin;

import app.di.ActionCallback;

public final class UnlockDialogListener implements ActionCallback {
    public final QuareRexPagerFragmentKotlin fragment;

    public UnlockDialogListener(QuareRexPagerFragmentKotlin fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        QuareRexPagerFragmentKotlin.showRestTimeDialog(fragment);
    }
}
