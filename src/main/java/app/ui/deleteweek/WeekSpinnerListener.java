/*
 * Copies the spinner's zero-based position into DeleteWeekViewModel.selectedWeek; picking the
 * label for week 3 stores 2. onNothingSelected leaves the last stored value unchanged.
 */
package app.ui.deleteweek;

import android.view.View;
import android.widget.AdapterView;

public final class WeekSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final DeleteWeekDialogFragment fragment;

    public WeekSpinnerListener(DeleteWeekDialogFragment deleteWeekDialogFragment) {
        this.fragment = deleteWeekDialogFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        DeleteWeekDialogFragment deleteWeekDialogFragment = this.fragment;
        int i2 = DeleteWeekDialogFragment.INITIAL_SELECTION;
        deleteWeekDialogFragment.getDeleteWeekViewModel().selectedWeek = i;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
