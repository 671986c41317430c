/*
 * Observer of a program's week count that rebuilds the dialog fragment's spinner adapter,
 * replacing every label on each emission.
 */
package app.ui.deleteweek;

import android.widget.ArrayAdapter;

import com.allelin.valdaro.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WeekListObserver<T> implements h1.y_2 {
    public final DeleteWeekDialogFragment fragment;

    public WeekListObserver(DeleteWeekDialogFragment deleteWeekDialogFragment) {
        this.fragment = deleteWeekDialogFragment;
    }

    @Override
    public void a(Object it) {
        // A null or zero count only clears the adapter.
        if (it == null || ((Integer) it).intValue() == 0) {
            ArrayAdapter<String> arrayAdapter = this.fragment.adapter;
            if (arrayAdapter != null) {
                arrayAdapter.clear();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        ArrayList<String> arrayList = new ArrayList<>();
        final int intValue = ((Integer) it).intValue();
        // One label per week from 1 to the count: a count of 3 yields labels for weeks 1, 2 and 3
        // at spinner positions 0, 1 and 2. A negative count gives no labels.
        if (1 <= intValue) {
            for (int i = 1; i <= intValue; i++) {
                String string = fragment.getString(R.string.delete_week_alert_selector, Integer.valueOf(i));
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.delet\u2026ert_selector, weekNumber)");
                arrayList.add(string);
            }
        }
        ArrayAdapter<String> arrayAdapter2 = fragment.adapter;
        if (arrayAdapter2 != null) {
            arrayAdapter2.clear();
            // Clearing before addAll replaces the old labels instead of appending to them.
            arrayAdapter2.addAll(arrayList);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
