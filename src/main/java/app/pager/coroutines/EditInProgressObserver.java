/*
 * Reacts to whether an edit-in-progress program exists. When one exists, it shows a dialog that
 * cannot be cancelled, with a continue button and a second button. The wording of the message and
 * the second button depends on whether a day is being edited. When none exists, it completes the
 * program and marks a group edit as in progress. It then asks pagerCallbacks for the premium
 * status, and PurchaseDialogCallback decides the next dialog.
 */
package app.pager.coroutines;

import androidx.lifecycle.Observer;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerFragmentKotlin;

import app.di.PurchaseDialogs;

import kotlin.jvm.internal.Intrinsics;

public final class EditInProgressObserver<T> implements Observer {
    public final QuareRexPagerFragmentKotlin fragment;

    @Override
    public final void onChanged(Object t) {
        Boolean editInProgressProgramFound = (Boolean) t;
        // A null emission throws here, before any dialog is built.
        Intrinsics.checkNotNullExpressionValue(editInProgressProgramFound, "editInProgressProgramFound");
        if (editInProgressProgramFound.booleanValue()) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.fragment.requireContext(), R.style.MaterialAlertDialog_Rounded);
            String string = this.fragment.getString(R.string.edit_in_progress_program_found_title);
            // res is used only as the label in the null-check message. It is replaced when the
            // other message string is chosen.
            String res = "getString(R.string.edit_…d__edit_selected_message)";
            builder.setTitle(string);
            String message;
            if (this.fragment.getSharedViewModel().isEditingDay) {
                message = this.fragment.getString(R.string.edit_in_progress_program_found__edit_selected_message);
            } else {
                message = this.fragment.getString(R.string.edit_in_progress_program_found_message);
                res = "getString(R.string.edit_…ss_program_found_message)";
            }
            Intrinsics.checkNotNullExpressionValue(message, res);
            builder.setMessage(message);
            String string2 = this.fragment.getString(R.string.continue_edit);
            // Continuing and the second button each get their own listener bound to the same
            // fragment.
            ContinueEditClickListener continueEditOnClickListener = new ContinueEditClickListener(this.fragment);
            builder.setPositiveButton(string2, continueEditOnClickListener);
            String string3;
            String res3;
            if (this.fragment.getSharedViewModel().isEditingDay) {
                string3 = this.fragment.getString(R.string.edit_selected);
                res3 = "getString(R.string.edit_selected)";
            } else {
                string3 = this.fragment.getString(R.string.create_new);
                res3 = "getString(R.string.create_new)";
            }
            Intrinsics.checkNotNullExpressionValue(string3, res3);
            CreateNewClickListener createNewClickListener = new CreateNewClickListener(this.fragment);
            builder.setNegativeButton(string3, createNewClickListener);
            // Not cancelable, so back press or an outside tap cannot skip the choice; one of the
            // two buttons must be pressed.
            builder.setCancelable(false);
            builder.show();
            return;
        }
        QuareRexPagerFragmentKotlin quareRexPagerFragmentKotlin = this.fragment;
        // This runs only when no edit in progress was found.
        QuareRexPagerFragmentKotlin.completeProgram(quareRexPagerFragmentKotlin);
        this.fragment.getSharedViewModel().isEditingGroup = true;
        QuareRexPagerFragmentKotlin quareRexPagerFragmentKotlin2 = this.fragment;
        PurchaseDialogs purchaseDialogs = quareRexPagerFragmentKotlin2.pagerCallbacks;
        // pagerCallbacks is a late-initialized property. If it is unset, the code throws rather
        // than skipping the premium check.
        if (purchaseDialogs != null) {
            PurchaseDialogCallback purchaseDialogCallback = new PurchaseDialogCallback(quareRexPagerFragmentKotlin2);
            purchaseDialogs.checkPremiumStatus(purchaseDialogCallback);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingManager");
        // Never reached: the call above always throws. It exists only to end the branch for the
        // compiler.
        throw null;
    }

    public EditInProgressObserver(QuareRexPagerFragmentKotlin fragment) {
        this.fragment = fragment;
    }
}
