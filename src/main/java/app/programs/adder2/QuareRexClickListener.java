/*
 * Turns each click callback from the editor controller into either a repository write or a UI step
 * in the fragment. Add, delete, copy and expansion clicks launch a coroutine action on GlobalScope
 * and return at once, without waiting for the write. Long clicks, toggle clicks and group clicks
 * first put the clicked item into the shared view model, then open the edit dialog, a popup menu
 * or the exercise picker. Both popup menus send their item clicks to the fragment itself, which
 * must therefore act as a menu item listener.
 */
package app.programs.adder2;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.di.QuareRexEditSetData;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ProgramDayData;
import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise;
import com.allelin.valdaro.dataModels.ProgramGroupData;
import com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise;
import com.allelin.valdaro.dataModels.ProgramSetData;
import com.allelin.valdaro.dataModels.ProgramSetWithExercise;
import com.allelin.valdaro.ui.programs.quareRex.editor.QuareRexController;
import com.allelin.valdaro.ui.programs.quareRex.editor.QuareRexViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public final class QuareRexClickListener implements QuareRexController.Listener {
    public final QuareRexFragment fragment;

    public QuareRexClickListener(final QuareRexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDayClicked(final long dayId, final int groupSize) {
        final QuareRexViewModel model = this.fragment.getViewModel();
        // The default rest is stored in seconds
        final int defaultRest = model.preferences.getInt("edit_in_progress_default_rest", 0);
        // Example: a stored 90 becomes 90000 in the action, and a missing preference gives 0.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AddGroupAction(model.repository, dayId, groupSize, defaultRest * 1000L, null));
    }

    @Override
    public void onSetClicked(long setId, long programId) {
        final QuareRexRepository repository = this.fragment.getViewModel().repository;
        // The action receives programId before setId, the reverse of this method's parameter
        // order.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DeleteProgramSetAction(repository, programId, setId, null));
    }

    @Override
    public void onSetDataClicked(final ProgramSetData set) {
        Intrinsics.checkNotNullParameter(set, "set");
        final QuareRexRepository repository = this.fragment.getViewModel().repository;
        // The whole set data object is handed to the copy action; nothing is read from it here
        // apart from the non-null check.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CopyProgramSetAction(repository, set, null));
    }

    @Override
    public void onSetLongClicked(final ProgramSetWithExercise set) {
        Intrinsics.checkNotNullParameter(set, "set");
        // The shared edit state is replaced before showEditDialog runs; the dialog title is the
        // name of the set's first exercise, so an empty exercise list throws
        // IndexOutOfBoundsException.
        this.fragment.getSharedViewModel().editState =
                new QuareRexEditSetData(this.fragment.week, null, set);
        this.fragment.showEditDialog(set.exercise.get(0).getName());
    }

    @Override
    public void onDayMenuClicked(final ProgramDayData day) {
        Intrinsics.checkNotNullParameter(day, "day");
        final QuareRexRepository repository = this.fragment.getViewModel().repository;
        // The flag is flipped on the caller's object before the launch, so the coroutine writes
        // the new value and the object already shows it.
        day.setExpanded(!day.isExpanded());
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new UpdateDayExpansionCoroutine(repository, day, null));
    }

    @Override
    public void onGroupMenuClicked(final ProgramGroupData group) {
        Intrinsics.checkNotNullParameter(group, "group");
        final QuareRexRepository repository = this.fragment.getViewModel().repository;
        // Same in-place flip as for days, applied to the group.
        group.setExpanded(!group.isExpanded());
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new UpdateGroupExpansionCoroutine(repository, group, null));
    }

    @Override
    public void onDayToggleClicked(
            final ProgramDayWithGroupsWithSetsAndExercise day,
            final View view
    ) {
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(view, "view");
        // The clicked day is published before the menu is shown; the menu's item click later goes
        // to the fragment.
        this.fragment.getSharedViewModel().getDayState().setValue(day);
        final Context wrapper = new ContextThemeWrapper(
                this.fragment.requireContext(), R.style.AppTheme_PopupOverlay);
        final PopupMenu popup = new PopupMenu(wrapper, view);
        popup.getMenuInflater().inflate(R.menu.add_program_day_overflow_menu, popup.getMenu());
        // With no weekday positions the set-weekday item is still shown, but disabled.
        if (this.fragment.setWeekdayPositions.isEmpty()) {
            final MenuItem item = popup.getMenu().findItem(R.id.add_program_set_weekday);
            Intrinsics.checkNotNullExpressionValue(item, "menu.menu.findItem(R.id.add_program_set_weekday)");
            item.setEnabled(false);
        }

        popup.setOnMenuItemClickListener(this.fragment);
        popup.show();
    }

    @Override
    public void onGroupClicked(final ProgramGroupWithSetsAndExercise group) {
        Intrinsics.checkNotNullParameter(group, "group");
        // Group and week are stored in shared state before the picker opens; the picker is shown
        // with a null tag.
        this.fragment.getSharedViewModel().getGroupState().setValue(group);
        this.fragment.getSharedViewModel().selectedWeek = this.fragment.week;
        new ExercisePickerFragment().show(this.fragment.getChildFragmentManager(), null);
    }

    @Override
    public void onGroupToggleClicked(
            final ProgramGroupWithSetsAndExercise group,
            final View view
    ) {
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(view, "view");
        this.fragment.getSharedViewModel().getGroupState().setValue(group);
        final Context wrapper = new ContextThemeWrapper(
                this.fragment.requireContext(), R.style.AppTheme_PopupOverlay);
        final PopupMenu popup = new PopupMenu(wrapper, view);
        popup.getMenuInflater().inflate(R.menu.add_program_group_overflow_menu, popup.getMenu());
        final MenuItem item = popup.getMenu().findItem(R.id.add_program_make_superset);
        // The title depends on the fragment's clickedGroup: unmark when that group is already a
        // superset, mark otherwise.
        item.setTitle(this.fragment.clickedGroup.programGroup.isSupersetGroup()
                ? R.string.unmark_superset
                : R.string.mark_superset);
        popup.setOnMenuItemClickListener(this.fragment);
        popup.show();
    }
}
