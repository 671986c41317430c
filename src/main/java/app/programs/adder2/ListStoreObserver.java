package app.programs.adder2;

import java.util.List;

public final class ListStoreObserver<T> implements h1.y_2 {
    public final QuareRexFragment fragment;

    public ListStoreObserver(final QuareRexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(final Object o) {
        final List it = (List) o;
        md.j_2.d(it, "it");
        this.fragment.copyGroupPositions = it;
    }
}
