/*
 * Shows a program's weeks as swipeable tabs and routes the user to the ProgramDiaryAdder
 * destination, the QuareRex editor or the ZenveRex pager. onCreate copies the program fields from
 * the navigation arguments. The pager adapter, the floating button, the toolbar menu and the
 * navigation helpers all use those fields. Menu choices and dialog results arrive as EventBus
 * events, which are received only between onStart and onStop. Adding a custom program to the diary
 * and menu action 1 both run a premium check first, and its boolean result decides between
 * navigating and showing an unlock dialog.
 */
package com.allelin.valdaro.ui.programs.programDetailViewer.pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import factories.AdapterFactory;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ProgramCategory;

import transfer.model.DialogResultEvent;
import events.ProgramEvent;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import quarerex.QuareRexDialogFragment;

import app.programdetail.ActionProgramDetailViewerFragmentToQuareRexPagerFragment;
import app.programdetail.ActionProgramDetailViewerFragmentToProgramDiaryAdderFragment;
import app.programdetail.BaseHiltFragment;
import app.programdetail.ProgramDetailViewerPagerFragmentArgs;
import app.programdetail.ProgramRenameClickListener;
import app.programdetail.RenameProgramDialogBuilder;

import app.di.AtMostTwoPredicate;
import app.di.BooleanCallback;
import app.di.LessThanTwoPredicate;
import app.di.PremiumDialogBuilder;
import app.di.PremiumProgramCountChecker;

import app.detail.coroutines.RenameProgramJob;

import app.privenia.PriveNiaPagerAdapter;

/**
 * Implements BooleanCallback so the fragment itself can be handed to PremiumProgramCountChecker
 * for menu action 1, with onValueChanged handling that check's result.
 */
public final class ProgramDetailViewerPagerFragment extends BaseHiltFragment implements BooleanCallback {
    public FirebaseAnalytics firebaseAnalytics;
    public AdapterFactory adapterFactory;
    public PremiumDialogBuilder purchaseManager;
    /**
     * The program fields below are filled from the navigation arguments in onCreate, which runs
     * before onCreateView, so the adapter and click handlers see real values.
     */
    public long programId;
    public int programWeeks;
    public int programCategory;
    /**
     * May be null, in which case navigateToEditProgram leaves it out of the action arguments; a
     * rename result replaces it.
     */
    public String programName;
    public boolean isComplex;
    /**
     * Assigned in onCreateView, and every navigation helper dereferences it, so they depend on the
     * view having been created first.
     */
    public NavController navController;
    /**
     * Created on the first getValue and kept in this fragment's own ViewModelStore, so it survives
     * configuration changes along with the fragment.
     */
    public final Lazy<ProgramDetailViewerPagerViewModel> viewModel;
    public final NavArgsLazy<ProgramDetailViewerPagerFragmentArgs> navArgs;

