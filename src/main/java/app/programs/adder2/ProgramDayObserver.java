/*
 * Keeps the owner fragment's clickedDay field equal to the latest emitted day, together with its
 * groups, sets and exercises, so later handlers on the fragment act on that day.
 */
package app.programs.adder2;

import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramDayObserver<T> implements Observer {
    public final QuareRexFragment $owner;

    public ProgramDayObserver(QuareRexFragment owner) {
        this.$owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        ProgramDayWithGroupsWithSetsAndExercise it = (ProgramDayWithGroupsWithSetsAndExercise) value;
        QuareRexFragment quareRexFragment = this.$owner;
        // A null emission throws here, so clickedDay keeps its earlier value.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        quareRexFragment.clickedDay = it;
    }
}
