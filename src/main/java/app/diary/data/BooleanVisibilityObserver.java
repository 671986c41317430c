/*
 * Hands each observed value, cast to Boolean, to DiaryFragment.showProgress together with the held
 * fragment.
 */
package app.diary.data;

import androidx.lifecycle.Observer;

public final class BooleanVisibilityObserver<T> implements Observer {

    public final DiaryFragment fragment;

    public BooleanVisibilityObserver(
            DiaryFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean it = (Boolean) o;
        DiaryFragment fragment = this.fragment;
        DiaryFragment.showProgress(fragment, it);
    }
}