    public ProgramDetailViewerPagerFragment() {
        OwnerFragmentProvider ownerProducer = new OwnerFragmentProvider(this);
        // A null factory producer makes the lazy use the fragment's default factory together with
        // the fragment's default creation extras.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ProgramDetailViewerPagerViewModel.class),
                new ViewModelStoreProvider(ownerProducer), this::getDefaultViewModelCreationExtras, null);
        // Arguments are parsed on first access and then cached, and ArgumentsProvider throws if
        // the fragment was started without arguments.
        navArgs = new NavArgsLazy<ProgramDetailViewerPagerFragmentArgs>(
                Reflection.getOrCreateKotlinClass(ProgramDetailViewerPagerFragmentArgs.class),
                new ArgumentsProvider(this));
    }

    public final ProgramDetailViewerPagerFragmentArgs getNavArgs() {
        return navArgs.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_program_detail_viewer_pager, container, false);
        setHasOptionsMenu(true);
        // The adapter receives the id and week count that were copied in onCreate.
        PriveNiaPagerAdapter pagerAdapter = new PriveNiaPagerAdapter(programId, programWeeks, this);
        ViewPager2 viewPager = (ViewPager2) view.findViewById(R.id.program_detail_viewer_pager);
        viewPager.setAdapter(pagerAdapter);
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.program_detail_viewer_weeks_tabs);
        // Labels each tab from its zero-based position, so position 0 is formatted with argument 1
        // and position 2 with argument 3.
        new TabLayoutMediator(
                tabLayout, viewPager,
                (tab, position) -> tab.setText(getString(R.string.week, position + 1))
        ).attach();
        navController = NavHostFragment.findNavController(this);
        ((FloatingActionButton) view.findViewById(R.id.add_program_to_diary_fab))
                .setOnClickListener(clickedView -> {
                    // Only custom programs go through the premium check before being added to the
                    // diary, while other categories navigate straight away.
                    if (programCategory == ProgramCategory.CUSTOM.code) {
                        // This callback is separate from the fragment's own onValueChanged, so
                        // this check leads to the diary adder or a run-not-allowed dialog rather
                        // than to the editor.
                        BooleanCallback callback = new BooleanCallback() {
                            @Override
                            public void onValueChanged(boolean result) {
                                if (result) {
                                    navigateToZenveRex(ProgramDetailViewerPagerFragment.this);
                                } else {
                                    purchaseManager
                                            .showUnlockDialog(
                                                    requireContext(),
                                                    getChildFragmentManager(),
                                                    null,
                                                    getString(R.string.run_program_not_allowed_dialog_title),
                                                    getString(R.string.run_program_not_allowed_dialog_message)
                                            )
                                            .show();
                                }
                            }
                        };
                        // The AtMostTwoPredicate passed here differs from the LessThanTwoPredicate
                        // used for menu action 1, so the two checks are built with different
                        // predicates.
                        purchaseManager.billingManager.checkPremiumStatus(
                                new PremiumProgramCountChecker(
                                        purchaseManager,
                                        callback,
                                        AtMostTwoPredicate.instance
                                )
                        );
                    } else {
                        navigateToZenveRex(this);
                    }
                });
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears any items already in the menu so only this fragment's entries remain, then picks
        // the custom-program menu when the category code matches CUSTOM.
        menu.clear();
        inflater.inflate(
                ProgramCategory.CUSTOM.code == programCategory
                        ? R.menu.program_detail_viewer_toolbar_menu_custom_program
                        : R.menu.program_detail_viewer_toolbar_menu,
                menu
        );
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Subscribe
    public final void onMenuMessageReceived(ProgramEvent message) {
        // Action codes are compared as plain ints, and any code not listed here is ignored.
        switch (message.action) {
            case 1:
                // Passes this fragment as the callback, so the outcome lands in onValueChanged
                // below.
                purchaseManager.billingManager.checkPremiumStatus(
                        new PremiumProgramCountChecker(
                                purchaseManager,
                                this,
                                LessThanTwoPredicate.instance
                        )
                );
                break;
            case 2: {
                QuareRexDialogFragment dialog = new QuareRexDialogFragment();
                dialog.configure(requireActivity(), RenameProgramDialogBuilder.INSTANCE);
                break;
            }
            case 6:
                // Passing true sets editSelected, unlike the false passed after a successful
                // premium check.
                navigateToEditProgram(true);
                break;
            case 3:
                // The positive button's listener receives this fragment, while the negative button
                // only dismisses the dialog.
                new MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_Rounded)
                        .setTitle(getString(R.string.delete_program))
                        .setMessage(getString(R.string.delete_program_warning, programName))
                        .setPositiveButton(getString(R.string.delete), new ProgramRenameClickListener(this))
                        .setNegativeButton(getString(R.string.cancel), null)
                        .show();
                break;
        }
    }

    public final void navigateToEditProgram(boolean individualProgramEdit) {
        ActionProgramDetailViewerFragmentToQuareRexPagerFragment action =
                new ActionProgramDetailViewerFragmentToQuareRexPagerFragment();
        // These keys must match the argument names the destination expects, and programName is
        // optional and only added when it is known.
        action.arguments.put("programId", programId);
        action.arguments.put("editSelected", individualProgramEdit);
        action.arguments.put("weeks", programWeeks);
        action.arguments.put("isComplex", isComplex);
        if (programName != null) {
            action.arguments.put("programName", programName);
        }
        navController.navigate(action);
    }

    public final void navigateToZenveRexPager() {
        HashMap<String, Integer> args = new HashMap<>();
        args.put("category", programCategory);
        Bundle bundle = new Bundle();
        // The category was just stored in the map, so the bundle receives programCategory itself.
        bundle.putInt("category", args.containsKey("category") ? args.get("category").intValue() : 0);
        navController.navigate(R.id.action_programDetailViewerFragment_to_zenveRexPagerFragment, bundle);
    }

    /**
     * Leaves for the same destination as a back press and passes the current category along.
     */
    public final void onProgramDeleted() {
        navigateToZenveRexPager();
    }

    @Override
    public void onValueChanged(boolean result) {
        // Handles the premium check started by menu action 1. On success it opens the editor with
        // editSelected false. On failure it logs a max_programs_reached analytics event with
        // reason customize_click and shows the unlock dialog.
        if (result) {
            navigateToEditProgram(false);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("reason", "customize_click");
            firebaseAnalytics.logEvent("max_programs_reached", bundle);
            purchaseManager
                    .showUnlockDialog(
                            requireContext(),
                            getChildFragmentManager(),
                            null,
                            getString(R.string.max_programs_reached_title),
                            getString(R.string.max_programs_reached_message)
                    )
                    .show();
        }
    }

    @Subscribe
    public final void onDialogMessageReceived(DialogResultEvent message) {
        // Result of the rename dialog
        if (message.count == 9) {
            String newName = message.label;
            ProgramDetailViewerPagerViewModel programViewModel = viewModel.getValue();
            // Launched on GlobalScope, the rename job is not tied to this fragment's lifecycle and
            // keeps running if the screen closes.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new RenameProgramJob(programViewModel.repository, programId, newName, null));
            // The local name is updated right after the launch, without waiting for the job, so
            // later delete and edit actions already use the new name.
            programName = newName;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        programId = getNavArgs().getProgramId();
        this.programWeeks = getNavArgs().getWeeks();
        this.programCategory = getNavArgs().getCategory();
        this.programName = getNavArgs().getProgramName();
        this.isComplex = getNavArgs().isComplex();
        // Enabled from the start, it replaces the default back behaviour with navigation to the
        // ZenveRex pager. Because it is registered with this fragment as the lifecycle owner, it
        // is removed when the fragment is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navigateToZenveRexPager();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
        firebaseAnalytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairing this register with the unregister in onStop keeps a single registration and
        // stops events from reaching a stopped fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * A static helper shared by the floating button's paths that reads the fragment's fields. Its
     * argument keys differ from navigateToEditProgram's, for example programWeeks instead of
     * weeks.
     */
    public static final void navigateToZenveRex(ProgramDetailViewerPagerFragment fragment) {
        ActionProgramDetailViewerFragmentToProgramDiaryAdderFragment action =
                new ActionProgramDetailViewerFragmentToProgramDiaryAdderFragment();
        action.arguments.put("programId", fragment.programId);
        action.arguments.put("programWeeks", fragment.programWeeks);
        action.arguments.put("programCategory", fragment.programCategory);
        action.arguments.put("isComplex", fragment.isComplex);
        fragment.navController.navigate(action);
    }
}
