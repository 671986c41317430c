/*
 * Forwards each observed value, cast to String, to the diary fragment controller's setWeightUnit.
 */
package app.diary.data;

import androidx.lifecycle.Observer;

public final class WeightUnitObserver<T> implements Observer {

    public final DiaryFragment fragment;

    public WeightUnitObserver(
            DiaryFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        String it = (String) o;
        fragment.getController().setWeightUnit(it);
    }
}
