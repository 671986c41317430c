/*
 * Reacts to the set-type spinner in StatsHistoryFragment. It compares the selected adapter item
 * with two string resources. A match stores SetType.DEFAULT or SetType.AMRAP on the fragment's
 * StatsHistoryViewModel and then calls refreshSelection.
 */
package stats.history;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.SetType;
import com.allelin.valdaro.ui.stats.history.StatsHistoryViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AmrapSelectionListener implements AdapterView.OnItemSelectedListener {
    public final StatsHistoryFragment fragment;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Adapter adapter;
        Object item;
        // With no parent or no adapter the item stays null, which equals neither label, so the
        // method returns without touching the view model.
        if (parent != null && (adapter = parent.getAdapter()) != null) {
            item = adapter.getItem(position);
        } else {
            item = null;
        }
        StatsHistoryViewModel model;
        SetType setType;
        // Items are matched by their displayed text, so the entries of the string array that
        // bindSpinner loads into this spinner must equal these resource strings exactly; any other
        // entry is ignored.
        if (Intrinsics.areEqual(item, this.fragment.getString(R.string.history_default_selection))) {
            int defaultPosition = StatsHistoryFragment.defaultPosition;
            model = this.fragment.getViewModel();
            setType = SetType.DEFAULT;
        } else {
            if (!Intrinsics.areEqual(item, this.fragment.getString(R.string.history_amrap_selection))) {
                return;
            }
            int defaultPosition = StatsHistoryFragment.defaultPosition;
            model = this.fragment.getViewModel();
            setType = SetType.AMRAP;
        }
        // The type is written before refreshSelection is called, so anything that call reads from
        // setType sees the new choice.
        model.setType = setType;
        model.refreshSelection();
    }

    public AmrapSelectionListener(StatsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
