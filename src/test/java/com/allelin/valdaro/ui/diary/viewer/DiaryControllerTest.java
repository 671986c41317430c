/*
 * Tests how DiaryController turns a day's set groups into Epoxy models, and how those models bind
 * and react to clicks. Small helpers build exercises, sets and groups, and `build` pushes groups
 * into the controller and returns the resulting models. The binding tests attach the adapter to a
 * RecyclerView measured at a fixed size, so rows are created without a window, then read views and
 * click buttons. A `RecordingListener` captures the callbacks. The last test ticks a set's
 * completion and then switches on edit mode, where the same buttons report different actions.
 */
package com.allelin.valdaro.ui.diary.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ProgressionScaler;
import app.di.SetOrderer;
import app.di.WeightCountKey;
import app.epoxy.models.AddProgramEmptyItemModel_;
import app.epoxy.models.AmrapSetItemModel_;
import app.epoxy.models.BlankFooter75dpModel_;
import app.epoxy.models.SetHeaderModel_;
import app.epoxy.models.SetItemModel_;
import app.epoxy.models.SupersetSeparatorModel_;

import com.airbnb.epoxy.EpoxyModel;
import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.dataModels.SetGroupWithSetsAndExercise;
import com.allelin.valdaro.dataModels.SetWithExercise;
import com.allelin.valdaro.utils.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** The diary's set rows: the models DiaryController builds from a day's groups, and the rows they bind. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiaryControllerTest {
    /**
     * A fresh context and controller are set up before each test, so state such as listeners or
     * edit mode never carries over between tests.
     */
    private Application context;
    private DiaryController controller;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        // This static must be set before the controller builds any models, since it is shared
        // app-wide.
        App.resources = context.getResources();
        // The controller uses a real ProgressionScaler and SetOrderer, so model order and values
        // come from their actual logic.
        controller = new DiaryController(context, new ProgressionScaler(), new SetOrderer());
        controller.setDate("2024-01-01");
        // "kg" reappears both as the set model's `unit` field and in the bound row text, for
        // example "5 x 100.00 kg".
        controller.setWeightUnit("kg");
    }

    /**
     * The id is set after construction so sets can refer to the exercise through `getId()`.
     */
    private static ExerciseData exercise(long id, String name, int type) {
        ExerciseData exercise = new ExerciseData(name, null, type);
        exercise.setId(id);
        return exercise;
    }

    /**
     * Builds a set whose exercise list holds only the given exercise. The id, amrap flag and
     * position decide which row type is built and which id the callbacks later report.
     */
    private static SetWithExercise set(int id, int position, ExerciseData exercise, int reps, double weight, boolean amrap) {
        SetWithExercise set = new SetWithExercise();
        set.setData = new SetData(reps, weight, exercise.getId(), position, 1);
        set.setData.setId(id);
        set.setData.setAmrap(amrap);
        set.exercise = Collections.singletonList(exercise);
        return set;
    }

    /**
     * Uses the same id for the group constructor and its group id. The varargs sets are copied
     * into a mutable list. With no sets, the group is the empty case.
     */
    private static SetGroupWithSetsAndExercise group(int id, String name, boolean superset, SetWithExercise... sets) {
        SetGroupWithSetsAndExercise group = new SetGroupWithSetsAndExercise();
        group.setGroup = new SetGroup(LocalDate.of(2024, 1, 1), id, name);
        group.setGroup.setGroupId(id);
        group.setGroup.setSupersetGroup(superset);
        group.setList = new ArrayList<>(List.of(sets));
        return group;
    }

    /**
     * Idles the main looper so any posted model build runs before the adapter's models are copied;
     * otherwise the copy could be stale or empty.
     */
    private List<EpoxyModel<?>> build(List<SetGroupWithSetsAndExercise> groups) {
        controller.setSetGroups(groups);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.getAdapter().getCopyOfModels();
    }

    @Test
    public void buildsHeaderSetRowsSeparatorsEmptyTextAndFooter() {
        ExerciseData squat = exercise(1, "Squat", 1);
        ExerciseData pullUp = exercise(2, "Pull Up", 2);
        List<EpoxyModel<?>> models = build(List.of(
                group(1, "Legs", false, set(10, 0, squat, 5, 100.0, false), set(11, 1, squat, 5, 100.0, true)),
                group(2, "Superset", true, set(20, 0, squat, 3, 80.0, false), set(21, 1, pullUp, 8, 0.0, false),
                        set(22, 2, squat, 3, 80.0, false), set(23, 3, pullUp, 8, 0.0, false)),
                group(3, "Empty", false)));

        List<Class<?>> types = new ArrayList<>();
        models.forEach(model -> types.add(model.getClass()));
        // Expected 12 models. Legs gives a header, a plain set, then an AMRAP row for set 11. The
        // superset's four alternating squat and pull-up sets give two rows, a separator, then two
        // more rows. The empty group gives a header plus the add-program item. A single footer
        // closes the list.
        assertEquals(List.of(SetHeaderModel_.class, SetItemModel_.class, AmrapSetItemModel_.class,
                SetHeaderModel_.class, SetItemModel_.class, SetItemModel_.class, SupersetSeparatorModel_.class,
                SetItemModel_.class, SetItemModel_.class,
                SetHeaderModel_.class, AddProgramEmptyItemModel_.class, BlankFooter75dpModel_.class), types);
        assertEquals("Legs", ((SetHeaderModel_) models.get(0)).headerText);
        assertEquals("Squat", ((SetItemModel_) models.get(1)).exerciseName);
        assertEquals("kg", ((SetItemModel_) models.get(1)).unit);
        assertTrue(((SetItemModel_) models.get(1)).plateCalcIsEnabled);
        // Index 9 is the third header, after 3 Legs models and 6 superset models.
        assertEquals("Empty", ((SetHeaderModel_) models.get(9)).headerText);
    }

    @Test
    public void rowsBindIntoTheirLayoutsAndReportClicks() {
        ExerciseData squat = exercise(1, "Squat", 1);
        // One-rep max is keyed by exercise id. Rep records are keyed by weight and exercise
        // through WeightCountKey, here 6 reps at 100 kg for exercise 1.
        controller.setOneRepMaxes(java.util.Map.of(1L, 120.0));
        controller.setRepRecords(java.util.Map.of(new WeightCountKey(1, 100.0), 6));
        List<SetData> opened = new ArrayList<>();
        List<Double> plateWeights = new ArrayList<>();
        controller.setListener(new RecordingListener(opened, plateWeights));
        build(List.of(group(1, "Legs", false, set(10, 0, squat, 5, 100.0, false), set(11, 1, squat, 5, 100.0, true))));

        // Builds a real activity for the view context. The exact 1080 by 4000 measure and layout
        // make the LinearLayoutManager create all three rows as children 0, 1 and 2.
        RecyclerView list = new RecyclerView(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(controller.getAdapter());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        View header = list.getChildAt(0);
        assertEquals("Legs", ((TextView) header.findViewById(R.id.header_text_view)).getText().toString());
        View setRow = list.getChildAt(1);
        assertEquals("Squat", ((TextView) setRow.findViewById(R.id.diary_exercise_name_text)).getText().toString());
        assertEquals("5 x 100.00 kg", ((TextView) setRow.findViewById(R.id.set_item_text)).getText().toString());
        // The plate calculator reports the set's weight, 100.0, not its reps.
        setRow.findViewById(R.id.plate_calculator_button).performClick();
        assertEquals(List.of(100.0), plateWeights);
        View amrapRow = list.getChildAt(2);
        assertEquals("5 x 100.00 kg", ((TextView) amrapRow.findViewById(R.id.amrap_set_item_text)).getText().toString());
        // rep record at 100 kg is 6, so 7 reps beat it
        assertEquals("7 reps for a rep record", ((TextView) amrapRow.findViewById(R.id.amrap_reps_text)).getText().toString());
        // The AMRAP row's edit button goes to `onSetOpened`, so the recorded set is number 11.
        amrapRow.findViewById(R.id.amrap_diary_edit_button).performClick();
        assertEquals(11, opened.get(0).getId());
        assertTrue(!((CheckBox) amrapRow.findViewById(R.id.amrap_set_completed_checkbox)).isChecked());
    }

    @Test
    public void quickEditModeTurnsTheRowButtonsIntoCopyAndDeleteAndTickingReportsTheRestTime() {
        ExerciseData squat = exercise(1, "Squat", 1);
        List<String> actions = new ArrayList<>();
        controller.setListener(new RecordingListener(new ArrayList<>(), new ArrayList<>()) {
            @Override public void onSetSelected(SetData setData) { actions.add("copy " + setData.getId()); }
            @Override public void onSetEditRequested(SetData setData) { actions.add("delete " + setData.getId()); }
            @Override public void onSetCompletedChanged(SetData setData, long restTime) { actions.add("done " + setData.getId() + " rest " + restTime); }
        });
        SetGroupWithSetsAndExercise legs = group(1, "Legs", false, set(10, 0, squat, 5, 100.0, false));
        // The rest time is set on the group, so the completion callback is expected to carry 120
        // as its rest argument.
        legs.setGroup.setRestTime(120);
        build(List.of(legs));
        RecyclerView list = layOut();
        View setRow = list.getChildAt(1);
        CheckBox done = setRow.findViewById(R.id.set_completed_checkbox);
        // The click is made while the box is pressed, as a touch would leave it.
        done.setPressed(true);
        done.performClick();
        assertEquals(List.of("done 10 rest 120"), actions);

        // Turning on edit mode needs another looper idle and a new layout, because the old views
        // were bound in the previous mode.
        controller.setEditModeState(true);
        shadowOf(Looper.getMainLooper()).idle();
        list = layOut();
        setRow = list.getChildAt(1);
        // In edit mode the edit button reports `onSetSelected`, recorded as "copy", and the plate
        // button reports `onSetEditRequested`, recorded as "delete". The expected list depends on
        // this click order.
        setRow.findViewById(R.id.diary_edit_button).performClick();
        setRow.findViewById(R.id.plate_calculator_button).performClick();
        assertEquals(List.of("done 10 rest 120", "copy 10", "delete 10"), actions);
    }

    /**
     * Same attach, measure and layout steps as the binding test, returning a list whose first
     * child is the group header.
     */
    private RecyclerView layOut() {
        RecyclerView list = new RecyclerView(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(controller.getAdapter());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * Stores only opened sets and plate-calculator weights in the caller's lists; every other
     * callback does nothing. Tests needing more override methods in an anonymous subclass.
     */
    private static class RecordingListener implements DiaryController.SetActionListener {
        private final List<SetData> opened;
        private final List<Double> plateWeights;

        RecordingListener(List<SetData> opened, List<Double> plateWeights) {
            this.opened = opened;
            this.plateWeights = plateWeights;
        }

        @Override public void onSetSelected(SetData setData) { }
        @Override public void onSetOpened(SetWithExercise setData) { opened.add(setData.setData); }
        @Override public void onSetEditRequested(SetData setData) { }
        @Override public void onSetGroupMenuRequested(SetGroup setGroup, List<SetWithExercise> setList, View sender) { }
        @Override public void onSetGroupToggled(SetGroup setGroup) { }
        @Override public void onSetCompletedChanged(SetData setData, long defaultRestTimerTime) { }
        @Override public void onExerciseInfoRequested(com.allelin.valdaro.ui.diary.DiarySharedViewModel.AmrapHistoryInfo info) { }
        @Override public void onPlateCalcRequested(double weight) { plateWeights.add(weight); }
        @Override public void onSetNoteRequested(SetWithExercise set) { }
        @Override public void onOneRepMaxCalculated(int setId, int maxReps) { }
        @Override public void onRepRecordComputed(int setId, int recordReps) { }
    }
}
