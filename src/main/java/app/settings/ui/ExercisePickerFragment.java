/*
 * Exercise picker that stores the chosen exercise as the default in its view model's shared
 * preferences and then dismisses itself. Its view model is resolved lazily from the fragment's own
 * ViewModelStore.
 */
package app.settings.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.ui.exercisePicker.ExercisePickerViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class ExercisePickerFragment extends HiltFragment {

    public ExercisePickerFragment() {
        final FragmentOwner owner = new FragmentOwner(this);
        // Nothing is created yet; the first getViewModel call creates or fetches the view model
        // from the store that ViewModelStoreProducer returns.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ExercisePickerViewModel.class),
                new ViewModelStoreProducer(owner),
                this::getDefaultViewModelCreationExtras,
                null);
    }

    @Override
    public void onExerciseSelected(ExerciseData exercise) {
        ExercisePickerViewModel model = getViewModel();
        // The name and the id are saved under separate keys; each apply updates memory at once and
        // writes to disk asynchronously.
        model.preferences.edit().putString("default_exercise", exercise.getName()).apply();
        model.preferences.edit().putLong("default_exercise_id", exercise.getId()).apply();
        // Dismissal comes after both edits, so the choice is already in the preferences when the
        // picker closes.
        dismiss();
    }

    /**
     * This picker needs no action for favorite toggles or for clearing views.
     */
    @Override
    public void onExerciseFavoriteChanged(ExerciseData exercise, boolean favorite) {

    }

    @Override
    public void onClearViews() {

    }

    public final Lazy viewModel;

    @Override
    public ExercisePickerViewModel getViewModel() {
        return (ExercisePickerViewModel) this.viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
