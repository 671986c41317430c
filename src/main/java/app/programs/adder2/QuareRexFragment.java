/*
 * Fragment screen for editing one week of a program. It shows days, groups and sets in a
 * RecyclerView driven by a controller and routes popup menu actions to dialogs or repository work.
 * Two view models are involved: one shared through the pager navigation graph's back stack entry,
 * and one owned by this fragment. onCreate reads the program id and week from the arguments, and
 * onCreateView wires the list, buttons and LiveData observers. onMenuItemClick acts on the clicked
 * day or group and on the position lists held in fields. Database writes run in coroutines
 * launched on GlobalScope.
 */
package app.programs.adder2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise;
import com.allelin.valdaro.dataModels.ProgramGroupData;
import com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise;
import com.allelin.valdaro.ui.programs.quareRex.QuareRexSharedViewModel;
import com.allelin.valdaro.ui.programs.quareRex.editor.QuareRexController;
import com.allelin.valdaro.ui.programs.quareRex.editor.QuareRexViewModel;

import app.database.dao.ProgramDayDao;
import app.epoxy.models.AddProgramDayHeaderModel;
import app.epoxy.models.AddProgramGroupHeaderModel;
import app.epoxy.models.AddProgramSetItemModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import quarerex.QuareRexDialogFragment;
import resttime.RestTimeDialogFragment;

import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import org.parceler.Parcels;

public final class QuareRexFragment extends HiltFragment implements PopupMenu.OnMenuItemClickListener {

    public static final int defaultPosition = 0;

    /**
     * Program being edited; it stays 0 when no arguments bundle is supplied.
     */
    public long programId;

    public int week = 1;

    public RecyclerView recyclerView;
    public Button addDayButton;
    /**
     * Must be assigned before onCreateView runs, because that method reads its adapter and sets
     * its listener without a null check.
     */
    public QuareRexController controller;

    /**
     * Targets of the popup menu. The delete, superset and name actions read these, so the matching
     * one must be set before an item is chosen.
     */
    public ProgramGroupWithSetsAndExercise clickedGroup;
    public ProgramDayWithGroupsWithSetsAndExercise clickedDay;

    /**
     * Positions offered by the copy-group picker. This action opens the picker even when the list
     * is empty.
     */
    public List<Integer> copyGroupPositions = Collections.emptyList();

    /**
     * Positions offered by the set-weekday picker.
     */
    public List<Integer> setWeekdayPositions = Collections.emptyList();

    /**
     * Positions offered by the copy-day picker. When this list is empty, that action shows an
     * error snackbar instead of a picker.
     */
    public List<Integer> copyDayPositions = Collections.emptyList();

    /**
     * The store and factory come from the pager graph's back stack entry, so every fragment using
     * that same entry gets the same instance.
     */
    public final Lazy sharedViewModel;

    /**
     * Scoped to this fragment's own ViewModelStore through FragmentOwnerLambda, so it lives only
     * as long as this fragment.
     */
    public final Lazy viewModel;

    public QuareRexFragment() {
        // Tried first by BackStackViewModelFactoryLambda. Because this returns the fragment's
        // default factory, the entry's own default is reached only if this returns null.
        Function0 factoryProducer = new Function0() {
            @Override
            public Object invoke() {
                return getDefaultViewModelProviderFactory();
            }
        };
        // the back stack entry lazy is shared by the store and factory producers
        Lazy backStackEntry = LazyKt.lazy(new QuareRexNavGraphLambda(this, R.id.quareRexPagerGraph));
        BackStackViewModelStoreLambda storeProducer = new BackStackViewModelStoreLambda(backStackEntry, null);
        // The store producer and the factory fallback both read the same backStackEntry Lazy, so
        // the graph lookup runs once.
        sharedViewModel = d1.z_2.a(this, Reflection.getOrCreateKotlinClass(QuareRexSharedViewModel.class), storeProducer, new BackStackViewModelFactoryLambda(factoryProducer, backStackEntry, null));
        FragmentOwnerLambda ownerProducer = new FragmentOwnerLambda(this);
        viewModel = d1.z_2.a(this, Reflection.getOrCreateKotlinClass(QuareRexViewModel.class), new ViewModelStoreOwnerLambda(ownerProducer), null);
    }

