/*
 * Observes the shared day state for a QuareRexDialogFragment. Every emitted day is stored as
 * clickedDay, which submit needs for dialog type 2, and for type 2 the day's name also prefills
 * the edit text.
 */
package quarerex;

import com.allelin.valdaro.dataModels.ProgramDayData;
import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class DayObserver<T> implements Observer {
    public final QuareRexDialogFragment fragment;

    @Override
    public void onChanged(Object o) {
        ProgramDayWithGroupsWithSetsAndExercise day = (ProgramDayWithGroupsWithSetsAndExercise) o;
        this.fragment.clickedDay = day;
        if (this.fragment.dialogType == 2) {
            ProgramDayData dayData = day.day;
            Intrinsics.checkNotNullExpressionValue(dayData, "day.day");
            String name = dayData.getName();
            Intrinsics.checkNotNullExpressionValue(name, "day.day.name");
            // setEditTextValue skips the new_day placeholder string, so a day that still has that
            // name leaves the field as it is.
            this.fragment.setEditTextValue(name);
        }

    }

    public DayObserver(QuareRexDialogFragment fragment) {
        this.fragment = fragment;
    }
}
