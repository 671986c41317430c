/*
 * Drives the program screens end to end under Robolectric. `openPrograms` launches
 * `ProgramActivity` with the drawer intent for `nav_programs`, and every action is followed by
 * `idle` so background database work and the main looper can settle. `find` locates a shown text
 * view by its exact text, and `tap` clicks it or its nearest clickable ancestor. `ok` presses the
 * first child of a dialog's positive-button container, and `enterName` fills and confirms the
 * newest fragment's name dialog. Stored results are read through `MainActivityTest.off`. `stop`
 * closes and clears the static `StrengthDatabase` singleton, which would otherwise outlive the
 * test.
 */
package com.allelin.valdaro.ui.programs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.model.ExerciseSetItem;
import app.programs.adder2.EditProgramSetFragment;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ProgramCategory;
import com.allelin.valdaro.dataModels.ProgramSetWithExercise;
import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.ui.diary.MainActivityTest;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The program screens, reached from the launcher through the drawer and used as a user would. */
@RunWith(RobolectricTestRunner.class)
public class ProgramScreensTest {
    private ProgramActivity activity;

    @After
    public void stop() {
        StrengthDatabase.INSTANCE.close();
        // Clearing the static after closing it keeps the next test from being handed this test's
        // closed database.
        StrengthDatabase.INSTANCE = null;
    }

    private void openPrograms() {
        activity = Robolectric.buildActivity(ProgramActivity.class, MainActivityTest.drawer(R.id.nav_programs)).setup().get();
        idle();
    }

    /** Lets the database's background work and the main looper run. */
    private static void idle() {
        // A fixed wait rather than a condition: 20 rounds of idling the main looper and sleeping
        // 20 ms, about 400 ms in all.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown unchecked, so the helper can be called without a `throws` clause.
                throw new RuntimeException(e);
            }
        }
    }

    /** The shown text view with this text, or null. */
    private static TextView find(View view, String text) {
        // Only shown views with exactly this whole text count, so hidden pages or tabs holding the
        // same text are skipped.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        // Depth-first in child order; the first shown match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the view, or the row holding it. */
    private static void tap(View view) {
        // Climbs the parents until a view takes clicks, so tapping a row's label clicks the row
        // that handles it.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Presses the first child of the sheet's positive-button container, then lets the resulting
     * work settle.
     */
    private static void ok(DialogFragment sheet) {
        ((ViewGroup) sheet.requireDialog().findViewById(R.id.btnPositiveContainer)).getChildAt(0).performClick();
        idle();
    }

    /** The name dialog the screen shows, given the name and OK-ed. */
    private void enterName(String name) {
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Takes the last fragment in the activity's manager, which must be the name dialog the
        // screen has just shown.
        DialogFragment dialog = (DialogFragment) fragments.getFragments().get(fragments.getFragments().size() - 1);
        ((EditText) dialog.requireDialog().findViewById(R.id.program_adder_dialog_edit_text)).setText(name);
        ok(dialog);
    }

    // The save button shows on opening the builder
    @Test
    public void theBuildersSaveButtonShowsAndSavesTheProgram() throws Exception {
        openPrograms();
        click(R.id.add_program_fab);
        // The builder's save button is visible as soon as the builder opens, before anything is
        // added.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.program_adder_complete_fab).getVisibility());

        click(R.id.program_adder_complete_fab);
        enterName("My program");

        // Saving with a name stores exactly one CUSTOM program.
        assertEquals(1, (int) MainActivityTest.off(() -> StrengthDatabase.INSTANCE.programDao().countByCategory(ProgramCategory.CUSTOM)));
        assertNotNull(find(activity.getWindow().getDecorView(), "My program")); // the library lists it
    }

    // A group's "Add exercise", an exercise picked, its set entered
    @Test
    public void setsEnteredForAPickedExerciseAreStoredInTheGroup() throws Exception {
        openPrograms();
        click(R.id.add_program_fab);
        click(R.id.add_program_add_day_button);
        click(R.id.program_adder_add_group_button);
        // The builder's dialogs live three fragment managers down: the primary navigation
        // fragment, its first child, then that child's first child. Their first fragment is the
        // dialog on show.
        FragmentManager builder = activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager()
                .getFragments().get(0).getChildFragmentManager().getFragments().get(0).getChildFragmentManager();
        for (String exercise : new String[] {"Back Extension", "Barbell Row"}) {
            click(R.id.add_program_add_exercise_button);
            // The first fragment is the exercise picker's dialog; its window's decor view is
            // searched for the exercise name.
            tap(find(((DialogFragment) builder.getFragments().get(0)).requireDialog().getWindow().getDecorView(), exercise));
            // Once an exercise is picked, the first fragment in the same manager is the set-entry
            // sheet.
            EditProgramSetFragment sheet = (EditProgramSetFragment) builder.getFragments().get(0);
            // 80 is entered as a percentage and stored as a 0.8 modifier, as checked below.
            sheet.percentText.setText("80");
            sheet.repsText.setText("5");
            sheet.additionalWeightText.setText(""); // cleared: no additional weight
            ok(sheet);
        }

        // The program count is passed where a program id is taken; this reads the new program when
        // ids run from 1 to the count.
        List<ProgramSetWithExercise> sets = MainActivityTest.off(() -> StrengthDatabase.INSTANCE.programDayDao().getDaysWithExercises(
                StrengthDatabase.INSTANCE.programDao().count())).get(0).groupWithSets.get(0).programSets;
        assertEquals(2, sets.size());
        // Sets are stored in the order they were added, with Back Extension first.
        assertEquals("Back Extension", sets.get(0).exercise.get(0).getName());
        assertEquals("Barbell Row", sets.get(1).exercise.get(0).getName());
        assertEquals(0.8, sets.get(1).setData.getModifier(), 1e-9);
        assertEquals(5, sets.get(1).setData.getReps());
        // The cleared additional-weight field is stored as 0.
        assertEquals(0, sets.get(1).setData.getAdditionalWeight(), 0);
    }

    // Rename a custom program from its detail screen
    @Test
    public void aRenamedCustomProgramIsStoredAndShown() throws Exception {
        openPrograms();
        // `insert` returns the new row's id, which is used to read the program back after the
        // rename.
        long id = MainActivityTest.off(() -> StrengthDatabase.INSTANCE.programDao().insert(new ExerciseSetItem("Mine", 1, 1, ProgramCategory.CUSTOM)));
        ((TabLayout) activity.findViewById(R.id.program_viewer_category_tabs)).getTabAt(5).select();
        // Lets the tab switch and its list load before searching for the program's row.
        idle();
        // Tapping the listed program opens its detail screen, whose menu holds the rename action.
        tap(find(activity.getWindow().getDecorView(), "Mine"));

        Shadows.shadowOf(activity).clickMenuItem(R.id.program_detail_viewer_rename_program);
        idle();
        enterName("Renamed");

        // The rename is stored under the same id.
        assertEquals("Renamed", MainActivityTest.off(() -> StrengthDatabase.INSTANCE.programDao().getProgramById(id)).exerciseName);
        // Going back to the library must show the new name there, not only in the database.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertNotNull(find(activity.getWindow().getDecorView(), "Renamed")); // the library lists it
    }
}
