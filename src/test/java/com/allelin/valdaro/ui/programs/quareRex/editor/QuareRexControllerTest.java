/*
 * Renders a one-day program through the builder's `QuareRexController` and the detail screen's
 * `ProgramDetailViewerController`. The built rows are read with `ControllerRowsTest.rows` and
 * `text`. `setUp` applies `AppTheme`, fills `App.resources` and stores "kg" as the weight unit in
 * the preferences file "p" that both controllers receive. `program` supplies the same day, group
 * and set to both tests, with the day and group marked expanded. The builder test also checks that
 * its buttons reach the listener with the right ids, and that an empty list shows the no-days
 * message.
 */
package com.allelin.valdaro.ui.programs.quareRex.editor;

import static com.allelin.valdaro.epoxyControllers.ControllerRowsTest.rows;
import static com.allelin.valdaro.epoxyControllers.ControllerRowsTest.text;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;


import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.dataModels.ProgramDayData;
import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise;
import com.allelin.valdaro.dataModels.ProgramGroupData;
import com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise;
import com.allelin.valdaro.dataModels.ProgramSetData;
import com.allelin.valdaro.dataModels.ProgramSetWithExercise;
import com.allelin.valdaro.epoxyControllers.ProgramDetailViewerController;
import com.allelin.valdaro.utils.App;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A program's days, groups and sets: as the program builder edits them and as the program detail shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuareRexControllerTest {
    private Application context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The theme is applied to the context before the controllers inflate any row from it.
        context.setTheme(R.style.AppTheme);
        App.resources = context.getResources();
        // `commit` writes synchronously, so the unit is stored before either controller reads the
        // preferences.
        context.getSharedPreferences("p", 0).edit().putString("weight", "kg").commit();
    }



    /** Day 1 "Heavy" with group "Main" (rest 90 s, kept in milliseconds) holding 3 x 5 squats at 80 %. */
    private static List<ProgramDayWithGroupsWithSetsAndExercise> program() {
        ExerciseData squat = new ExerciseData("Squat", ExerciseData.MuscleCategory.UNDEFINED, 1);
        // The exercise id is set explicitly, since these objects never pass through the database.
        squat.setId(2);
        ProgramSetWithExercise set = new ProgramSetWithExercise();
        // The set row renders this as "3 x 5 @ 80%", so the 0.8 shows as 80%.
        set.setData = new ProgramSetData(2, 5, 0.8, 5, 3, 0);
        set.setData.setId(9);
        set.exercise = List.of(squat);
        ProgramGroupWithSetsAndExercise group = new ProgramGroupWithSetsAndExercise();
        group.programGroup = new ProgramGroupData(0, 4, "Main", 1);
        group.programGroup.setId(5);
        // 90000 ms is 90 s, which the group row shows as "Rest 1:30".
        group.programGroup.setRestTime(90000);
        group.programGroup.setExpanded(true);
        // The lists are wrapped in `ArrayList` so they can be changed, unlike the ones `List.of`
        // returns.
        group.programSets = new ArrayList<>(List.of(set));
        ProgramDayWithGroupsWithSetsAndExercise day = new ProgramDayWithGroupsWithSetsAndExercise();
        day.day = new ProgramDayData(1, 1, "Heavy", 3);
        day.day.setId(4);
        day.day.setExpanded(true);
        day.groupWithSets = new ArrayList<>(List.of(group));
        return new ArrayList<>(List.of(day));
    }

    @Test
    public void builderShowsDaysGroupsSetsAndHandsOnTheirActions() {
        QuareRexController controller = new QuareRexController(context.getSharedPreferences("p", 0), context);
        List<String> actions = new ArrayList<>();
        controller.setListener(new QuareRexController.Listener() {
            // Only four callbacks record anything; every action they log carries an id, so the
            // check shows which object each button reports.
            @Override public void onDayClicked(long programDayId, int week) { actions.add("add group to day " + programDayId); }
            @Override public void onSetClicked(long programGroupId, long programSetId) { actions.add("delete set " + programSetId); }
            @Override public void onSetDataClicked(ProgramSetData set) { }
            @Override public void onSetLongClicked(ProgramSetWithExercise set) { }
            @Override public void onDayMenuClicked(ProgramDayData day) { }
            @Override public void onGroupMenuClicked(ProgramGroupData group) { }
            @Override public void onDayToggleClicked(ProgramDayWithGroupsWithSetsAndExercise day, View view) { actions.add("day overflow " + day.day.getId()); }
            @Override public void onGroupClicked(ProgramGroupWithSetsAndExercise group) { }
            @Override public void onGroupToggleClicked(ProgramGroupWithSetsAndExercise group, View view) { actions.add("group overflow " + group.programGroup.getId()); }
        });
        controller.setDayList(program());
        List<View> rows = rows(controller);
        // One day, one group and one set give four rows; the first three are checked by their
        // text.
        assertEquals(4, rows.size());
        assertEquals("Heavy", text(rows.get(0), R.id.add_program_day_header_text));
        // The header shows the day's number, 1, not its id, 4.
        assertEquals("Day 1", text(rows.get(0), R.id.add_program_day_number));
        assertEquals("Main", text(rows.get(1), R.id.add_program_group_header_text));
        assertEquals("Rest 1:30", text(rows.get(1), R.id.add_program_rest_time_text));
        assertEquals("Squat", text(rows.get(2), R.id.add_program_exercise_name));
        assertEquals("3 x 5 @ 80%", text(rows.get(2), R.id.add_program_set_item));

        // The buttons are clicked in row order, so the recorded list must come back in that order.
        rows.get(0).findViewById(R.id.program_adder_add_group_button).performClick();
        rows.get(0).findViewById(R.id.add_program_day_overflow_button).performClick();
        rows.get(1).findViewById(R.id.add_program_group_overflow_button).performClick();
        rows.get(2).findViewById(R.id.add_program_delete_set_button).performClick();
        // The day's callbacks report id 4, the group's 5 and the set's 9, not their positions or
        // numbers.
        assertEquals(List.of("add group to day 4", "day overflow 4", "group overflow 5", "delete set 9"), actions);

        // An empty day list leaves a single row holding the no-days message.
        controller.setDayList(new ArrayList<>());
        rows = rows(controller);
        assertEquals(context.getString(R.string.add_program_no_days), text(rows.get(0), R.id.add_program_empty_text));
    }

    @Test
    public void programDetailShowsDayGroupAndSetPrescription() {
        ProgramDetailViewerController controller = new ProgramDetailViewerController(context.getSharedPreferences("p", 0), context);
        controller.setDays(program());
        List<View> rows = rows(controller);
        // The detail view yields four rows for the same program as the builder.
        assertEquals(4, rows.size());
        assertEquals("Heavy", text(rows.get(0), R.id.program_detail_day_header_item_text));
        assertEquals("Day 1", text(rows.get(0), R.id.program_detail_day_number_text));
        assertEquals("Main", text(rows.get(1), R.id.program_detail_grp_header_item_text));
        // With one group holding one set, the superset marker is hidden.
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.superset_image).getVisibility());
        assertEquals("3 x 5 @ 80%", text(rows.get(2), R.id.program_detail_set_item_text));
    }
}
