/*
 * Cancels the fragment's rest timer when a SkippedGroupNotification is for this fragment's date
 * and its skippedSetCount is at least the count the fragment stored in exerciseType.
 */
package app.diary.data;

import androidx.lifecycle.Observer;

import app.diary.viewmodel.SkippedGroupNotification;
import kotlin.jvm.internal.Intrinsics;

public final class SetCompletedObserver<T> implements Observer {
    public final DiaryFragment fragment;

    public SetCompletedObserver(DiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        SkippedGroupNotification skippedGroupNotification = (SkippedGroupNotification) o;
        // Example: stored 3 and skipped 3 cancels; skipped 2 leaves the timer running. areEqual
        // also counts two null dates as equal.
        if (Intrinsics.areEqual(skippedGroupNotification.fragmentDate, DiaryFragment.getFragmentDate(this.fragment)) && skippedGroupNotification.skippedSetCount >= this.fragment.exerciseType) {
            this.fragment.cancelRestTimer();
        }
    }
}
