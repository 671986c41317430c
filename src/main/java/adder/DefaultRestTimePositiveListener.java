/*
 * Dialog button handler that calls the static QuareRexPagerFragmentKotlin.showPickerDialog with
 * the held fragment; the which argument is ignored, so it acts the same for any button.
 */
package adder;

import android.content.DialogInterface;

import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerFragmentKotlin;

public final class DefaultRestTimePositiveListener implements DialogInterface.OnClickListener {
    public final QuareRexPagerFragmentKotlin fragment;

    public DefaultRestTimePositiveListener(QuareRexPagerFragmentKotlin fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QuareRexPagerFragmentKotlin.showPickerDialog(fragment);
    }
}
