/*
 * Function applied to a DiaryAddSetDialog that sets its title to the name of the shared view
 * model's clicked exercise and returns Unit.
 */
package app.diary.pager;

import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;

import app.diary.data.DiaryAddSetDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExerciseNameSetter extends Lambda implements Function1 {

    private final DiaryPagerFragment fragment;

    public ExerciseNameSetter(DiaryPagerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object diaryAddSetDialog) {
        DiaryAddSetDialog dialog = (DiaryAddSetDialog) diaryAddSetDialog;
        Intrinsics.checkNotNullParameter(dialog, "$receiver");
        DiaryPagerFragment pager = fragment;
        int defaultIndex = DiaryPagerFragment.DEFAULT_INDEX;
        // The name is read at call time, so the title follows the exercise clicked most recently;
        // a null name fails the check below.
        String name = pager.getSharedViewModel().getClickedExercise().getName();
        Intrinsics.checkNotNullExpressionValue(name, "sharedViewModel.clickedExercise.name");
        dialog.title(name);
        return Unit.INSTANCE;
    }
}
