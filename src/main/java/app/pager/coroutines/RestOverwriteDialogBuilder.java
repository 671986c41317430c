/*
 * Fills a DialogBuilder that asks whether to overwrite rest times. It sets the title, the message,
 * a positive button whose action is ConfirmRestOverwriteAction, and a negative button whose action
 * does nothing.
 */
package app.pager.coroutines;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerFragmentKotlin;

import app.dialog.DialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RestOverwriteDialogBuilder extends Lambda implements Function1 {
    public final QuareRexPagerFragmentKotlin fragment;

    @Override
    public Object invoke(Object receiver) {
        // The receiver must not be null; the check throws otherwise.
        DialogBuilder $receiver = (DialogBuilder) receiver;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        $receiver.setTitle(R.string.add_program_ask_for_rest_time_overwrite_title);
        $receiver.message = $receiver.getFragment().getString(R.string.add_program_ask_for_rest_time_overwrite_message);
        // The action keeps a reference to this builder so it can reach the fragment when the
        // positive button is clicked.
        ConfirmRestOverwriteAction action = new ConfirmRestOverwriteAction(this);
        $receiver.positiveButtonText = $receiver.getFragment().getString(R.string.add_program_ask_for_rest_time_overwrite_message_positive);
        $receiver.positiveButtonAction = action;
        // The negative action only returns Unit. It does no other work.
        $receiver.onNegative(R.string.add_program_ask_for_rest_time_overwrite_negative, () -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches Function1, whose single argument is the DialogBuilder.
     */
    public RestOverwriteDialogBuilder(QuareRexPagerFragmentKotlin fragment) {
        super(1);
        this.fragment = fragment;
    }
}
