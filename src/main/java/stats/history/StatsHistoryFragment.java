/*
 * Screen that shows an exercise's history list with total volume and reps and with filters.
 * onCreateView binds the views and hooks the two spinners and the chip group to
 * StatsHistoryViewModel, while onResume hooks the date picker. It also derives three streams from
 * the view model's selection: the history list, the volume text and the reps text. Each filter
 * change writes a field on that view model and calls refreshSelection, and the exercise itself
 * arrives from StatsSharedViewModel. View fields behave like lateinit properties read by the
 * static getters and the listeners, so they are only usable after onCreateView.
 */
package stats.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.stats.StatsSharedViewModel;
import com.allelin.valdaro.ui.stats.history.StatsHistoryController;
import com.allelin.valdaro.ui.stats.history.StatsHistoryViewModel;

import d1.z_2;

import h1.b0_2;

import com.google.android.material.datepicker.MaterialDatePicker;

import datepicker.DatePickerFactory;
import z5.ag;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class StatsHistoryFragment extends HiltFragment {
    public static final int defaultPosition = 0;

    /**
     * Lazy holders; getValue creates the view model on first use and returns the same instance
     * afterwards.
     */
    public final kotlin.Lazy viewModel;
    public final kotlin.Lazy sharedViewModel;
    /**
     * Must be assigned before onCreateView runs, which throws the uninitialized-property exception
     * if it is still null.
     */
    public StatsHistoryController controller;
    public DatePickerFactory factory;

    public ag binding;

    /**
     * Set from the inflated layout in onCreateView and null before that.
     */
    public TextView titleText;
    public TextView volumeText;
    public TextView repsText;
    public Spinner amrapSpinner;
    public Spinner orderSpinner;
    public ChipGroup chipGroup;

    public StatsHistoryFragment() {
        super();
        // The shared model is given ViewModelStoreSupplier and ViewModelFactorySupplier, which go
        // through ActivityViewModelStores and ActivityViewModelFactories rather than this
        // fragment's own store.
        this.sharedViewModel = z_2.a(this, Reflection.getOrCreateKotlinClass(StatsSharedViewModel.class),
                new ViewModelStoreSupplier(this),
                new ViewModelFactorySupplier(this));
        final Function0 viewModelStoreOwnerSupplier =
                new ViewModelStoreOwnerSupplier(new OwnerFragmentSupplier(this));
        // The history model gets a store supplier that resolves through OwnerFragmentSupplier to
        // this fragment's own ViewModelStore, and null in the factory position.
        this.viewModel = z_2.a(this, Reflection.getOrCreateKotlinClass(StatsHistoryViewModel.class),
                viewModelStoreOwnerSupplier,
                null);
    }

    public final StatsHistoryViewModel getViewModel() {
        return (StatsHistoryViewModel) this.viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // setHasOptionsMenu(true) makes the framework call onCreateOptionsMenu below.
        setHasOptionsMenu(true);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_stats_history, group, false);

        View titleChild = rootView.findViewById(R.id.stats_history_exercise_name);
        Intrinsics.checkNotNullExpressionValue(titleChild, "rootView.findViewById(R.\u2026ts_history_exercise_name)");
        titleText = (TextView) titleChild;
        View volumeChild = rootView.findViewById(R.id.stats_history_volume_text);
        Intrinsics.checkNotNullExpressionValue(volumeChild, "rootView.findViewById(R.\u2026tats_history_volume_text)");
        volumeText = (TextView) volumeChild;
        View repsChild = rootView.findViewById(R.id.stats_history_reps_text);
        Intrinsics.checkNotNullExpressionValue(repsChild, "rootView.findViewById(R.\u2026.stats_history_reps_text)");
        repsText = (TextView) repsChild;
        // Each spinner gets an ArrayAdapter over its string array; the listeners attached below
        // match the selected entry by its text.
        amrapSpinner = bindSpinner(rootView, R.id.stats_history_amrap_spinner, R.array.history_amrap_selection);
        orderSpinner = bindSpinner(rootView, R.id.stats_history_order_spinner, R.array.history_order_selection);
        View chipChild = rootView.findViewById(R.id.stats_history_date_range_chip_group);
        Intrinsics.checkNotNullExpressionValue(chipChild, "rootView.findViewById(R.\u2026ry_date_range_chip_group)");
        chipGroup = (ChipGroup) chipChild;
        Spinner amrap = this.amrapSpinner;
        if (amrap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("historyAmrapSpinner");
            throw null;
        }
        // Selecting an entry writes setType or sortOrder on the history view model and calls
        // refreshSelection; entries matching neither label are ignored.
        amrap.setOnItemSelectedListener(new AmrapSelectionListener(this));
        Spinner order = this.orderSpinner;
        if (order == null) {
            Intrinsics.throwUninitializedPropertyAccessException("historyOrderSpinner");
            throw null;
        }
        order.setOnItemSelectedListener(new OrderSelectionListener(this));

        StatsSharedViewModel sharedModel = (StatsSharedViewModel) this.sharedViewModel.getValue();
        // Observed with the view lifecycle owner rather than the fragment, matching the view
        // fields the observer writes to.
        sharedModel.selectedExercise.observe(this.getViewLifecycleOwner(), new ExerciseSelectedObserver<>(this));

        StatsHistoryViewModel historyModel = this.getViewModel();
        // The history list, the total volume and the total reps each start from the same
        // historyModel.selection value. Each passes through its own mapper and feeds its own
        // observer.
        b0_2.b(historyModel.selection, new HistoryListMapper<>(historyModel))
                .observe(this.getViewLifecycleOwner(), new HistoryDataObserver<>(this));

        StatsHistoryViewModel volumeModel = this.getViewModel();
        b0_2.b(volumeModel.selection, new TotalVolumeLiveDataMapper<>(volumeModel))
                .observe(this.getViewLifecycleOwner(), new VolumeTextObserver<>(this));

        StatsHistoryViewModel repsModel = this.getViewModel();
        b0_2.b(repsModel.selection, new TotalRepsLiveDataMapper<>(repsModel))
                .observe(this.getViewLifecycleOwner(), new RepsTextObserver<>(this));

        View recyclerChild = rootView.findViewById(R.id.stats_history_recycler_view);
        Intrinsics.checkNotNullExpressionValue(recyclerChild, "rootView.findViewById(R.\u2026ts_history_recycler_view)");
        RecyclerView recycler = (RecyclerView) recyclerChild;
        recycler.setItemAnimator(null);
        Context context = this.requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // The divider takes its orientation from the layout manager, which is vertical by default
        // for LinearLayoutManager.
        recycler.addItemDecoration(new DividerItemDecoration(recycler.getContext(), layoutManager.getOrientation()));
        recycler.setLayoutManager(layoutManager);
        com.airbnb.epoxy.EpoxyController epoxyController = controller;
        if (epoxyController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        // The adapter comes from the Epoxy controller, so rows come from its models rather than
        // from code in this fragment.
        recycler.setAdapter(epoxyController.getAdapter());
        com.airbnb.epoxy.EpoxyController listenerController = controller;
        if (listenerController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        // Every rebuild of the controller's models scrolls the list to the top, so a new result is
        // shown from its first row.
        listenerController.addModelBuildListener(new ScrollToTopListener(recycler));

        // The lifetime chip is checked only when the view model does not flag a custom date. This
        // check runs before StatsChipListener is attached, so it does not notify that listener.
        if (!this.getViewModel().customDateChecked) {
            ChipGroup lifetimeGroup = chipGroup;
            if (lifetimeGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chipGroup");
                throw null;
            }
            lifetimeGroup.check(R.id.stats_history_lifetime_chip);
        }

        ChipGroup listenerGroup = chipGroup;
        if (listenerGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chipGroup");
            throw null;
        }
        listenerGroup.setOnCheckedChangeListener(new StatsChipListener(this));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a picker under this tag in the child fragment manager nothing is registered;
        // when one exists, a DateRangeListener is added to its positive button on this resume.
        MaterialDatePicker picker = (MaterialDatePicker) this.getChildFragmentManager()
                .findFragmentByTag("stats_history_date_picker");
        if (picker != null) {
            picker.addOnPositiveButtonClickListener(new DateRangeListener<>(this));
        }
    }

    /**
     * Casts the found view to AppCompatSpinner, so the id must refer to one. values is a
     * string-array resource whose entries become the items, shown with the platform's simple
     * spinner layouts; requireActivity throws if the fragment is not attached.
     */
    public final Spinner bindSpinner(View rootView, int id, int values) {
        View child = rootView.findViewById(id);
        Intrinsics.checkNotNullExpressionValue(child, "rootView.findViewById(spinnerId)");
        AppCompatSpinner spinner = (AppCompatSpinner) child;
        ArrayAdapter adapter = new ArrayAdapter(this.requireActivity(),
                android.R.layout.simple_spinner_item, this.getResources().getStringArray(values));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        return spinner;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Clearing first removes any items already in the menu before this fragment's menu
        // resource is inflated.
        menu.clear();
        inflater.inflate(R.menu.stats_records_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Static accessors for the listeners and observers in this package; each throws the
     * uninitialized-property exception until onCreateView has set the field.
     */
    public static final ChipGroup chipGroup(StatsHistoryFragment fragment) {
        ChipGroup group = fragment.chipGroup;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chipGroup");
            throw null;
        }
        return group;
    }

    public static final TextView getRepsText(StatsHistoryFragment fragment) {
        TextView text = fragment.repsText;
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repsText");
            throw null;
        }
        return text;
    }

    public static final TextView getVolumeText(StatsHistoryFragment fragment) {
        TextView text = fragment.volumeText;
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("volumeText");
            throw null;
        }
        return text;
    }
}
