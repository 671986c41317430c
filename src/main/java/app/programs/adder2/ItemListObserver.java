/*
 * Replaces the owner fragment's copyDayPositions field with each emitted list. Unlike the weekday
 * observer, it updates no views, and a null emission fails before the field changes.
 */
package app.programs.adder2;

import java.util.List;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListObserver<T> implements Observer {
    public final QuareRexFragment $owner;

    @Override
    public void onChanged(Object value) {
        List it = (List) value;
        QuareRexFragment quareRexFragment = this.$owner;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        quareRexFragment.copyDayPositions = it;
    }

    public ItemListObserver(QuareRexFragment owner) {
        this.$owner = owner;
    }
}
