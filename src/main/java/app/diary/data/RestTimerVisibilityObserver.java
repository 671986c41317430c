/*
 * Passes each observed value, cast to Boolean, straight to the diary controller's
 * setRestTimerActive.
 */
package app.diary.data;

import androidx.lifecycle.Observer;

public final class RestTimerVisibilityObserver<T> implements Observer {

    public final DiaryFragment owner;

    public RestTimerVisibilityObserver(
            DiaryFragment owner
    ) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        Boolean isRestTimerVisible = (Boolean) o;
        this.owner.getController().setRestTimerActive(isRestTimerVisible);
    }
}
