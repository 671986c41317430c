package app.programs.adder2;

import com.allelin.valdaro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import resttime.RestTimeDialogFragment;

/** Sets up the rest time dialog of the clicked group: its title, its current rest and where the picked rest goes. */
public final class RestTimeDialogLambda extends Lambda implements Function1 {
    public final QuareRexFragment fragment;

    public RestTimeDialogLambda(QuareRexFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object receiver) {
        // clickedGroup must be set before the dialog is built, or reading its rest time throws.
        RestTimeDialogFragment dialog = (RestTimeDialogFragment) receiver;
        dialog.setTitle(fragment.getString(R.string.rest_timer_title));
        // Rest time is stored in milliseconds and the dialog takes seconds, so 90000 shows as 90.
        dialog.seconds = fragment.clickedGroup.programGroup.getRestTime() / 1000;
        dialog.setListener(new GroupRestTimeSetter(this));
        return Unit.INSTANCE;
    }
}
