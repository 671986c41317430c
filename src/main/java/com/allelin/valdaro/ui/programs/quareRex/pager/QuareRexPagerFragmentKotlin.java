/*
 * Hosts a week-by-week ViewPager2 with matching tabs for building or editing a program, and wires
 * three view models with different scopes. The shared one is tied to the quareRexPagerGraph
 * back-stack entry, the pager one is owned by this fragment, and the program one is owned by the
 * activity. onCreate reads navigation args and any saved state. onCreateView then copies them into
 * the shared model, either launches an edit-in-progress check or builds the pager at once, and
 * registers the observers. State needed across recreation is written in onSaveInstanceState and
 * read back in onCreate and onCreateView.
 */
package com.allelin.valdaro.ui.programs.quareRex.pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.allelin.valdaro.ui.programs.ProgramViewModel;
import com.allelin.valdaro.ui.programs.quareRex.QuareRexSharedViewModel;
import com.allelin.valdaro.utils.App;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.di.PremiumDialogBuilder;
import app.di.PurchaseDialogs;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import picker.PickerDialog;

import app.pager.coroutines.QuareRexPagerArgs;
import app.pager.coroutines.QuareRexPagerBaseFragment;
import app.pager.coroutines.QuareRexPagerAdapter;
import adder.DefaultRestTimePositiveListener;
import app.pager.coroutines.ResetDefaultRestClickListener;
import app.pager.coroutines.CheckEditInProgressCoroutine;
import app.pager.coroutines.GenerateEditableProgramCoroutine2;
import app.pager.coroutines.ProgramGroupLiveDataMapper;
import app.pager.coroutines.ProgramIdObserver;
import app.pager.coroutines.EditInProgressObserver;
import app.pager.coroutines.EditProgramDialogObserver;
import app.pager.coroutines.ProgramCreatedObserver;
import app.pager.coroutines.ProgramCountObserver;
import app.pager.coroutines.NavigateBackObserver;
import app.pager.coroutines.FabVisibilityObserver;
import adder.PickerDialogListener;
import adder.CompleteProgramClickListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import factories.AdapterFactory;

/**
 * The view model fields are Lazy values built in the constructor and resolved only on first read,
 * so they must not be read before the fragment is attached.
 */
