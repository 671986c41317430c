/*
 * On every emission, opens DeleteWeekDialogFragment in the child fragment manager. The current
 * editable program id is passed as its argument.
 */
package app.pager.coroutines;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerFragmentKotlin;

import app.ui.deleteweek.DeleteWeekDialogFragment;

public final class EditProgramDialogObserver<T> implements Observer {
    public final QuareRexPagerFragmentKotlin fragment;

    @Override
    public final void onChanged(Object t) {
        // The value is cast but never inspected, so true and false both open the dialog. A
        // non-Boolean value would throw ClassCastException.
        Boolean shouldEdit = (Boolean) t;
        long programId = this.fragment.getSharedViewModel().programArgs.editableProgramId;
        Bundle bundle = new Bundle();

        bundle.putLong("editable_program_id", programId);
        DeleteWeekDialogFragment dialog = new DeleteWeekDialogFragment();
        dialog.setArguments(bundle);

        // A null tag means the dialog cannot be found by tag later.
        dialog.show(this.fragment.getChildFragmentManager(), (String) null);
    }

    public EditProgramDialogObserver(QuareRexPagerFragmentKotlin fragment) {
        this.fragment = fragment;
    }
}
