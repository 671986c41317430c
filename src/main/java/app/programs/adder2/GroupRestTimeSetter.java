/*
 * Takes a rest time chosen in a dialog and finds the group the fragment last recorded as clicked.
 * It then launches a coroutine on the global scope that hands the group id and the converted value
 * to the view model's repository. The call returns Unit at once, and the write finishes later. If
 * no group was ever clicked, it throws an uninitialized-property exception and launches nothing.
 */
package app.programs.adder2;

import com.allelin.valdaro.dataModels.ProgramGroupData;
import com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise;
import com.allelin.valdaro.ui.programs.quareRex.editor.QuareRexViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupRestTimeSetter extends Lambda implements Function1 {
    /**
     * Holder whose fragment supplies both the view model and the clicked group.
     */
    public final RestTimeDialogLambda $viewHolder;

    public GroupRestTimeSetter(RestTimeDialogLambda viewHolder) {
        super(1);
        this.$viewHolder = viewHolder;
    }

    @Override
    public Object invoke(Object rest) {
        // The argument may be any Number and is read as a long.
        long it = ((Number) rest).longValue();
        QuareRexViewModel quareRexViewModel = this.$viewHolder.fragment.getViewModel();
        ProgramGroupWithSetsAndExercise programGroupWithSetsAndExercise = this.$viewHolder.fragment.clickedGroup;
        if (programGroupWithSetsAndExercise != null) {
            ProgramGroupData programGroup = programGroupWithSetsAndExercise.programGroup;
            Intrinsics.checkExpressionValueIsNotNull(programGroup, "clickedGroup.programGroup");
            long groupId = programGroup.getId();
            // The picked rest time is in seconds, the group stores milliseconds
            long restTimeMillis = (int) it * 1000L;
            QuareRexRepository quareRexRepository = quareRexViewModel.repository;
            Objects.requireNonNull(quareRexRepository);
            // GlobalScope ties the work to no lifecycle, so it keeps running after the fragment
            // goes away.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetGroupRestTimeCoroutine(quareRexRepository, groupId, restTimeMillis, null));
            return Unit.INSTANCE;
        }
        // Reached only when clickedGroup is still null.
        Intrinsics.throwUninitializedPropertyAccessException("clickedGroup");
        throw null;
    }
}
