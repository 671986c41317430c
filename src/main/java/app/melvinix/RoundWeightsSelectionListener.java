/*
 * Shows the rounding-number spinner only when an item other than position 0 is chosen; position 0
 * hides it with GONE so it takes no layout space. Clearing the selection changes nothing.
 */
package app.melvinix;

import android.view.View;
import android.widget.AdapterView;

public final class RoundWeightsSelectionListener implements AdapterView.OnItemSelectedListener {

    public final EditTmsFragment fragment;

    public RoundWeightsSelectionListener(EditTmsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        if (pos == 0) {
            fragment.roundWeightsNumberSpinner.setVisibility(View.GONE);
        } else {
            fragment.roundWeightsNumberSpinner.setVisibility(View.VISIBLE);
        }
    }
}
