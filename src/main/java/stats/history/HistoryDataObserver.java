/*
 * Forwards each list that reaches a to StatsHistoryController.setHistoryData; StatsHistoryFragment
 * registers it in onCreateView against the view lifecycle.
 */
package stats.history;

import com.allelin.valdaro.ui.stats.history.StatsHistoryController;

import h1.y_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryDataObserver<T> implements y_2 {
    public final StatsHistoryFragment fragment;

    @Override
    public void a(Object value) {
        List data = (List) value;
        StatsHistoryController historyController = fragment.controller;
        // If controller was never assigned, this throws the uninitialized-property exception
        // rather than calling into a null controller.
        if (historyController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }

        historyController.setHistoryData(data);
    }

    public HistoryDataObserver(StatsHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
