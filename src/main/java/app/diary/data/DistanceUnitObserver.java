/*
 * Forwards each observed value, cast to String, to the diary fragment controller's
 * setDistanceUnit.
 */
package app.diary.data;

import androidx.lifecycle.Observer;

public final class DistanceUnitObserver<T> implements Observer {

    public final DiaryFragment fragment;

    public DistanceUnitObserver(
            DiaryFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        String it = (String) o;
        fragment.getController().setDistanceUnit(it);
    }
}
