/*
 * Function1 that applies its stored title to the EditProgramSetFragment passed in and returns
 * Unit. The fragment calls it once, before showing the dialog.
 */
package app.programs.adder2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogTitleConfigurator extends Lambda implements Function1 {

    public final String title;

    public DialogTitleConfigurator(String str) {
        super(1);
        this.title = str;
    }

    @Override
    public Object invoke(Object dialog) {
        EditProgramSetFragment receiver = (EditProgramSetFragment) dialog;
        receiver.title(title);
        return Unit.INSTANCE;
    }
}