public final class QuareRexPagerFragmentKotlin extends QuareRexPagerBaseFragment {
    public static final int INIT;
    public AdapterFactory adapterFactory;
    public FirebaseAnalytics analytics;
    /**
     * Parses QuareRexPagerArgs from the argument bundle on first access; if no bundle was set,
     * FragmentArgumentsSupplier throws.
     */
    public final NavArgsLazy argsModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(QuareRexPagerArgs.class), new FragmentArgumentsSupplier(this));
    public FloatingActionButton fab;
    public boolean isComplex;
    public int isChecked;
    public int currentPage;
    public PurchaseDialogs pagerCallbacks;
    public final Lazy pagerViewModel;
    public final Lazy programViewModel;
    public String programName = "default";
    public final Lazy sharedViewModel;
    public TabLayout tabLayout;
    public PremiumDialogBuilder weekPickerCallbacks;
    /**
     * The number of week pages handed to the adapter. It starts at 1 and is then replaced in
     * onCreate by the saved value or by the args' week count.
     */
    public int weekCount = 1;
    public ViewPager2 viewPager;

    static {
        INIT = 0;
    }

    /**
     * backStackEntry is created before the two suppliers that share it, so the shared model's
     * store and its fallback factory resolve the same navigation entry.
     */
    public QuareRexPagerFragmentKotlin() {
        final class DefaultFactorySupplier extends Lambda implements Function0 {
            public DefaultFactorySupplier() {
                super(0);
            }

            @Override
            public Object invoke() {
                return QuareRexPagerFragmentKotlin.this.getDefaultViewModelProviderFactory();
            }
        }
        DefaultFactorySupplier factorySupplier = new DefaultFactorySupplier();
        Lazy backStackEntry = LazyKt.lazy(new NavGraphSupplier(this,
                com.allelin.valdaro.R.id.quareRexPagerGraph));
        BackStackViewModelStoreSupplier backStackStoreSupplier = new BackStackViewModelStoreSupplier(backStackEntry, null);
        // The shared model lives in the pager graph's back-stack store, so fragments resolving
        // that entry get one instance. Its factory is this fragment's default factory, and the
        // entry's default factory is used only if that is null.
        sharedViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QuareRexSharedViewModel.class), backStackStoreSupplier,
                this::getDefaultViewModelCreationExtras,
                new BackStackViewModelFactorySupplier(factorySupplier, backStackEntry, null));
        FragmentOwnerSupplier ownerSupplier = new FragmentOwnerSupplier(this);
        // A null factory producer makes the library fall back to this fragment's default factory.
        // Because the store is this fragment's own, the model is cleared when the fragment is
        // finally destroyed.
        pagerViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QuareRexPagerViewModel.class), new OwnerViewModelStoreSupplier(ownerSupplier), this::getDefaultViewModelCreationExtras, null);
        // Because this model is activity-scoped, ProgramViewModel and its events are shared with
        // other fragments of the activity and outlive this fragment.
        programViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProgramViewModel.class), new ActivityViewModelStoreSupplier(this),
                this::getDefaultViewModelCreationExtras,
                new ActivityViewModelFactorySupplier(this));
    }

    /**
     * Does nothing while a day is being edited. Otherwise it asks whether to set a default rest
     * time, and each button delegates to a listener that holds the fragment.
     */
    public static final void showRestTimeDialog(QuareRexPagerFragmentKotlin fragment) {
        if (!fragment.getSharedViewModel().isEditingDay) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext(),
                    com.allelin.valdaro.R.style.MaterialAlertDialog_Rounded);
            builder.setTitle(com.allelin.valdaro.R.string.add_program_ask_for_default_rest_time_title);
            builder.setMessage(com.allelin.valdaro.R.string.add_program_ask_for_default_rest_time_message);
            builder.setPositiveButton(com.allelin.valdaro.R.string.add_program_ask_for_default_rest_time_positive,
                    new DefaultRestTimePositiveListener(fragment));
            builder.setNegativeButton(com.allelin.valdaro.R.string.add_program_ask_for_default_rest_time_negative,
                    new ResetDefaultRestClickListener(fragment));
            builder.show();
        }
    }

    /**
     * Runs in the pager model's scope, so the job survives view recreation but is cancelled when
     * that model is cleared.
     */
    public static final void completeProgram(QuareRexPagerFragmentKotlin fragment) {
        QuareRexPagerViewModel model = fragment.getPagerViewModel();
        // The origin id is read before the launch, so later changes to the shared model do not
        // affect a job that is already running.
        long programId = fragment.getSharedViewModel().programArgs.originProgramId;
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new GenerateEditableProgramCoroutine2(model, programId).generate((kotlin.coroutines.Continuation) c));
    }

    public static final void showPickerDialog(QuareRexPagerFragmentKotlin fragment) {
        PickerDialog dialog = new PickerDialog();
        FragmentActivity activity = fragment.requireActivity();
        // requireActivity throws if the fragment is detached, so the dialog is only ever shown
        // over a live host.
        PickerDialog.show(dialog, activity, null, new PickerDialogListener(fragment), 2);
    }

    /**
     * Subscribes to the editable program's week count only when an editable id exists; 0 means
     * none, and it is also the value restored by default in onCreateView.
     */
    public final void observeWeeks() {
        long editableId = getSharedViewModel().programArgs.editableProgramId;
        if (editableId != 0L) {
            LiveData<Integer> weeksData = getPagerViewModel().weekRepository.programDao.getWeeksByProgramIdLiveData(editableId);
            if (!weeksData.hasObservers()) {
                LiveData observedWeeks = getPagerViewModel().weekRepository.programDao.getWeeksByProgramIdLiveData(editableId);
                // The observer is bound to the view lifecycle, so it is removed when the view is
                // destroyed.
                observedWeeks.observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object value) {
                        Integer weeks = (Integer) value;
                        RecyclerView.Adapter adapter = getViewPager(QuareRexPagerFragmentKotlin.this)
                                .getAdapter();
                        // Updates that arrive before any adapter has been set on the pager are
                        // ignored.
                        if (adapter != null) {
                            QuareRexPagerAdapter pagerAdapter = (QuareRexPagerAdapter) adapter;
                            // Resizes the adapter to the stored week count and redraws all of its
                            // pages.
                            pagerAdapter.weekCount = weeks;
                            pagerAdapter.notifyDataSetChanged();
                            // The flag is cleared before the adapter is set again, so the reset
                            // happens only once for each set edit.
                            if (QuareRexPagerFragmentKotlin.this.getSharedViewModel().isEditingSet) {
                                QuareRexPagerFragmentKotlin.this.getSharedViewModel().isEditingSet = false;
                                getViewPager(QuareRexPagerFragmentKotlin.this)
                                        .setAdapter(adapter);
                            }
                            ViewPager2 pager;
                            int item;
                            // If the current page now lies past the last week, the pager steps
                            // back one from the selected week. For example, with 4 weeks and page
                            // 3 selected, a deletion leaving 3 weeks gives 3 - 1 = 2 < 3, so the
                            // pager moves to 3 - 1 = 2. Otherwise it stays on selectedWeek.
                            if (weeks.intValue() - 1
                                    < getViewPager(QuareRexPagerFragmentKotlin.this)
                                    .getCurrentItem()) {
                                pager = getViewPager(QuareRexPagerFragmentKotlin.this);
                                item = QuareRexPagerFragmentKotlin.this.getPagerViewModel().selectedWeek - 1;
                            } else {
                                pager = getViewPager(QuareRexPagerFragmentKotlin.this);
                                item = QuareRexPagerFragmentKotlin.this.getPagerViewModel().selectedWeek;
                            }
                            pager.setCurrentItem(item);
                        }
                    }
                });
            }
        }
    }

    /**
     * Creates the adapter for the given program with the current weekCount and links the tab row
     * to the pager. viewPager, adapterFactory and tabLayout must already be set, or an
     * uninitialized-property exception is thrown.
     */
    public final void setupPager(long programId) {
        ViewPager2 pager = this.viewPager;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        AdapterFactory factory = adapterFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterFactory");
            throw null;
        }
        int weeks = this.weekCount;
        pager.setAdapter(new QuareRexPagerAdapter(this, programId, weeks));
        TabLayout tabs = this.tabLayout;
        if (tabs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
            throw null;
        }
        ViewPager2 tabsPager = this.viewPager;
        if (tabsPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        TabLayoutMediator.TabConfigurationStrategy strategy = new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(TabLayout.Tab tab, int position) {
                // Tab labels are one-based, so position 0 shows the week string formatted with 1.
                tab.setText(QuareRexPagerFragmentKotlin.this.getString(com.allelin.valdaro.R.string.week,
                        Integer.valueOf(position + 1)));
            }
        };
        // attach must run after the adapter is set, because TabLayoutMediator refuses a pager with
        // no adapter and builds its tabs from the adapter's item count.
        new TabLayoutMediator(tabs, tabsPager, strategy).attach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.allelin.valdaro.R.layout.fragment_program_adder_pager, container, false);
        setHasOptionsMenu(true);
        // On every view creation, the navigation args overwrite whatever the shared model held for
        // these two fields.
        getSharedViewModel().isEditingDay = getArgs().getEditSelected();
        getSharedViewModel().programArgs.originProgramId = getArgs().getProgramId();
        QuareRexSharedViewModel sharedModel = getSharedViewModel();
        String name = this.programName;
        // A name of "default" or an empty name is stored as empty. When editing a day, any other
        // name is kept as it is. Otherwise it is wrapped in program_name_hint, so "Push" becomes
        // that hint formatted with "Push".
        if (!name.equals("default") && !name.equals("")) {
            if (!sharedModel.isEditingDay) {
                name = App.resources.getString(com.allelin.valdaro.R.string.program_name_hint, name);
            }
        } else {
            name = "";
        }
        sharedModel.programName = name;
        // Puts back values the shared model would lack if its entry was recreated; the keys match
        // those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            getSharedViewModel().programArgs.editableProgramId = savedInstanceState.getLong("editable_id", 0L);
            getSharedViewModel().isEditingGroup = savedInstanceState.getBoolean("checked", false);
            getSharedViewModel().pickerWeekRequest = savedInstanceState.getInt("picker_week_request", 0);
        }
        View pagerView = rootView.findViewById(com.allelin.valdaro.R.id.program_adder_pager);
        ViewPager2 pager = viewPager = (ViewPager2) pagerView;
        ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                QuareRexPagerFragmentKotlin fragment = QuareRexPagerFragmentKotlin.this;
                int ignored = QuareRexPagerFragmentKotlin.INIT;
                // Records the zero-based page so that the week observer can restore it after a
                // resize, and shows the FAB again on every page change.
                fragment.getPagerViewModel().selectedWeek = position;
                FloatingActionButton button = QuareRexPagerFragmentKotlin.this.fab;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fab");
                    throw null;
                }
                button.show();
            }
        };
        pager.registerOnPageChangeCallback(pageCallback);
        View tabsView = rootView.findViewById(com.allelin.valdaro.R.id.add_program_week_tabs);
        tabLayout = (TabLayout) tabsView;
        // Without a group edit, only the check coroutine is launched and setupPager is not called
        // on this path. With one, the pager is rebuilt at once from the restored editable program
        // id.
        if (!getSharedViewModel().isEditingGroup) {
            QuareRexPagerViewModel pagerModel = getPagerViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(pagerModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new CheckEditInProgressCoroutine(pagerModel).check((kotlin.coroutines.Continuation) c));
        } else {
            // program_name and complex are restored only on this path; the other path keeps the
            // values onCreate took from the args.
            if (savedInstanceState != null) {
                this.programName = savedInstanceState.getString("program_name", "default");
                isComplex = savedInstanceState.getBoolean("complex");
            }
            setupPager(getSharedViewModel().programArgs.editableProgramId);
            getSharedViewModel().onPagerRestored();
        }
        View fabView = rootView.findViewById(com.allelin.valdaro.R.id.program_adder_complete_fab);
        (fab = (FloatingActionButton) fabView).setOnClickListener(new CompleteProgramClickListener(this));
        // Must come after viewPager is assigned, because the week observer reads it.
        observeWeeks();
        // Every observer uses the view lifecycle owner, so each one detaches in onDestroyView and
        // is registered afresh on the next onCreateView without duplicates.
        getPagerViewModel().programId.observe(getViewLifecycleOwner(), new ProgramIdObserver<>(this));
        getPagerViewModel().isComplex.observe(getViewLifecycleOwner(), new EditInProgressObserver<>(this));
        ((ProgramViewModel) programViewModel.getValue()).deleteWeekEvent.observe(getViewLifecycleOwner(), new EditProgramDialogObserver<>(this));
        ((ProgramViewModel) programViewModel.getValue()).programCreated.observe(getViewLifecycleOwner(), new ProgramCreatedObserver<>(this));
        ((ProgramViewModel) programViewModel.getValue()).setRestTimeEvent.observe(getViewLifecycleOwner(), new NavigateBackObserver<>(this));
        getSharedViewModel().diaryEntry.observe(getViewLifecycleOwner(), new FabVisibilityObserver<>(this));
        QuareRexPagerViewModel pagerModel = getPagerViewModel();
        // switchMap subscribes to a new source from ProgramGroupLiveDataMapper each time programId
        // emits, and drops the previous source.
        Transformations.switchMap(pagerModel.programId, new ProgramGroupLiveDataMapper<>(pagerModel)::apply).observe(getViewLifecycleOwner(), new ProgramCountObserver<>(this));
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // program_weeks is read back in onCreate, and the other keys are read back in
        // onCreateView.
        outState.putInt("program_weeks", weekCount);
        outState.putString("program_name", programName);
        outState.putBoolean("complex", isComplex);
        outState.putBoolean("checked", getSharedViewModel().isEditingGroup);
        outState.putLong("editable_id", getSharedViewModel().programArgs.editableProgramId);
        outState.putInt("picker_week_request", getSharedViewModel().pickerWeekRequest);
    }

    /**
     * Throws instead of returning null when the view has not yet been created, which lets the
     * inner observer use the pager without null checks.
     */
    public static final ViewPager2 getViewPager(QuareRexPagerFragmentKotlin fragment) {
        ViewPager2 pager = fragment.viewPager;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        return pager;
    }

    public final QuareRexPagerArgs getArgs() {
        return (QuareRexPagerArgs) argsModel.getValue();
    }

    public final QuareRexSharedViewModel getSharedViewModel() {
        return (QuareRexSharedViewModel) sharedViewModel.getValue();
    }

    public final QuareRexPagerViewModel getPagerViewModel() {
        return (QuareRexPagerViewModel) pagerViewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved week count takes priority over the args, and a saved state without the key
        // yields 0.
        weekCount = savedInstanceState != null ? savedInstanceState.getInt("program_weeks") : getArgs().getWeeks();
        programName = getArgs().getProgramName();
        isComplex = getArgs().getIsComplex();
        analytics = h8.a_2.a(p9.a_2.a);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(com.allelin.valdaro.R.menu.program_adder_toolbar_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroy() {
        ViewPager2 pager = this.viewPager;
        if (pager != null) {
            // Clearing the adapter releases the pages it holds; the null check covers a fragment
            // destroyed before its view was ever created.
            pager.setAdapter(null);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
