/*
 * Stores each emitted list of weekday positions on the owner fragment, then enables the fragment's
 * add-day button only when that list has at least one entry. If the button was never set, an
 * uninitialized-property exception is thrown.
 */
package app.programs.adder2;

import android.widget.Button;

import java.util.List;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class DayListObserver2<T> implements Observer {
    public final QuareRexFragment $owner;

    public DayListObserver2(QuareRexFragment owner) {
        this.$owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        List it = (List) value;
        QuareRexFragment quareRexFragment = this.$owner;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        quareRexFragment.setWeekdayPositions = it;
        Button button = this.$owner.addDayButton;
        if (button != null) {
            // The check reads the field just written, so an empty list, for example after every
            // weekday is cleared, disables the button.
            button.setEnabled(!this.$owner.setWeekdayPositions.isEmpty());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("addDayButton");
            throw null;
        }
    }
}
