/*
 * Serves as the end action of fadeOut. run calls the wrapped Kotlin function when one was given
 * and ignores its return value; otherwise it does nothing.
 */
package app.ui.sheet;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FadeOutEndActionRunnable implements Runnable {
    public final Function0 action;

    public FadeOutEndActionRunnable(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void run() {
        Function0 function0 = this.action;
        if (function0 != null) {
            Unit unit = (Unit) function0.invoke();
        }
    }
}
