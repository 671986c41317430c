/*
 * Reacts to the sort-order spinner in StatsHistoryFragment. It compares the selected adapter item
 * with two string resources. A match stores SortOrder.NEWEST or SortOrder.OLDEST on the fragment's
 * StatsHistoryViewModel and then calls refreshSelection.
 */
package stats.history;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.SortOrder;
import com.allelin.valdaro.ui.stats.history.StatsHistoryViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class OrderSelectionListener implements AdapterView.OnItemSelectedListener {
    public final StatsHistoryFragment fragment;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Adapter adapter;
        Object item;
        // With no parent or no adapter the item stays null, which equals neither label, so the
        // method returns and the current order is kept.
        if (parent != null && (adapter = parent.getAdapter()) != null) {
            item = adapter.getItem(position);
        } else {
            item = null;
        }
        StatsHistoryViewModel model;
        SortOrder sortOrder;
        // Matching is by displayed text, so the entries of the history_order_selection array
        // loaded by bindSpinner must equal these two strings; an unmatched entry changes nothing.
        if (Intrinsics.areEqual(item, this.fragment.getString(R.string.history_newest_first))) {
            int defaultPosition = StatsHistoryFragment.defaultPosition;
            model = this.fragment.getViewModel();
            sortOrder = SortOrder.NEWEST;
        } else {
            if (!Intrinsics.areEqual(item, this.fragment.getString(R.string.history_oldest_first))) {
                return;
            }
            int defaultPosition = StatsHistoryFragment.defaultPosition;
            model = this.fragment.getViewModel();
            sortOrder = SortOrder.OLDEST;
        }
        // The order is written before refreshSelection is called, so anything that call reads from
        // sortOrder sees the new value.
        model.sortOrder = sortOrder;
        model.refreshSelection();
    }

    public OrderSelectionListener(StatsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
