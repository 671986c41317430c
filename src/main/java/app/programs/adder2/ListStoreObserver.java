/*
 * Observer that null-checks each emitted list and stores it in the fragment's copyGroupPositions;
 * SetClickListener reads that field when it builds a day move.
 */
package app.programs.adder2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListStoreObserver<T> implements h1.y_2 {
    public final QuareRexFragment fragment;

    public ListStoreObserver(final QuareRexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(final Object o) {
        final List it = (List) o;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this.fragment.copyGroupPositions = it;
    }
}
