package stats.history;

import com.allelin.valdaro.ui.stats.history.StatsHistoryController;

import h1.y_2;

import java.util.List;

public final class HistoryDataObserver<T> implements y_2 {
    public final StatsHistoryFragment fragment;

    @Override
    public void a(Object value) {
        List data = (List) value;
        StatsHistoryController historyController = fragment.controller;
        if (historyController == null) {
            md.j_2.j("controller");
            throw null;
        }

        historyController.setHistoryData(data);
    }

    public HistoryDataObserver(StatsHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
