/*
 * Builds CSV rows of workout sets by passing a header and then one row per set to the receiver's
 * a(). It walks each set group in the list and, for each set in the group's sorted order, emits
 * the date, group name, first exercise name, reps, weight, completion and AMRAP flags, and note.
 */
package app.di;

import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.dataModels.SetGroupWithSetsAndExercise;
import com.allelin.valdaro.dataModels.SetWithExercise;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class WorkoutCsvExporter extends Lambda implements Function1 {
    /**
     * Raw list; elements are cast to SetGroupWithSetsAndExercise while iterating, so any other
     * element type throws ClassCastException.
     */
    public final List groups;

    @Override
    public Object invoke(Object o) {
        u3.c_2 writer = (u3.c_2) o;
        Intrinsics.checkNotNullParameter(writer, "$receiver");
        // The header has eight names, and every row below fills the same eight columns in this
        // order.
        writer.a("Date", "Group", "Exercise", "Reps", "Weight", "IsCompleted", "IsAMRAP", "Notes");
        for (SetGroupWithSetsAndExercise group : (List<SetGroupWithSetsAndExercise>) groups) {
            SetGroup setGroup = group.setGroup;
            Intrinsics.checkNotNullExpressionValue(setGroup, "group.setGroup");
            org.threeten.bp.LocalDate date = setGroup.getDate();
            String dateText;
            // A null date becomes an empty cell; otherwise the cell holds LocalDate.toString's ISO
            // year-month-day text.
            if (date == null || (dateText = date.toString()) == null) {
                dateText = "";
            }
            SetGroup setGroup1 = group.setGroup;
            Intrinsics.checkNotNullExpressionValue(setGroup1, "group.setGroup");
            // Date and group name are read once per group and repeated on every row of its sets.
            String groupName = setGroup1.getGroupName();
            for (SetWithExercise set : group.getSortedSetList()) {
                Object[] row = new Object[8];
                row[0] = dateText;
                row[1] = groupName;
                // Only the first exercise linked to the set is named; an empty exercise list
                // throws here.
                Object exerciseItem = set.exercise.get(0);
                Intrinsics.checkNotNullExpressionValue(exerciseItem, "set.exercise[0]");
                row[2] = ((ExerciseData) exerciseItem).getName();
                SetData setData = set.setData;
                Intrinsics.checkNotNullExpressionValue(setData, "set.setData");
                row[3] = String.valueOf(setData.getReps());
                Locale locale = Locale.ROOT;
                Object[] weightArgs = new Object[1];
                SetData setData1 = set.setData;
                Intrinsics.checkNotNullExpressionValue(setData1, "set.setData");
                weightArgs[0] = setData1.getWeight();
                // Locale.ROOT gives two decimals with a dot on any device, so a weight of 82.5 is
                // written as 82.50.
                String weightText = String.format(locale, "%.2f", Arrays.copyOf(weightArgs, 1));
                Intrinsics.checkNotNullExpressionValue(weightText, "java.lang.String.format(locale, format, *args)");
                row[4] = weightText;
                SetData setData2 = set.setData;
                Intrinsics.checkNotNullExpressionValue(setData2, "set.setData");
                // Both flags are written as the text true or false.
                row[5] = String.valueOf(setData2.isCompleted());
                SetData setData3 = set.setData;
                Intrinsics.checkNotNullExpressionValue(setData3, "set.setData");
                row[6] = String.valueOf(setData3.isAmrap());
                SetData setData4 = set.setData;
                Intrinsics.checkNotNullExpressionValue(setData4, "set.setData");
                String note = setData4.getNote();
                // A null note becomes an empty cell rather than the text null.
                if (note == null) {
                    note = "";
                }
                row[7] = note;
                // Each row goes to a() as one Object array of eight strings, matching the header
                // columns.
                writer.a(row);
            }
        }
        return Unit.INSTANCE;
    }

    public WorkoutCsvExporter(List groups) {
        super(1);
        this.groups = groups;
    }
}
