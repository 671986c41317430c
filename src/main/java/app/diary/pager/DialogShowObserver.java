/*
 * When the emitted flag is true, builds a DiaryAddSetDialog and gives it the host activity as its
 * window context. It then lets ExerciseNameSetter configure it and shows it. A false value does
 * nothing, and a null value fails the "showDialog" check.
 */
package app.diary.pager;

import androidx.fragment.app.FragmentActivity;

import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;

import app.diary.data.DiaryAddSetDialog;

import androidx.lifecycle.Observer;


import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class DialogShowObserver implements Observer {

    public final DiaryPagerFragment fragment;

    public DialogShowObserver(DiaryPagerFragment diaryPagerFragment) {
        this.fragment = diaryPagerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(bool, "showDialog");
        if (bool.booleanValue()) {
            DiaryPagerFragment diaryPagerFragment = this.fragment;
            int i = DiaryPagerFragment.DEFAULT_INDEX;
            Objects.requireNonNull(diaryPagerFragment);
            DiaryAddSetDialog diaryAddSetDialog = new DiaryAddSetDialog();
            FragmentActivity requireActivity = diaryPagerFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            ExerciseNameSetter exerciseNameSetter = new ExerciseNameSetter(diaryPagerFragment);
            Intrinsics.checkNotNullParameter(requireActivity, "ctx");
            Intrinsics.checkNotNullParameter(exerciseNameSetter, "func");
            // The context is set before the setter runs and before show, so the dialog has a
            // window context when it is configured and displayed.
            diaryAddSetDialog.setWindowContext(requireActivity);
            exerciseNameSetter.invoke(diaryAddSetDialog);
            diaryAddSetDialog.show();
        }
    }
}
