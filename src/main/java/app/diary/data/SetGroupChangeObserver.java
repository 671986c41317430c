/*
 * Cancels the fragment's rest timer for a GroupChangeEvent only when its shouldCancel flag is set
 * and its date equals this fragment's date; other events are ignored.
 */
package app.diary.data;

import androidx.lifecycle.Observer;

import app.diary.viewmodel.GroupChangeEvent;
import kotlin.jvm.internal.Intrinsics;

public final class SetGroupChangeObserver<T> implements Observer {
    public final DiaryFragment fragment;

    public SetGroupChangeObserver(DiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        GroupChangeEvent groupChange = (GroupChangeEvent) o;
        if (groupChange.shouldCancel && Intrinsics.areEqual(groupChange.date, DiaryFragment.getFragmentDate(this.fragment))) {
            this.fragment.cancelRestTimer();
        }
    }
}
