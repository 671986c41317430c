/*
 * Shows the user's added programs in a list and handles each program's overflow menu: delete, edit
 * start date, open EditTmsFragment, show workouts, and convert. Clicking a row stores that program
 * in the view model as clickedProgram, and every menu action reads it back from there. Both
 * date-picker uses end in onDateSet, where the view model's convertSelected flag chooses between
 * converting the program and shifting its start date. That flag is also saved in the
 * instance-state bundle and restored in onCreate. The view model is created lazily and scoped to
 * this fragment, and controller must be set before onCreateView runs.
 */
package com.allelin.valdaro.ui.programManager;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.allelin.valdaro.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;
import org.threeten.bp.temporal.ChronoUnit;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

import program.repository.TormeLiaObserver;
import program.repository.ManageProgramsBaseFragment;
import program.repository.ConversionResultObserver;
import program.repository.ConvertAddedToRegularJob;
import program.repository.ProgramActionClickListener;
import program.repository.ProgramConvertClickListener;
import program.repository.UpdateStartDateJob;

import app.melvinix.EditTmsFragment;

import app.database.dao.AddedProgramDao;

import app.model.WorkoutEntry;
import app.model.WorkoutWithSets;
import app.model.ExerciseSetItem;

import util.UiUtils;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class ManageProgramsFragment extends ManageProgramsBaseFragment
        implements ManageProgramsController.ProgramListener,
                    PopupMenu.OnMenuItemClickListener,
                    DatePickerDialog.OnDateSetListener {

    public static final int INITIAL_STATE = 0;
    /**
     * Resolved on the first getViewModel call; the store comes from this fragment through
     * ViewModelStoreProvider wrapping FragmentProvider, so the view model lives as long as this
     * fragment, and the null last argument leaves the fragment's default factory in use.
     */
    public final Lazy viewModel;
    public View rootView;
    public AlertDialog dialog;
    /**
     * onCreateView reads its adapter and registers this fragment as its listener, so it must be
     * non-null by then.
     */
    public ManageProgramsController controller;

    public ManageProgramsFragment() {
        // View model scoped to this fragment's own view model store
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ManageProgramsViewModel.class),
                new ViewModelStoreProvider(new FragmentProvider(this)),
                this::getDefaultViewModelCreationExtras,
                null
        );
    }

    /**
     * The first call creates the view model; later calls return the same instance.
     */
    public final ManageProgramsViewModel getViewModel() {
        return (ManageProgramsViewModel) viewModel.getValue();
    }

    // -----------------------------------------------------------------------
    // Date picker
    // -----------------------------------------------------------------------

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is 0-based
        LocalDate date = LocalDate.of(year, monthOfYear + 1, dayOfMonth);

        // The flag is set in onMenuItemClick just before the picker opens, true for conversion and
        // false for date editing.
        if (getViewModel().convertSelected) {
            showConvertingDialog();
            ManageProgramsViewModel vm = getViewModel();
            long programId = getViewModel().getClickedProgram().entry.id;
            // GlobalScope is not tied to the view model or fragment, so the conversion is not
            // cancelled when either is destroyed; its outcome returns through the view model's
            // results LiveData, observed in onCreateView.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ConvertAddedToRegularJob(vm, programId, date, null));
        } else {
            // If the picked day is three days after the stored start date, daysDiff is 3; an
            // earlier day gives a negative count, which is passed on unchanged.
            long daysDiff = ChronoUnit.DAYS.between(
                    getViewModel().getClickedProgram().entry.date, date);
            int message;
            // Picking the same day launches no job and only shows the skipping message.
            if (daysDiff != 0) {
                ManageProgramsViewModel vm = getViewModel();
                // viewModelScope is cancelled when the view model is cleared, unlike the
                // GlobalScope launch above.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new UpdateStartDateJob(vm, daysDiff, null));
                message = R.string.start_date_updated;
            } else {
                message = R.string.skipping_date_update;
            }
            // The toast appears right after the launch, before the update job has finished.
            Toast.makeText(requireContext(), getString(message), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The dialog cannot be closed by back press or an outside tap; it is kept in the dialog field
     * so it can be reached after this method returns.
     */
    public final void showConvertingDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(
                requireContext(), R.style.MaterialAlertDialog_Rounded);
        builder.setMessage(getString(R.string.converting_in_progress_message));
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.show();
    }

    public final void showDatePicker(DatePickerDialog datePicker) {
        datePicker.setHighlightedDays(UiUtils.today());
        // Closes the picker when the fragment pauses, so it is not left open across recreation.
        datePicker.dismissOnPause(true);
        // The title depends on convertSelected, so callers must set the flag before calling this.
        String title = getString(getViewModel().convertSelected
                ? R.string.convert_to_regualr_date_picker_title
                : R.string.manage_programs_edit_start_date);
        datePicker.setTitle(title);
        datePicker.show(getChildFragmentManager(), null);
    }

    // -----------------------------------------------------------------------
    // Overflow menu click
    // -----------------------------------------------------------------------

    @Override
    public void onProgramClick(WorkoutWithSets program, View view) {
        // Stored before the menu is built, because onMenuItemClick and onDateSet read the program
        // from the view model, not from this parameter.
        getViewModel().clickedProgram = program;

        ContextThemeWrapper wrapper = new ContextThemeWrapper(
                requireContext(), R.style.AppTheme_PopupOverlay);
        PopupMenu menu = new PopupMenu(wrapper, view);
        MenuInflater menuInflater = menu.getMenuInflater();
        menuInflater.inflate(R.menu.manage_programs_overflow_menu, menu.getMenu());
        menu.setOnMenuItemClickListener(this);

        // A completed program disables the edit item only when its first set is checked; an
        // uncompleted one always disables it. Only the completed branch calls sets.get(0), so a
        // completed program with no sets lands in the catch, which also disables showing workouts.
        try {
            if (program.entry.isCompleted) {
                Object obj0 = program.sets.get(0);
                boolean isChecked = ((ExerciseSetItem) obj0).isChecked;
                if (isChecked) {
                    menu.getMenu().findItem(R.id.manage_programs_edit_tms).setEnabled(false);
                }
            } else {
                menu.getMenu().findItem(R.id.manage_programs_edit_tms).setEnabled(false);
            }
            // The menu is shown before the date and convert items below are changed.
            menu.show();
        } catch (IndexOutOfBoundsException e) {
            menu.getMenu().findItem(R.id.manage_programs_edit_tms).setEnabled(false);
            menu.getMenu().findItem(R.id.manage_programs_show_workouts).setEnabled(false);
            menu.show();
        }

        WorkoutEntry entry = program.entry;
        // For a synced program, date editing is disabled and the convert item gets the
        // convert-to-regular title; otherwise date editing is enabled and it gets the
        // convert-to-flex title.
        if (entry.isSynced) {
            menu.getMenu().findItem(R.id.manage_programs_edit_date).setEnabled(false);
            {
                String title = getString(R.string.program_manager_convert_to_regular_menu_option);
                menu.getMenu().findItem(R.id.manage_programs_convert_to_flex).setTitle(title);
            }
        } else {
            menu.getMenu().findItem(R.id.manage_programs_edit_date).setEnabled(true);
            {
                String title = getString(R.string.program_manager_convert_to_flex_menu_option);
                menu.getMenu().findItem(R.id.manage_programs_convert_to_flex).setTitle(title);
            }
        }
    }

    // -----------------------------------------------------------------------
    // Lifecycle
    // -----------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model already survives configuration changes; the bundle restores the flag when
        // the view model itself was lost.
        if (savedInstanceState != null) {
            getViewModel().convertSelected = savedInstanceState.getBoolean("CONVERT_SELECTED");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage_programs, container, false);
        rootView = view;

        RecyclerView recyclerView = view.findViewById(R.id.manage_programs_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter comes from controller, so a null controller fails here.
        recyclerView.setAdapter(controller.getAdapter());

        controller.setListener(this);
        // Needed for onPrepareOptionsMenu to be called, which then hides every item.
        setHasOptionsMenu(true);

        // Observe added programs
        AddedProgramDao addedProgramDao = getViewModel().repository.addedProgramDao;
        LiveData tormeLia = addedProgramDao.getTormeLiaWithProgramsLive();
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not stack observers.
        tormeLia.observe(getViewLifecycleOwner(), new TormeLiaObserver<>(this));

        // observe conversion results
        getViewModel().results.observe(
                getViewLifecycleOwner(),
                new ConversionResultObserver<>(this)
        );

        return rootView;
    }

    // -----------------------------------------------------------------------
    // Menu items
    // -----------------------------------------------------------------------

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each branch checks for a null item, returns true once handled, and anything unmatched
        // falls through to false.
        if (item != null && item.getItemId() == R.id.manage_programs_delete) {
            // Delete program
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(
                    requireContext(), R.style.MaterialAlertDialog_Rounded);
            WorkoutWithSets program = getViewModel().getClickedProgram();
            String deleteTitle;
            // The title names the first set's exercise; a program with no sets uses a fallback
            // string in the same placeholder.
            if (program.sets.size() > 0) {
                Object[] args = new Object[1];
                Object obj0 = program.sets.get(0);
                    String deleteActiveProgram = ((ExerciseSetItem) obj0).exerciseName;
                    args[0] = deleteActiveProgram;
                deleteTitle = getString(R.string.delete_active_program, args);
            } else {
                deleteTitle = getString(R.string.delete_active_program,
                        getString(R.string.previously_deleted_program));
            }
            builder.setTitle(deleteTitle);
            builder.setMessage(getString(R.string.delete_active_program_warning));
            // Confirming runs ProgramConvertClickListener with this fragment; cancel only closes
            // the dialog.
            builder.setPositiveButton(getString(R.string.delete),
                    new ProgramConvertClickListener(this));
            builder.setNegativeButton(getString(R.string.cancel), null);
            builder.show();
            return true;
        }

        if (item != null && item.getItemId() == R.id.manage_programs_edit_date) {
            // Edit start date
            getViewModel().convertSelected = false;
            LocalDate date = getViewModel().getClickedProgram().entry.date;
            int year = date.getYear();
            Month month = date.getMonth();
            // Threeten months run 1 to 12 but the picker is 0-based, so March (3) becomes 2;
            // onDateSet adds the 1 back.
            int monthValue = month.getValue() - 1;
            int dayOfMonth = date.getDayOfMonth();
            DatePickerDialog datePicker = DatePickerDialog.newInstance(this, year, monthValue, dayOfMonth);
            showDatePicker(datePicker);
            return true;
        }

        // This item is enabled only for a completed program whose first set is unchecked, so
        // sets.get(0) below has an element.
        if (item != null && item.getItemId() == R.id.manage_programs_edit_tms) {
            EditTmsFragment melviNixDialog = new EditTmsFragment();
            long addedId = getViewModel().getClickedProgram().entry.id;
            // The entry's timestamp is what goes under the program_id key.
            long programId = getViewModel().getClickedProgram().entry.timestamp;
            int category = ((ExerciseSetItem) getViewModel().getClickedProgram().sets.get(0)).category.code;

            Bundle bundle = new Bundle();
            bundle.putLong("added_id", addedId);
            bundle.putLong("program_id", programId);
            bundle.putInt("category", category);
            melviNixDialog.setArguments(bundle);
            melviNixDialog.show(getChildFragmentManager(), null);
            return true;
        }

        if (item != null && item.getItemId() == R.id.manage_programs_show_workouts) {
            NavController action = NavHostFragment.findNavController(this);
            HashMap<String, Object> navData = new HashMap<>();
            navData.put("addedProgramId", getViewModel().getClickedProgram().entry.id);
            navData.put("programId", getViewModel().getClickedProgram().entry.timestamp);
            // Arguments for the workout viewer destination
            Bundle args = new Bundle();
            // Both keys were put just above, so each check takes the stored value; the Long casts
            // hold because id and timestamp are long fields boxed on put.
            if (!navData.containsKey("addedProgramId")) {
                args.putLong("addedProgramId", 0L);
            } else {
                args.putLong("addedProgramId", (Long) navData.get("addedProgramId"));
            }
            if (!navData.containsKey("programId")) {
                args.putLong("programId", 0L);
            } else {
                args.putLong("programId", (Long) navData.get("programId"));
            }
            action.navigate(R.id.action_manageProgramsFragment_to_priveNiaFragment, args);
            return true;
        }

        if (item != null && item.getItemId() == R.id.manage_programs_convert_to_flex) {
            WorkoutEntry addedProgram = getViewModel().getClickedProgram().entry;
            // A synced program opens the date picker for conversion; an unsynced one asks for
            // confirmation in a dialog instead.
            if (addedProgram.isSynced) {
                getViewModel().convertSelected = true;
                Calendar calendar = Calendar.getInstance();
                // Calendar.MONTH is already 0-based, matching the picker, so no adjustment is made
                // here.
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                        this,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                showDatePicker(datePickerDialog);
            } else {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(
                        requireContext(), R.style.MaterialAlertDialog_Rounded);
                builder.setPositiveButton(getString(R.string.convert_to_flex_button),
                        new ProgramActionClickListener(this));
                builder.setNegativeButton(getString(R.string.cancel), null);
                builder.setTitle(getString(R.string.convert_to_flex_title));
                builder.setMessage(getString(R.string.convert_to_flex_message));
                builder.show();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written before super so the flag lands in the same bundle onCreate later reads.
        outState.putBoolean("CONVERT_SELECTED", getViewModel().convertSelected);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides every options-menu item while this fragment is shown.
        Iterator<MenuItem> iterator = UiUtils.menuItems(menu).iterator();
        while (iterator.hasNext()) {
            iterator.next().setVisible(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
