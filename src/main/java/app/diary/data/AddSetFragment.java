/*
 * Lets the user choose where new diary sets go: an exercise from the picker, or a set group for
 * the current diary date. Exercise and group choices are written to DiarySharedViewModel, and most
 * of them end with dismiss(). That model comes through the same ActivityViewModelStores and
 * ActivityViewModelFactories helpers that EditSetDialogFragment uses. flagA is observed through
 * GroupSelectionObserver. The group list also opens on creation when the picker view model's
 * filterApplied is already true.
 */
package app.diary.data;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.LiveData;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;
import com.allelin.valdaro.ui.exercisePicker.ExerciseGroupSelectionController;
import com.allelin.valdaro.ui.exercisePicker.ExercisePickerViewModel;

import app.database.dao.SetGroupDao;
import app.di.SpacingItemDecoration;
import app.diary.pager.DiaryPagerRepository;
import app.exercise.groupselection.GroupSelectionCallback;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.sequences.SequencesKt;
import d1.z_2;
import h.k_2;
import org.threeten.bp.LocalDate;
import androidx.lifecycle.LifecycleOwner;


public final class AddSetFragment extends BaseDiaryFragment implements GroupSelectionCallback {
    public static final int NO_POSITION = 0;

    public ExerciseGroupSelectionController groupController;

    /**
     * Picker view model whose store is this fragment's own, reached through OwnerLambda and
     * ViewModelStoreOwnerLambda; unlike sharedViewModel, no factory lambda is passed.
     */
    public final Lazy pickerViewModel = z_2.a(
            this, Reflection.getOrCreateKotlinClass(ExercisePickerViewModel.class),
            new ViewModelStoreOwnerLambda(new OwnerLambda(this)),
            null
    );

    /**
     * Shared diary view model, read through getSharedViewModel(); its store and factory come from
     * ActivityViewModelStores and ActivityViewModelFactories for this fragment.
     */
    public final Lazy sharedViewModel = z_2.a(
            this, Reflection.getOrCreateKotlinClass(DiarySharedViewModel.class),
            new ViewModelStoreLambda(this),
            new ViewModelFactoryLambda(this)
    );

    @Override
    public void onClearViews() {
    }

    @Override
    public void onExerciseFavoriteChanged(ExerciseData exercise, boolean isFavorite) {
    }

    @Override
    public void onExerciseSelected(ExerciseData exercise) {
        // Stores the chosen exercise and enables saving. The fragment closes only when the shared
        // fab mode is GROUP; otherwise it stays open, and the selection is kept in the model.
        DiarySharedViewModel model = getSharedViewModel();
        model.clickedExercise = exercise;
        model.mutableSaveEnabled.setValue(Boolean.TRUE);
        if (getSharedViewModel().fabMode == DiarySharedViewModel.FabMode.GROUP) {
            dismiss();
        }
    }

    @Override
    public ExercisePickerViewModel getViewModel() {
        return (ExercisePickerViewModel) pickerViewModel.getValue();
    }

    /**
     * Switches the screen into group selection. It hides the fab and toolbar menu items, shows the
     * group panel with its default and custom buttons, and fills recyclerView from groupController
     * with a 16-spacing item decoration.
     */
    public final void showGroupSelection() {
        fab.hide();
        getToolbar().setTitle(getString(R.string.add_set_through_fab_toolbar_title));
        Menu menu = getToolbar().getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "toolbar.menu");
        for (MenuItem item : SequencesKt.asIterable(k_2.c(menu))) {
            item.setVisible(false);
        }
        getGroupSelectionView().setVisibility(0);
        ((Button) getGroupSelectionView().findViewById(R.id.exercise_group_selection_default_button)).setOnClickListener(new DefaultSetGroupClickListener(this));
        ((Button) getGroupSelectionView().findViewById(R.id.exercise_group_selection_custom_button)).setOnClickListener(new CustomSetClickListener(this));

        // Registering this fragment as the listener sends taps on a group to onGroupSelected.
        recyclerView.setAdapter(groupController.getAdapter());
        recyclerView.addItemDecoration(new SpacingItemDecoration(16));
        groupController.setListener(this);
        DiarySharedViewModel model = getSharedViewModel();
        LocalDate date = getSharedViewModel().getCurrentFragmentDate();
        DiaryPagerRepository repository = model.workoutRepository;
        SetGroupDao groupDao = repository.groupDao;
        // Throws if the repository's groupDao was never assigned, instead of observing through a
        // null DAO.
        if (groupDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupDao");
            throw null;
        }
        // Groups for getCurrentFragmentDate() are observed against the view lifecycle, so
        // GroupListObserver stops receiving updates once the view is destroyed.
        LiveData data = groupDao.observeByDate(date);
        Intrinsics.checkNotNullExpressionValue(data, "groupDao.getSetGroupsByDate(date)");
        data.observe(getViewLifecycleOwner(), new GroupListObserver<>(this));
    }

    public final DiarySharedViewModel getSharedViewModel() {
        return (DiarySharedViewModel) sharedViewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onGroupSelected(SetGroup setGroup) {
        // Adds the pending sets to the tapped group, identified by its group id, and then closes
        // the fragment.
        getSharedViewModel().addSetsToGroup(setGroup.getGroupId());
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // flagA is observed with the view lifecycle owner, so the observer is removed together
        // with the view.
        LiveData liveData = getSharedViewModel().flagA;
        LifecycleOwner fragment = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(fragment, "viewLifecycleOwner");
        liveData.observe(fragment, new GroupSelectionObserver<>(this));
        View view = super.onCreateView(layoutInflater, container, savedInstanceState);
        // Called only after super.onCreateView has returned the view, so a filterApplied state
        // already held by the picker view model reopens group selection on the new view.
        if (getViewModel().filterApplied) {
            showGroupSelection();
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Records whether group selection was active, under the key group_selection_state.
        outState.putBoolean("group_selection_state", this.getViewModel().filterApplied);
    }
}
