/*
 * Forwards each emitted map of one-rep maxes unchanged to the DiaryFragment's controller via
 * setOneRepMaxes.
 */
package app.diary.data;

import androidx.lifecycle.Observer;

import java.util.Map;

public final class OneRepMaxesObserver<T> implements Observer {
    public final DiaryFragment fragment;

    public OneRepMaxesObserver(DiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Map map = (Map) o;
        this.fragment.getController().setOneRepMaxes(map);
    }
}
