package adder;

import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerFragmentKotlin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Keeps the rest time picked as the default rest time of the groups added to the program being edited. */
public final class PickerDialogListener extends Lambda implements Function1 {
    public final QuareRexPagerFragmentKotlin fragment;

    public PickerDialogListener(QuareRexPagerFragmentKotlin fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object seconds) {
        fragment.getPagerViewModel().preferences.edit().putInt("edit_in_progress_default_rest", ((Integer) seconds).intValue()).apply();
        return Unit.INSTANCE;
    }
}
