/*
 * Builds each list screen's controller on its own, feeds it model objects and checks the rows it
 * produces once laid out. Every test fills a controller through its setters, then calls rows,
 * which runs the pending main-looper work, attaches the controller's adapter to a measured
 * RecyclerView and returns the laid-out children in order; text reads one TextView out of a row.
 * setUp fixes the theme and the static App.resources before any controller runs. Several tests
 * also click a row and check what the controller hands to its listener.
 */
package com.allelin.valdaro.epoxyControllers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.PlateCalculatorInfo;
import app.model.ExerciseSetItem;
import app.model.WorkoutEntry;
import app.model.WorkoutWithSets;

import com.airbnb.epoxy.EpoxyController;
import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.dataModels.ProgramCategory;
import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.dataModels.SetGroupWithSetsAndExercise;
import com.allelin.valdaro.dataModels.SetWithExercise;
import com.allelin.valdaro.ui.exercisePicker.ExerciseGroupSelectionController;
import com.allelin.valdaro.ui.exercisePicker.ExerciseListController;
import com.allelin.valdaro.ui.programManager.ManageProgramsController;
import com.allelin.valdaro.ui.programManager.priveNia.PriveNiaController;
import com.allelin.valdaro.utils.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** The lists of the plate calculator, exercise picker, program library, manage programs and a program's workouts: the rows each controller builds, bound into their layouts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ControllerRowsTest {
    /**
     * The Robolectric application; expected strings are read from it so assertions follow the
     * resource values.
     */
    private Application context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The theme and the static App.resources are set from this run's application before any
        // controller code reads them.
        context.setTheme(R.style.AppTheme);
        App.resources = context.getResources();
    }

    /** Lays the controller's rows out in a RecyclerView, as the screens show them. */
    public static List<View> rows(EpoxyController controller) {
        // Idle the main looper first so any model build the setters posted has run before the
        // adapter is read.
        shadowOf(Looper.getMainLooper()).idle();
        // A fresh, fully set-up activity gives the list a real activity context to inflate its
        // rows in.
        RecyclerView list = new RecyclerView(Robolectric.buildActivity(Activity.class).setup().get());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(controller.getAdapter());
        // An exact 1080 by 6000 px measure: only rows that fit in 6000 px are laid out and
        // returned, which is room enough for these short lists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        // Children come in on-screen order, so index 0 is the top row.
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the row
     * has no view with that id.
     */
    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void plateCalculatorListsPlatesTotalsAndRemainder() {
        PlateCalculatorController controller = new PlateCalculatorController();
        // LinkedHashMap keeps insertion order, so the 20.0 plate comes first and its row is row 0.
        Map<Double, Integer> plates = new LinkedHashMap<>();
        plates.put(20.0, 2);
        plates.put(2.5, 1);
        controller.setPlates(plates);
        controller.setInfo(new PlateCalculatorInfo(20.0, 107.5, 1.25));
        List<View> rows = rows(controller);
        // Four rows: one per plate size (rows 0 and 1), then the total and the remainder; row 0
        // shows the count 2 of the 20.0 plate.
        assertEquals(4, rows.size());
        assertEquals("2", text(rows.get(0), R.id.plate_calculator_plates));
        // The 107.5 given in the info comes back with two decimals, and the 1.25 as the remainder.
        assertEquals("Total: 107.50", text(rows.get(2), R.id.plate_calculator_total_weight_text));
        assertEquals("Remaining: 1.25", text(rows.get(3), R.id.plate_calculator_remaining_text));

        // With no plates the list shrinks to one row, which carries the too-low message in the
        // remainder view.
        controller.setPlates(Collections.emptyMap());
        rows = rows(controller);
        assertEquals(1, rows.size());
        assertEquals(context.getString(R.string.plate_calculator_weight_too_low), text(rows.get(0), R.id.plate_calculator_remaining_text));
    }

    @Test
    public void exercisePickerRowsShowCheckBoxesAndReportClicks() {
        ExerciseListController controller = new ExerciseListController();
        ExerciseData squat = new ExerciseData("Squat", ExerciseData.MuscleCategory.UNDEFINED, 1);
        squat.setId(2);
        List<ExerciseData> clicked = new ArrayList<>();
        controller.setListener(new ExerciseListController.ExerciseListener() {
            @Override public void onInfoClick(ExerciseData data) { }
            @Override public void onCheckedChange(ExerciseData data, boolean checked) { }
            @Override public void onExerciseClick(ExerciseData data) { clicked.add(data); }
        });
        controller.setCheckBoxesEnabled(true);
        // Id 2 matches the squat's id, so its box is ticked; setCheckBoxesEnabled makes the box
        // visible.
        controller.setCheckBoxIds(List.of(2L));
        controller.setExerciseDataList(List.of(squat));
        List<View> rows = rows(controller);
        // One exercise yields two rows; only row 0 is the exercise itself.
        assertEquals(2, rows.size());
        assertEquals("Squat", text(rows.get(0), R.id.exercise_text_view));
        CheckBox checkBox = rows.get(0).findViewById(R.id.exercise_picker_check_box);
        assertEquals(View.VISIBLE, checkBox.getVisibility());
        assertEquals(true, checkBox.isChecked());
        // A click on the name reaches onExerciseClick; the other two callbacks record nothing.
        rows.get(0).findViewById(R.id.exercise_text_view).performClick();
        assertEquals(List.of(squat), clicked);
    }

    @Test
    public void programLibraryShowsWeeksAndDaysPerWeekAndHandsOnTheSelection() {
        ZenveRexController controller = new ZenveRexController();
        // the DAO fills a program's days into reps, its weeks into position, isComplex into isChecked
        ExerciseSetItem program = new ExerciseSetItem("5/3/1", 12, 4, ProgramCategory.UNDEFINED);
        program.id = 7;
        program.isChecked = true;
        List<String> selected = new ArrayList<>();
        // The listener receives id, weeks, name, category and the superset flag; the recorded
        // string puts them in the order id, category, weeks, name, flag.
        controller.setListener((id, weeks, name, category, supersetFlag) -> selected.add(id + " " + category + " " + weeks + " " + name + " " + supersetFlag));
        controller.setPrograms(List.of(program));
        List<View> rows = rows(controller);
        assertEquals("5/3/1", text(rows.get(0), R.id.program_text_view));
        // 12 days over 4 weeks: the row shows 4 weeks and 12 / 4 = 3 days per week.
        assertEquals("4 weeks", text(rows.get(0), R.id.program_weeks_text));
        assertEquals("3 days per week", text(rows.get(0), R.id.program_days_text));
        rows.get(0).findViewById(R.id.program_card).performClick();
        // Clicking the card passes id 7, category UNDEFINED as 0, 4 weeks, the name, and isChecked
        // as the superset flag true.
        assertEquals(List.of("7 0 4 5/3/1 true"), selected);
    }

    @Test
    public void managedProgramsShowNameDateOrFlexibleAndEmptyList() {
        ManageProgramsController controller = new ManageProgramsController();
        WorkoutWithSets flexible = new WorkoutWithSets();
        // A null date with the last flag true makes this the flexible entry; its row shows the
        // flexible-date text instead of a date.
        flexible.entry = new WorkoutEntry(7, null, false, true);
        ExerciseSetItem program = new ExerciseSetItem("Starting Strength", 3, 12, null);
        flexible.sets = List.of(program);
        WorkoutWithSets deleted = new WorkoutWithSets();
        deleted.entry = new WorkoutEntry(8, LocalDate.of(2024, 3, 1), false, false);
        // An entry with no program sets is listed under the deleted-program name.
        deleted.sets = List.of();
        controller.setTormeLia(List.of(flexible, deleted));
        List<View> rows = rows(controller);
        assertEquals("Starting Strength", text(rows.get(0), R.id.manage_programs_name));
        assertEquals(context.getString(R.string.flex_date_description), text(rows.get(0), R.id.manage_programs_date));
        assertEquals(context.getString(R.string.deleted_program), text(rows.get(1), R.id.manage_programs_name));

        controller.setTormeLia(List.of());
        // An empty list still lays out two rows.
        assertEquals(2, rows(controller).size());
    }

    @Test
    public void aProgramsWorkoutShowsGroupsAndSetsWithUnits() {
        PriveNiaController controller = new PriveNiaController(context.getSharedPreferences("p", 0));
        ExerciseData run = new ExerciseData("Run", ExerciseData.MuscleCategory.UNDEFINED, 4);
        run.setId(3);
        SetWithExercise set = new SetWithExercise();
        // The set's 30.0 is shown with two decimals and a minutes unit for this exercise.
        set.setData = new SetData(0, 30.0, 3, 0, 1);
        set.setData.setId(1);
        set.exercise = List.of(run);
        SetGroupWithSetsAndExercise group = new SetGroupWithSetsAndExercise();
        group.setGroup = new SetGroup(LocalDate.of(2024, 1, 1), 0, "Cardio");
        group.setList = new ArrayList<>(List.of(set));
        // Rows: the group header first, then each of its sets.
        controller.setGroups(List.of(group));
        List<View> rows = rows(controller);
        assertEquals("Cardio", text(rows.get(0), R.id.header_text_view));
        assertEquals("Run", text(rows.get(1), R.id.diary_exercise_name_text));
        assertEquals("30.00 min", text(rows.get(1), R.id.set_item_text));
    }

    @Test
    public void addSetOffersTheDaysGroupsNumberedFromOne() {
        ExerciseGroupSelectionController controller = new ExerciseGroupSelectionController();
        SetGroup legs = new SetGroup(LocalDate.of(2024, 1, 1), 0, "Legs");
        legs.setGroupId(3);
        List<SetGroup> selected = new ArrayList<>();
        controller.setListener(selected::add);
        controller.setSetGroups(List.of(legs));
        // Row 0 is the header text; each group follows, numbered one above its position 0.
        List<View> rows = rows(controller);
        assertEquals(context.getString(R.string.exercise_group_selection_header), text(rows.get(0), R.id.exercise_group_selection_empty_text));
        assertEquals("Legs", text(rows.get(1), R.id.header_text_view));
        assertEquals("1", text(rows.get(1), R.id.exercise_group_selection_header_number));
        // Clicking a group row hands that same SetGroup to the listener.
        rows.get(1).performClick();
        assertEquals(List.of(legs), selected);

        controller.setSetGroups(List.of());
        // With no groups, row 0's text switches to the empty-list message.
        assertEquals(context.getString(R.string.exercise_group_selection_empty_item), text(rows(controller).get(0), R.id.exercise_group_selection_empty_text));
    }
}
