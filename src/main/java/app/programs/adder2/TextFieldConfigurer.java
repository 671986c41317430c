/*
 * A setup block applied to a dialog fragment passed as receiver. It sets the dialog's text to the
 * name and also sets the hint and input type. The maxLines value is stored in the dialog's
 * dialogType field.
 */
package app.programs.adder2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import quarerex.QuareRexDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextFieldConfigurer extends Lambda implements Function1 {
    public final String $name;
    public final String $hint;
    public final int $inputType;
    public final int $maxLines;

    @Override
    public Object invoke(Object p1) {
        QuareRexDialogFragment quareRexDialogFragment = (QuareRexDialogFragment) p1;
        // The receiver is checked for null before anything on it changes.
        Intrinsics.checkParameterIsNotNull(quareRexDialogFragment, "$receiver");
        quareRexDialogFragment.setText(this.$name);
        String hint = this.$hint;
        // The hint is checked only after setText has run, so a null hint throws with the text
        // already applied.
        Intrinsics.checkParameterIsNotNull(hint, "hint");
        quareRexDialogFragment.hint = hint;
        quareRexDialogFragment.inputType = this.$inputType;
        quareRexDialogFragment.dialogType = this.$maxLines;
        return Unit.INSTANCE;
    }

    public TextFieldConfigurer(String name, String hint, int inputType, int maxLines) {
        super(1);
        this.$name = name;
        this.$hint = hint;
        this.$inputType = inputType;
        this.$maxLines = maxLines;
    }
}
