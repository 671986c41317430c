/*
 * Lets the user pick exercises for the stats screen and writes the choice into a
 * StatsSharedViewModel obtained through the activity-level store and factory providers, while
 * ExercisePickerViewModel lives in this fragment's own store. Tapping an exercise sets it as
 * selected, replaces the id list with just its id and dismisses the picker. Checkbox changes add
 * or remove ids in that same list. While the view exists, the list is observed and pushed into the
 * controller's checkbox ids. Checkboxes are enabled, and the title made plural, only when the
 * shared model is initialized and its retry count is zero.
 */
package app.stats.hilt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.ui.exercisePicker.ExercisePickerViewModel;
import com.allelin.valdaro.ui.stats.StatsSharedViewModel;

import kotlin.Lazy;

import fragments.FragmentViewModelLazy;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

public final class ExercisePickerFragment extends ExercisePickerFragmentBase {

    /**
     * Resolving through the activity's store lets this picker and any other code using that store
     * get the same StatsSharedViewModel instance.
     */
    public final Lazy statsViewModel$delegate = FragmentViewModelLazy.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StatsSharedViewModel.class), new ActivityStoreProvider(this), new ActivityFactoryProvider(this));
    /**
     * Assigned in the constructor, because its store producer needs a reference to this fragment.
     */
    public final Lazy exercisePickerViewModel$delegate;

    @Override
    public ExercisePickerViewModel getViewModel() {
        return (ExercisePickerViewModel) this.exercisePickerViewModel$delegate.getValue();
    }

    public final StatsSharedViewModel getStatsViewModel() {
        return (StatsSharedViewModel) this.statsViewModel$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClearViews() {
    }

    // Adds or removes the exercise id from the shared selection to match the checkbox state.
    @Override
    public void onExerciseFavoriteChanged(ExerciseData exercise, boolean isFavorite) {
        StatsSharedViewModel model = this.getStatsViewModel();
        long id = exercise.getId();
        // The value can be null when nothing has been set yet, so an empty list is used instead.
        // For example, with ids [3, 7], checking 5 gives [3, 7, 5], and then unchecking 7 gives
        // [3, 5].
        List<Long> ids = model.exerciseIds.getValue();
        if (ids == null) {
            ids = new ArrayList<>();
        }
        // The contains checks keep each id at most once and make repeated events for the same
        // state do nothing.
        if (isFavorite && !ids.contains(id)) {
            ids.add(Long.valueOf(id));
        } else if (!isFavorite && ids.contains(id)) {
            // Boxing selects List.remove(Object), so the matching id is removed, not the element
            // at that index.
            ids.remove(Long.valueOf(id));
        }
        // Setting the list back, even when it is the same instance, notifies the observer
        // registered in onCreateView.
        model.exerciseIds.setValue(ids);
    }

    @Override
    public void onExerciseSelected(ExerciseData exercise) {
        StatsSharedViewModel model = this.getStatsViewModel();
        model.selectedExercise.setValue(exercise);
        // asList returns a fixed-size list, so it is copied into an ArrayList; later add and
        // remove calls in onExerciseFavoriteChanged need a list that can change size.
        model.exerciseIds.setValue(new ArrayList<>(ArraysKt.asList(new Long[]{exercise.getId()})));
        this.dismiss();
    }

    public final boolean shouldEnableCheckBoxes() {
        // Multi-select needs the shared model initialized and no retries recorded; either
        // condition alone is not enough.
        return this.getStatsViewModel().initialized && this.getStatsViewModel().retryCount == 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Bound to the view lifecycle owner, so the observer is dropped when the view is destroyed
        // and a new one is added for each new view.
        this.getStatsViewModel().exerciseIds.observe(this.getViewLifecycleOwner(), (Observer)(new Observer() {
            @Override
            public void onChanged(Object it) {
                List ids = (List)it;
                ExercisePickerFragment.this.getController().setCheckBoxIds(ids);
            }
        }));
        // Evaluated once, when the view is created; later changes to the shared model do not
        // re-enable or disable the checkboxes.
        this.getController().setCheckBoxesEnabled(this.shouldEnableCheckBoxes());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        boolean multiSelect = this.shouldEnableCheckBoxes();
        // Uses the same rule as the checkboxes, so the title is plural exactly when multiple
        // exercises can be ticked.
        this.getToolbar().setTitle(this.getString(multiSelect ? R.string.select_exercises : R.string.select_exercise));
        super.onViewCreated(view, savedInstanceState);
    }

    public ExercisePickerFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(this);
        OwnerStoreProvider storeProducer = new OwnerStoreProvider(ownerProducer);
        // FragmentProvider returns this fragment, and OwnerStoreProvider asks it for its store. No
        // factory producer is given here.
        this.exercisePickerViewModel$delegate = FragmentViewModelLazy.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ExercisePickerViewModel.class), storeProducer, (Function0)null);
    }
}