    public final QuareRexSharedViewModel getSharedViewModel() {
        return (QuareRexSharedViewModel) this.sharedViewModel.getValue();
    }

    public final QuareRexViewModel getViewModel() {
        return (QuareRexViewModel) this.viewModel.getValue();
    }

    /**
     * The window context and title are applied before show, so the dialog has them when it is
     * created. It is shown through the child fragment manager, tying it to this fragment.
     */
    public final void showEditDialog(String title) {
        EditProgramSetFragment editDialog = new EditProgramSetFragment();
        DialogTitleConfigurator configurator = new DialogTitleConfigurator(title);
        editDialog.windowContext = requireActivity();
        configurator.invoke(editDialog);
        editDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments, programId stays 0 and week stays 1. With arguments, a missing key
        // yields 0 from getLong and getInt, so week becomes 0 if only the id was passed.
        Bundle arguments = getArguments();
        if (arguments != null) {
            long longValue = arguments.getLong("id");
            int i = arguments.getInt("week");
            this.programId = longValue;
            this.week = i;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_program_adder, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.program_adder_recyclerview);
        this.recyclerView = (RecyclerView) findViewById;
        RecyclerView recyclerView2 = this.recyclerView;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());

        recyclerView2.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView3 = this.recyclerView;
        QuareRexController controller2 = this.controller;
        recyclerView3.setAdapter(controller2.getAdapter());
        recyclerView3.addOnScrollListener(new ScrollDirectionListener(this));
        this.controller.setListener(new QuareRexClickListener(this));
        b3.x_2.e_2 attach = b3.x_2.a(this.controller);
        RecyclerView recyclerView4 = this.recyclerView;
        attach.a(recyclerView4).a().a(AddProgramSetItemModel.class).a(new SetGroupListener(this));
        b3.x_2.e_2 attach2 = b3.x_2.a(this.controller);
        RecyclerView recyclerView5 = this.recyclerView;
        attach2.a(recyclerView5).a().a(AddProgramGroupHeaderModel.class).a(new DayGroupListener(this));
        b3.x_2.e_2 attach3 = b3.x_2.a(this.controller);
        RecyclerView recyclerView6 = this.recyclerView;
        attach3.a(recyclerView6).a().a(AddProgramDayHeaderModel.class).a(new SetClickListener(this));
        View findViewById2 = inflate.findViewById(R.id.add_program_add_day_button);
        Button button = (Button) findViewById2;
        this.addDayButton = button;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // programId and week are read at click time, so the new day goes into the week
                // this page currently shows.
                QuareRexFragment quareRexFragment = QuareRexFragment.this;
                QuareRexViewModel viewModel = quareRexFragment.getViewModel();
                long programId = quareRexFragment.programId;
                int week = quareRexFragment.week;
                QuareRexRepository repository = viewModel.repository;
                // On GlobalScope the insert is not cancelled if the fragment or its view is
                // destroyed before it finishes.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new AddDayCoroutine(repository, programId, week).run((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) c));
            }

        });
        ((Button) inflate.findViewById(R.id.add_program_add_week_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Only the program id is passed for a new week; this page's week number plays no
                // part.
                QuareRexFragment quareRexFragment = QuareRexFragment.this;
                QuareRexViewModel viewModel = quareRexFragment.getViewModel();
                long programId = quareRexFragment.programId;
                QuareRexRepository repository = viewModel.repository;
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new AddWeekCoroutine(repository, programId).run((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) c));
            }
        });
        QuareRexViewModel viewModel = getViewModel();
        long j = this.programId;
        int i = this.week;
        // The day list query takes both program id and week, so this page sees only its own week.
        ProgramDayDao programDayDao = viewModel.repository.programDayDao;

        LiveData groupsLiveData = programDayDao.getDayWithGroupsLiveData(j, i);
        // Observing with the view lifecycle owner stops delivery when the view is destroyed and
        // avoids stacking observers when the view is recreated.
        groupsLiveData.observe(getViewLifecycleOwner(), new DayListObserver<>(this));
        QuareRexViewModel viewModel2 = getViewModel();
        long j2 = this.programId;
        int i2 = this.week;

        // The same day positions query is observed directly here and again on the next line
        // together with UnusedWeekdaysMapper.
        viewModel2.repository.getDayPositions(j2, i2).observe(getViewLifecycleOwner(), new ListStoreObserver<>(this));
        h1.b0_2.a(getViewModel().repository.getDayPositions(this.programId, this.week), UnusedWeekdaysMapper.INSTANCE).observe(getViewLifecycleOwner(), new DayListObserver2<>(this));
        // These four sources live in the graph-scoped view model, so they reflect values set by
        // any fragment that shares that back stack entry.
        getSharedViewModel().combinedWeeks.observe(getViewLifecycleOwner(), new ItemListObserver<>(this));
        getSharedViewModel().getGroupState().observe(getViewLifecycleOwner(), new ProgramGroupObserver<>(this));
        getSharedViewModel().getDayState().observe(getViewLifecycleOwner(), new ProgramDayObserver<>(this));
        getSharedViewModel().selectedExercise.observe(getViewLifecycleOwner(), new ExerciseSelectObserver<>(this));
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Handled items return true to consume the click; unknown ids return false so other
        // handlers may act.
        switch (menuItem.getItemId()) {
            case R.id.add_program_copy_day:
                // Still returns true after the snackbar, so the click counts as handled even
                // though no picker opens.
                if (this.copyDayPositions.isEmpty()) {
                    Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.copy_day_error_message), Snackbar.LENGTH_LONG).show();
                    return true;
                }
                String string = getString(R.string.copy_day);
                String string2 = getString(R.string.copy_day_message);
                String string3 = getString(R.string.week_number);
                List<Integer> list = this.copyDayPositions;
                WeekdayPickerDialog weekdayPickerDialog = new WeekdayPickerDialog();
                Bundle bundle = new Bundle();
                bundle.putString("title", string);
                bundle.putString("message", string2);
                bundle.putString("spinnerExtra", string3);
                // A List<Integer> is not itself Parcelable, so Parceler wraps it. The request
                // codes 6 here, 5 for copy group and 1 for set weekday keep the three picker uses
                // apart.
                bundle.putParcelable("positions", Parcels.wrap(list));
                bundle.putInt("requestCode", 6);
                weekdayPickerDialog.setArguments(bundle);
                weekdayPickerDialog.show(getChildFragmentManager(), (String) null);
                return true;

            case R.id.add_program_copy_group:
                String string4 = getString(R.string.copy_group);
                String string5 = getString(R.string.copy_group_message);
                String string6 = getString(R.string.day_number);
                List<Integer> list2 = this.copyGroupPositions;
                WeekdayPickerDialog weekdayPickerDialog2 = new WeekdayPickerDialog();
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", string4);
                bundle2.putString("message", string5);
                bundle2.putString("spinnerExtra", string6);
                bundle2.putParcelable("positions", Parcels.wrap(list2));
                bundle2.putInt("requestCode", 5);
                weekdayPickerDialog2.setArguments(bundle2);
                weekdayPickerDialog2.show(getChildFragmentManager(), (String) null);
                return true;

            case R.id.add_program_delete_day:
                QuareRexSharedViewModel sharedViewModel = getSharedViewModel();
                ProgramDayWithGroupsWithSetsAndExercise programDayWithGroupsWithSetsAndExercise = this.clickedDay;
                // The day is stored in the shared view model before deleting, so the snackbar's
                // undo can rebuild it after the rows are gone.
                sharedViewModel.selectedDay = programDayWithGroupsWithSetsAndExercise;
                QuareRexViewModel viewModel = getViewModel();
                ProgramDayWithGroupsWithSetsAndExercise programDayWithGroupsWithSetsAndExercise2 = this.clickedDay;
                viewModel.repository.deleteDay(programDayWithGroupsWithSetsAndExercise2);
                // The delete has already been requested before the snackbar appears, so undo
                // restores data rather than cancelling the delete.
                Snackbar make = Snackbar.make(requireActivity().findViewById(R.id.program_adder_layout), getString(R.string.day_deleted), Snackbar.LENGTH_LONG);
                make.setAction(getString(R.string.undo), new UndoDayDeleteListener(this));
                make.show();
                return true;

            case R.id.add_program_delete_group:
                QuareRexSharedViewModel sharedViewModel2 = getSharedViewModel();
                ProgramGroupWithSetsAndExercise programGroupWithSetsAndExercise = this.clickedGroup;
                // Saved for UndoGroupDeleteListener, which splits this group again to restore it.
                sharedViewModel2.selectedGroup = programGroupWithSetsAndExercise;
                QuareRexViewModel viewModel2 = getViewModel();
                ProgramGroupWithSetsAndExercise programGroupWithSetsAndExercise2 = this.clickedGroup;
                QuareRexRepository repository = viewModel2.repository;
                // The split runs here on the calling thread, before the launch. The delete itself
                // then runs in DeleteGroupSuspendLambda on GlobalScope.
                ProgramGroupSetList programGroupSetList = repository.splitGroup(programGroupWithSetsAndExercise2);
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteGroupSuspendLambda(repository, programGroupSetList, null));
                Snackbar make2 = Snackbar.make(requireActivity().findViewById(R.id.program_adder_layout), getString(R.string.group_deleted), Snackbar.LENGTH_LONG);
                make2.setAction(getString(R.string.undo), new UndoGroupDeleteListener(this));
                make2.show();
                return true;

            case R.id.add_program_edit_day_name:
                String string7 = getString(R.string.edit_day_name);
                String string8 = getString(R.string.day_name);
                QuareRexDialogFragment quareRexDialogFragment = new QuareRexDialogFragment();
                FragmentActivity requireActivity = requireActivity();
                // The day-name and group-name edits use the same dialog type and differ only in
                // their strings and the last configurer argument: 2 for a day, 3 for a group.
                quareRexDialogFragment.configure(requireActivity, new TextFieldConfigurer(string7, string8, 65536, 2));
                return true;

            case R.id.add_program_edit_grp_name:
                String string9 = getString(R.string.edit_group_name);
                String string10 = getString(R.string.group_name);
                QuareRexDialogFragment quareRexDialogFragment2 = new QuareRexDialogFragment();
                FragmentActivity requireActivity2 = requireActivity();
                quareRexDialogFragment2.configure(requireActivity2, new TextFieldConfigurer(string9, string10, 65536, 3));
                return true;

            case R.id.add_program_edit_rest_time:
                RestTimeDialogFragment restTimeDialog = new RestTimeDialogFragment();
                RestTimeDialogLambda restTimeDialogLambda = new RestTimeDialogLambda(this);
                // As in showEditDialog, the dialog is configured before it is shown through the
                // child fragment manager.
                restTimeDialogLambda.invoke(restTimeDialog);
                restTimeDialog.show(getChildFragmentManager(), null);
                return true;

            case R.id.add_program_make_superset:
                QuareRexViewModel viewModel3 = getViewModel();
                ProgramGroupWithSetsAndExercise programGroupWithSetsAndExercise3 = this.clickedGroup;
                ProgramGroupData programGroupData = programGroupWithSetsAndExercise3.programGroup;
                // Only the group's id reaches the coroutine, so clickedGroup must be non-null when
                // this item is chosen.
                long id = programGroupData.getId();
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MakeSupersetCoroutine(viewModel3.repository, id, null));
                return true;

            case R.id.add_program_set_weekday:
                String string11 = getString(R.string.select_day_title);
                String string12 = getString(R.string.select_day_message);
                String string13 = getString(R.string.day_number);
                List<Integer> list3 = this.setWeekdayPositions;
                WeekdayPickerDialog weekdayPickerDialog3 = new WeekdayPickerDialog();
                Bundle bundle3 = new Bundle();
                bundle3.putString("title", string11);
                bundle3.putString("message", string12);
                bundle3.putString("spinnerExtra", string13);
                bundle3.putParcelable("positions", Parcels.wrap(list3));
                bundle3.putInt("requestCode", 1);
                weekdayPickerDialog3.setArguments(bundle3);
                weekdayPickerDialog3.show(getChildFragmentManager(), (String) null);
                return true;

            default:
                // Any id not listed above is left to other handlers.
                return false;
        }
    }
}
