/*
 * Passes each emitted map straight to setRepRecords on the DiaryFragment's controller, without
 * filtering.
 */
package app.diary.data;

import androidx.lifecycle.Observer;

import java.util.Map;

public final class RepRecordsObserver<T> implements Observer {
    public final DiaryFragment fragment;

    public RepRecordsObserver(DiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Map map = (Map) o;
        this.fragment.getController().setRepRecords(map);
    }
}
