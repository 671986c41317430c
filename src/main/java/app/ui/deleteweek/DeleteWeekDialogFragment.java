/*
 * Dialog that shows a spinner with one label per week of a program and, on confirmation, launches
 * DeleteWeekBySelectedPositionCoroutine with the delete view model and programId. N builds the
 * dialog and creates rootView, spinner and adapter. onCreateView then observes the program's week
 * count, whose observer refills the adapter, and returns that same rootView, so N must run first.
 * The spinner listener stores the chosen position on DeleteWeekViewModel. The shared
 * QuareRexSharedViewModel comes from the quareRexPagerGraph back stack entry, while the delete
 * view model is scoped to this fragment.
 */
package app.ui.deleteweek;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.programs.quareRex.QuareRexSharedViewModel;
import com.allelin.valdaro.ui.programs.quareRex.editor.deleteWeek.DeleteWeekViewModel;

import java.util.ArrayList;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DeleteWeekDialogFragment extends HiltFragmentBase {
    public static final int INITIAL_SELECTION;
    /**
     * Created empty in N and refilled by WeekListObserver whenever the week count changes; the
     * observer throws if it fires before N has set it.
     */
    public ArrayAdapter<String> adapter;
    public final kotlin.Lazy deleteWeekViewModel;
    public final kotlin.Lazy programViewModel;
    /**
     * Read from the "editable_program_id" argument in onCreate; it stays 0 with no arguments, and
     * getLong also yields 0 when the key is missing.
     */
    public long programId;
    /**
     * Inflated once in N and returned again by onCreateView, so the dialog content and the
     * fragment view are the same instance.
     */
    public View rootView;
    public Spinner spinner;

    static {
        INITIAL_SELECTION = 0;
    }

    public DeleteWeekDialogFragment() {
        // Supplies the fragment's default factory, which HiltFragmentBase routes through Hilt's
        // DefaultViewModelFactories.
        final Function0 factoryProducer = new Function0() {
            @Override
            public Object invoke() {
                return DeleteWeekDialogFragment.this.getDefaultViewModelProviderFactory();
            }
        };
        // The shared view model is scoped to the program adder navigation graph.
        final kotlin.Lazy programGraph = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                // Lazy, so the NavController lookup happens on first use, after attachment;
                // getBackStackEntry throws when quareRexPagerGraph is not on the back stack.
                return NavHostFragment.findNavController(DeleteWeekDialogFragment.this).getBackStackEntry(R.id.quareRexPagerGraph);
            }
        });
        // View models from this store live as long as that graph's back stack entry, so any
        // fragment that reads QuareRexSharedViewModel from it gets the same instance.
        final Function0 storeProducer = new Function0() {
            @Override
            public Object invoke() {
                androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) programGraph.getValue();
                Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
                return backStackEntry.getViewModelStore();
            }
        };
        // Uses the fragment's default factory first and falls back to the back stack entry's
        // default factory only if factoryProducer returns null.
        this.programViewModel = d1.z_2.a(this, Reflection.getOrCreateKotlinClass(QuareRexSharedViewModel.class), storeProducer, new Function0() {
            @Override
            public Object invoke() {
                Function0 function0 = factoryProducer;
                androidx.lifecycle.ViewModelProvider.Factory factory;
                if (function0 != null) {
                    factory = (androidx.lifecycle.ViewModelProvider.Factory) function0.invoke();
                    if (factory != null) {
                        return factory;
                    }
                }
                androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) programGraph.getValue();
                Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
                factory = backStackEntry.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "backStackEntry.defaultViewModelProviderFactory");
                return factory;
            }
        });
        final Function0 ownerProducer = new Function0() {
            @Override
            public Object invoke() {
                return DeleteWeekDialogFragment.this;
            }
        };
        // Scoped to this fragment's own ViewModelStore, so it goes away with the fragment; null is
        // passed as the factory producer.
        this.deleteWeekViewModel = d1.z_2.a(this, Reflection.getOrCreateKotlinClass(DeleteWeekViewModel.class), new Function0() {
            @Override
            public Object invoke() {
                androidx.lifecycle.ViewModelStore viewModelStore = ((androidx.lifecycle.ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
        }, null);
    }

    /**
     * The first call creates or fetches the view model from this fragment's store; later calls
     * return the same instance.
     */
    public final DeleteWeekViewModel getDeleteWeekViewModel() {
        return (DeleteWeekViewModel) this.deleteWeekViewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.programId = bundle.getLong("editable_program_id");
        }
    }

    /**
     * Builds the alert dialog. It inflates the layout without a parent (hence the lint
     * suppression), sets it as the view, sets title, message and both buttons, then wires the
     * spinner to an empty adapter. Each null branch throws UninitializedPropertyAccessException
     * naming the field; none is reached once the assignments just above have run.
     */
    @Override
    @SuppressLint("InflateParams")
    public Dialog N(Bundle savedInstanceState) {
        Activity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        LayoutInflater layoutInflater = requireActivity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "requireActivity().layoutInflater");
        View inflate = layoutInflater.inflate(R.layout.program_adder_delete_week_dialog, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026delete_week_dialog, null)");
        this.rootView = inflate;
        y6.b_2 alertDialogBuilder = new y6.b_2(requireContext(), R.style.MaterialAlertDialog_Rounded);
        View view = this.rootView;
        if (view != null) {
            alertDialogBuilder.setView(view);
            alertDialogBuilder.o(R.string.delete_week_alert_title);
            alertDialogBuilder.setMessage(R.string.delete_week_alert_message);
            alertDialogBuilder.m(R.string.delete_week_alert_positive_button, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    ((QuareRexSharedViewModel) DeleteWeekDialogFragment.this.programViewModel.getValue()).isEditingSet = true;
                    DeleteWeekViewModel deleteWeekViewModel = DeleteWeekDialogFragment.this.getDeleteWeekViewModel();
                    long j = DeleteWeekDialogFragment.this.programId;
                    deleteWeekViewModel.getClass();
                    // After isEditingSet is raised, the coroutine starts immediately in
                    // GlobalScope with an empty context, so it is not cancelled when the dialog
                    // closes or the fragment is destroyed.
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteWeekBySelectedPositionCoroutine(deleteWeekViewModel, j));
                }
            });
            alertDialogBuilder.j(R.string.delete_week_alert_negative_button, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    DeleteWeekDialogFragment.this.L(false, false);
                }
            });
            View view2 = this.rootView;
            if (view2 != null) {
                View findViewById = view2.findViewById(R.id.delete_week_spinner);
                Intrinsics.checkNotNullExpressionValue(findViewById, "rootView.findViewById(R.id.delete_week_spinner)");
                Spinner spinner = (Spinner) findViewById;
                this.spinner = spinner;
                // Starts with an empty list; labels appear only once the week count LiveData emits
                // to the observer registered in onCreateView.
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item, new ArrayList());
                this.adapter = arrayAdapter;
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                Spinner spinner2 = this.spinner;
                if (spinner2 != null) {
                    ArrayAdapter<String> arrayAdapter2 = this.adapter;
                    if (arrayAdapter2 != null) {
                        spinner2.setAdapter(arrayAdapter2);
                        Spinner spinner3 = this.spinner;
                        if (spinner3 != null) {
                            // Selections go straight to DeleteWeekViewModel.selectedWeek as
                            // zero-based positions.
                            spinner3.setOnItemSelectedListener(new WeekSpinnerListener(this));
                            return alertDialogBuilder.a();
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("spinner");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("spinner");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rootView");
        throw null;
    }

    /**
     * Inflates nothing: it observes the week count with the view lifecycle owner, so updates stop
     * when the view is destroyed, and returns rootView from N, throwing if N has not run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DeleteWeekViewModel deleteWeekViewModel = getDeleteWeekViewModel();
        long id = this.programId;
        LiveData<Integer> weekCountLiveData = deleteWeekViewModel.weekRepository.programDao.getWeeksByProgramIdLiveData(id);
        Intrinsics.checkNotNullExpressionValue(weekCountLiveData, "programDao.getWeeksByProgramIdLiveData(id)");
        weekCountLiveData.observe(getViewLifecycleOwner(), new WeekListObserver<>(this));
        View view = this.rootView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rootView");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
