/*
 * Predicate that is true for sets positioned at or before a fixed pivot set.
 */
package app.di;

import com.allelin.valdaro.dataModels.SetData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PositionFilter extends Lambda implements Function1 {
    public final SetData pivot;
    public PositionFilter(SetData pivot) {
        super(1);
        this.pivot = pivot;
    }

    @Override
    public Object invoke(Object obj) {
        SetData data = (SetData) obj;
        // A null element is rejected with an error that names "setToRemove".
        Intrinsics.checkNotNullParameter(data, "setToRemove");
        // The test is inclusive: with pivot position 3, sets at 1, 2 and 3 give true and 4 gives
        // false, so the pivot itself matches.
        return data.getPosition() <= pivot.getPosition();
    }
}
