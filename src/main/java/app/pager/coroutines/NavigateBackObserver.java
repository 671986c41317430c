/*
 * Opens the fragment's picker dialog on every emission. The Boolean value is cast but never read,
 * so false triggers it too.
 */
package app.pager.coroutines;

import androidx.lifecycle.Observer;

import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerFragmentKotlin;

public final class NavigateBackObserver<T> implements Observer {
    public final QuareRexPagerFragmentKotlin fragment;

    @Override
    public final void onChanged(Object t) {
        Boolean shouldGoBack = (Boolean) t;
        QuareRexPagerFragmentKotlin.showPickerDialog(fragment);
    }

    public NavigateBackObserver(QuareRexPagerFragmentKotlin fragment) {
        this.fragment = fragment;
    }
}
