/*
 * Observer that casts each emitted value to a List and hands it directly to the fragment
 * controller's setDayList.
 */
package app.programs.adder2;

import java.util.List;

public final class DayListObserver<T> implements h1.y_2 {
    public final QuareRexFragment fragment;

    @Override
    public void a(final Object o) {
        final List days = (List) o;
        this.fragment.controller.setDayList(days);
    }

    public DayListObserver(final QuareRexFragment fragment) {
        this.fragment = fragment;
    }
}
