/*
 * Stores each observed group, with its sets and exercise, in the owner fragment's clickedGroup
 * field. The rest-time handler reads that field and throws if no group has arrived yet.
 */
package app.programs.adder2;

import com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramGroupObserver<T> implements Observer {
    public final QuareRexFragment $owner;

    @Override
    public void onChanged(Object value) {
        ProgramGroupWithSetsAndExercise it = (ProgramGroupWithSetsAndExercise) value;
        QuareRexFragment quareRexFragment = this.$owner;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        quareRexFragment.clickedGroup = it;
    }

    public ProgramGroupObserver(QuareRexFragment owner) {
        this.$owner = owner;
    }
}
