/*
 * A dialog button listener that opens the fragment's picker dialog. The dialog and the which value
 * are ignored, so it acts the same on any button it is attached to.
 */
package app.pager.coroutines;

import android.content.DialogInterface;

import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerFragmentKotlin;

public final class QuareRexPagerClickListener implements DialogInterface.OnClickListener {
    public final QuareRexPagerFragmentKotlin fragment;

    public QuareRexPagerClickListener(QuareRexPagerFragmentKotlin fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        QuareRexPagerFragmentKotlin.showPickerDialog(fragment);
    }
}
