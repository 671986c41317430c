/*
 * Tests the picker's exercise list the way its screen joins the parts: the filter goes into
 * `filterData`, and `switchMap` turns each filter into a `getExercises` query. Each test opens a
 * fresh database and builds the view model over a repository on its exercise DAO and a private
 * preferences file. Patterns arrive with their `%` wildcards already in place. An empty category
 * list keeps every muscle, while a non-empty one narrows the name matches. A favourite moves to
 * the front.
 */
package com.allelin.valdaro.ui.exercisePicker;

import static com.allelin.valdaro.database.StrengthDatabaseTest.value;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.stats.ExerciseRepository;

import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.database.StrengthDatabaseTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The exercise picker: search by name, filter by muscle, favourites first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExercisePickerViewModelTest {
    private StrengthDatabase db;
    private ExercisePickerViewModel viewModel;

    @Before
    public void setUp() {
        db = StrengthDatabaseTest.open(RuntimeEnvironment.getApplication());
        // Mode 0 is `Context.MODE_PRIVATE`.
        viewModel = new ExercisePickerViewModel(new ExerciseRepository(db.exerciseDao()),
                RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0));
    }

    @After
    public void tearDown() {
        db.close();
    }

    /** As ExercisePickerBaseFragment joins them: the list follows the filter. */
    private List<String> pick(String pattern, List<ExerciseData.MuscleCategory> categories) {
        // The filter is set before the `switchMap` is built, so the mapped LiveData starts from
        // this filter when it is read.
        viewModel.filterData.setValue(new ExercisePickerViewModel.FilterData(pattern, categories));
        // A new `switchMap` is built on each call, so earlier picks leave no observers behind that
        // feed this result.
        LiveData<List<ExerciseData>> exercises = Transformations.switchMap(viewModel.filterData, viewModel::getExercises);
        List<String> names = new ArrayList<>();
        value(exercises).forEach(exercise -> names.add(exercise.getName()));
        return names;
    }

    @Test
    public void searchAndMuscleFilterWithFavouritesFirst() {
        assertEquals(List.of("Front Squat", "Squat"), pick("%squat%", List.of()));
        // Row 2 is Squat, as the reordered result after the update shows.
        ExerciseData squat = db.exerciseDao().getExerciseById(2);
        squat.setFavorite(true);
        // Only the stored row changes; the next `pick` re-runs the query and sees the new
        // favourite flag.
        db.exerciseDao().update(squat);
        assertEquals(List.of("Squat", "Front Squat"), pick("%squat%", List.of()));
        // "%" matches every name, so QUADRICEPS alone leaves only the two squats, and the
        // favourite is still first.
        assertEquals(List.of("Squat", "Front Squat"), pick("%", List.of(ExerciseData.MuscleCategory.QUADRICEPS)));
        // With two categories, an exercise of either one is kept: both deadlifts pass.
        assertEquals(List.of("Deadlift", "Romanian Deadlift"),
                pick("%dead%", List.of(ExerciseData.MuscleCategory.LOWERBACK, ExerciseData.MuscleCategory.HAMSTRINGS)));
        // No deadlift is filed under QUADRICEPS, so the combined filter yields an empty list
        // rather than the name matches alone.
        assertEquals(List.of(), pick("%dead%", List.of(ExerciseData.MuscleCategory.QUADRICEPS)));
    }
}
