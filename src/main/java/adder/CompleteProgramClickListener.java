/*
 * Click handler that opens a QuareRexDialogFragment on the fragment's activity. The dialog is
 * configured by a TextFieldConfigurer built from the program_name string passed twice, 65536, and
 * 10 when the fragment's isComplex is set or 7 when it is not.
 */
package adder;

import android.view.View;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerFragmentKotlin;

import app.programs.adder2.TextFieldConfigurer;
import quarerex.QuareRexDialogFragment;

public final class CompleteProgramClickListener implements View.OnClickListener {
    public final QuareRexPagerFragmentKotlin fragment;

    public CompleteProgramClickListener(QuareRexPagerFragmentKotlin fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String title = fragment.getString(R.string.program_name);
        new QuareRexDialogFragment().configure(fragment.requireActivity(), new TextFieldConfigurer(title, title, 65536, fragment.isComplex ? 10 : 7));
    }
}
