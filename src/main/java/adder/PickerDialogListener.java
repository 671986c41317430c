package adder;

import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerFragmentKotlin;

import app.dialog.DialogBuilder;
import app.pager.coroutines.RestOverwriteDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Keeps the rest time picked as the default rest time of the program being edited. */
public final class PickerDialogListener extends Lambda implements Function1 {
    public final QuareRexPagerFragmentKotlin fragment;

    public PickerDialogListener(QuareRexPagerFragmentKotlin fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object seconds) {
        // The picked seconds are stored before any question is asked, so they stay the default
        // whatever the overwrite dialog's answer; apply() updates memory at once and disk later.
        fragment.getPagerViewModel().preferences.edit().putInt("edit_in_progress_default_rest", ((Integer) seconds).intValue()).apply();
        // the program already has groups: ask whether their rest time is overwritten too
        if (fragment.isChecked > 0) {
            DialogBuilder dialog = new DialogBuilder();
            dialog.fragment = fragment;
            new RestOverwriteDialogBuilder(fragment).invoke(dialog);
            dialog.show(fragment.getChildFragmentManager(), null);
        }
        // Function1 must return an object, so Kotlin's Unit is returned.
        return Unit.INSTANCE;
    }
}
