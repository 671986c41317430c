/*
 * Kotlin receiver lambda, shared through INSTANCE, that sets up a QuareRexDialogFragment for
 * renaming a program: title, hint, input type and dialog type.
 */
package app.programdetail;

import com.allelin.valdaro.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import quarerex.QuareRexDialogFragment;

public final class RenameProgramDialogBuilder extends Lambda implements Function1 {
    public final static RenameProgramDialogBuilder INSTANCE=new RenameProgramDialogBuilder();

    public RenameProgramDialogBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        QuareRexDialogFragment $receiver = (QuareRexDialogFragment) obj;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        $receiver.setTitle(R.string.rename_program);
        // The hint is resolved through the dialog's windowContext, so that context must be set
        // before this lambda runs.
        $receiver.hint = $receiver.windowContext.getString(R.string.program_name);
        $receiver.inputType = 1;
        $receiver.dialogType = 9;
        return Unit.INSTANCE;
    }
}
