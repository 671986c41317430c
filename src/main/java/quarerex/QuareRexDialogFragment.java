/*
 * A single-field sheet dialog whose behaviour is chosen by dialogType. Type 2 renames the clicked
 * day, type 3 renames the clicked group, type 4 prefills the rest time, types 7 and 10 launch
 * SaveProgramCoroutine and navigate, and types 8 and 9 post the typed text as a DialogResultEvent.
 * configure lets the caller set fields such as dialogType before show. onCreateLayoutView then
 * inflates the layout and registers LiveData observers, onViewCreated binds the edit text and the
 * submit actions, and submit acts on the text and dismisses. The observers write clickedDay and
 * clickedGroup, which submit reads for types 2 and 3.
 */
package quarerex;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ProgramCategory;
import com.allelin.valdaro.dataModels.ProgramDayData;
import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise;
import com.allelin.valdaro.dataModels.ProgramGroupData;
import com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise;
import com.allelin.valdaro.ui.programs.quareRex.QuareRexSharedViewModel;
import com.allelin.valdaro.ui.programs.quareRex.editor.QuareRexViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import app.database.dao.ProgramDayDao;
import app.database.dao.ProgramGroupDao;

import transfer.model.DialogResultEvent;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import util.NetworkUtils;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import org.greenrobot.eventbus.EventBus;

import app.programs.adder2.QuareRexRepository;
import app.programs.adder2.SetDayNameAction;
import app.programs.adder2.SetGroupNameAction;

public final class QuareRexDialogFragment extends HiltFragmentBase {

    public static final int NO_TYPE = 0;

    /**
     * Selects the layout, the observers, the prefilling and the submit action. It is read from
     * onCreateLayoutView onward, so it must be set before show(); types 8 and 9 never use the
     * shared view model.
     */
    public int dialogType;
    /**
     * Applied to the edit text in onViewCreated, together with hint.
     */
    public int inputType;
    public String hint;

    public View rootView;
    /**
     * Set by DayObserver; for type 2, submit throws if no day has been emitted yet.
     */
    public ProgramDayWithGroupsWithSetsAndExercise clickedDay;
    /**
     * Set by GroupObserver; for type 3, submit throws while this is still null.
     */
    public ProgramGroupWithSetsAndExercise clickedGroup;
    /**
     * Resolved on first access, which needs the quareRexPagerGraph entry on the fragment's
     * navigation back stack.
     */
    public final Lazy sharedViewModel;
    public final Lazy viewModel;

    // Views
    public AutoCompleteTextView editText;
    public CheckBox checkBox;

    public QuareRexDialogFragment() {
        // Hands the fragment's Hilt-wrapped default factory to BackStackViewModelFactoryProvider,
        // which falls back to the back stack entry's factory only if this returns null.
        final class DefaultFactoryProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return QuareRexDialogFragment.this.getDefaultViewModelProviderFactory();
            }

            public DefaultFactoryProvider() {
                super(0);
            }
        }
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider();
        // The shared view model is scoped to the back stack entry of the program adder graph
        Lazy backStackEntry = LazyKt.lazy(new NavGraphProvider(this, R.id.quareRexPagerGraph));
        // The same lazy entry feeds both the store provider and the factory provider, so the
        // lookup runs at most once for both.
        BackStackViewModelStoreProvider storeProvider = new BackStackViewModelStoreProvider(backStackEntry, null);
        sharedViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(QuareRexSharedViewModel.class),
                storeProvider,
                this::getDefaultViewModelCreationExtras,
                new BackStackViewModelFactoryProvider(factoryProvider, backStackEntry, null)
        );
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // The editor view model lives in this fragment's own store; passing a null factory
        // producer leaves the fragment's default factory in charge.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(QuareRexViewModel.class),
                new ViewModelStoreProvider(ownerProvider),
                this::getDefaultViewModelCreationExtras,
                null
        );
    }

    /**
     * The first access creates or fetches the view model, and later accesses return the cached
     * instance.
     */
    public final QuareRexSharedViewModel getSharedViewModel() {
        return (QuareRexSharedViewModel) sharedViewModel.getValue();
    }

    public final QuareRexViewModel getViewModel() {
        return (QuareRexViewModel) viewModel.getValue();
    }

    @SuppressLint({"InflateParams"})
    @Override
    public View onCreateLayoutView() {
        Activity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        LayoutInflater inflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "requireActivity().layoutInflater");
        int resId;
        View view;
        String message;
        // Types 7 and 10 need the layout with a checkbox; every other type uses the plain
        // one-field layout.
        if (dialogType != 7 && dialogType != 10) {
            resId = R.layout.program_adder_dialog_one_text;
            view = inflater.inflate(resId, null);
            message = "inflater.inflate(R.layou\u2026er_dialog_one_text, null)";
        } else {
            resId = R.layout.program_adder_dialog_one_text_with_checkbox;
            view = inflater.inflate(resId, null);
            message = "inflater.inflate(R.layou\u2026text_with_checkbox, null)";
        }
        Intrinsics.checkNotNullExpressionValue(view, message);
        rootView = view;

        // Types 8 and 9 never touch the shared view model; onDestroyView uses the same test, so
        // the two places must change together.
        if (dialogType != 8 && dialogType != 9) {
            // Because the view lifecycle owner is used, values arrive only once the view is
            // started, after onViewCreated has assigned editText, which setEditTextValue needs.
            getSharedViewModel().getGroupState().observe(getViewLifecycleOwner(), new GroupObserver(this));
            getSharedViewModel().getDayState().observe(getViewLifecycleOwner(), new DayObserver(this));
        }

        // Only the name-editing types get suggestions: day names for type 2 and group names for
        // type 3, each from LiveData of the repository's DAO.
        if (dialogType == 2 || dialogType == 3) {
            LifecycleOwner lifecycleOwner;
            Observer observer;
            LiveData<List<String>> names;
            if (dialogType == 2)  {
                ProgramDayDao dayDao = getViewModel().repository.programDayDao;
                if (dayDao != null) {
                    names = dayDao.getDayNamesLiveData();
                    Intrinsics.checkNotNullExpressionValue(names, "programDayDao.programDayNames");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("programDayDao");
                    throw null;
                }

                lifecycleOwner = getViewLifecycleOwner();
                observer = new DayNamesObserver(this);
                names.observe(lifecycleOwner, observer);
            } else if (dialogType == 3) {
                ProgramGroupDao groupDao = getViewModel().repository.programGroupDao;
                if (groupDao != null) {
                    names = groupDao.getGroupNamesLiveData();
                    Intrinsics.checkNotNullExpressionValue(names, "programGroupDao.programGroupNames");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("programGroupDao");
                    throw null;
                }

                lifecycleOwner = getViewLifecycleOwner();
                observer = new GroupNamesObserver(this);
                names.observe(lifecycleOwner, observer);
            }
        }

        if (rootView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }

        return rootView;
    }

    /**
     * Stores the window context, lets func set fields such as dialogType, inputType and hint on
     * this fragment, then shows the sheet. func must run before show so the view is built with
     * those values; the method returns this.
     */
    public final QuareRexDialogFragment configure(Context context, Function1<? super QuareRexDialogFragment, Unit> func) {
        Intrinsics.checkNotNullParameter(func, "func");
        windowContext = context;
        func.invoke(this);
        show();
        return this;
    }

    @Override
    public void onDestroyView() {
        // Uses the same test as the registration in onCreateLayoutView and removes both observers
        // before the superclass call.
        if (dialogType != 8 && dialogType != 9) {
            getSharedViewModel().getDayState().removeObservers(getViewLifecycleOwner());
            getSharedViewModel().getGroupState().removeObservers(getViewLifecycleOwner());
        }

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View root = rootView;
        if (root != null) {
            // Binds the edit text from the layout inflated in onCreateLayoutView and applies the
            // hint and input type set by the caller.
            View found = root.findViewById(R.id.program_adder_dialog_edit_text);
            Intrinsics.checkNotNullExpressionValue(found, "rootView.findViewById(R.\u2026m_adder_dialog_edit_text)");
            editText = (AutoCompleteTextView) found;
            editText.setHint(hint);
            editText.setInputType(inputType);
            // The listener returns true for every action and so consumes it, but only the done
            // action submits.
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                    // 6 is the "done" IME action
                    if (actionId == 6) {
                        submit(QuareRexDialogFragment.this);
                    }

                    return true;
                }
            });
            // For the checkbox types, type 10 starts checked, type 7 keeps the layout's default,
            // and both prefill the program name from the shared view model.
            if (dialogType == 7 || dialogType == 10) {
                found = rootView;
                if (found != null) {
                    found = found.findViewById(R.id.program_adder_dialog_checkbox);
                    Intrinsics.checkNotNullExpressionValue(found, "rootView.findViewById(R.\u2026am_adder_dialog_checkbox)");
                    checkBox = (CheckBox) found;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rootView");
                    throw null;
                }

                if (dialogType == 10) {
                    checkBox.setChecked(true);
                }

                setEditTextValue(getSharedViewModel().programName);
            }

            final class SubmitAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    submit(QuareRexDialogFragment.this);
                    return Unit.INSTANCE;
                }

                public SubmitAction() {
                    super(0);
                }
            }
            // The positive button and the keyboard's done action both lead to the same static
            // submit.
            setPositiveListener(new SubmitAction());
            // NetworkUtils.showKeyboard receives the edit text once everything is bound.
            NetworkUtils.showKeyboard(editText);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
    }

    /**
     * Reads the edit text, acts according to dialogType, then dismisses for every type; types with
     * no case, such as 4, only close the sheet.
     */
    public static final void submit(QuareRexDialogFragment fragment) {
        AutoCompleteTextView input = fragment.editText;
        String value;
        if (input != null) {
            value = input.getText().toString();
            switch (fragment.dialogType) {
                // Renames the clicked day: SetDayNameAction runs in GlobalScope with the day id
                // and the typed text, so the write is not tied to this fragment's lifecycle.
                case 2:
                    QuareRexViewModel dayViewModel = fragment.getViewModel();
                    ProgramDayWithGroupsWithSetsAndExercise day = fragment.clickedDay;
                    if (day != null) {
                        ProgramDayData dayData = day.day;
                        Intrinsics.checkNotNullExpressionValue(dayData, "clickedDay.day");
                        long dayId = dayData.getId();
                        QuareRexRepository dayRepository = dayViewModel.repository;
                        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetDayNameAction(dayRepository, dayId, value, null));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("clickedDay");
                        throw null;
                    }
                    break;
                // Same as type 2, but for the clicked group through SetGroupNameAction.
                case 3:
                    QuareRexViewModel groupViewModel = fragment.getViewModel();
                    ProgramGroupWithSetsAndExercise group = fragment.clickedGroup;
                    if (group != null) {
                        ProgramGroupData groupData = group.programGroup;
                        Intrinsics.checkNotNullExpressionValue(groupData, "clickedGroup.programGroup");
                        long groupId = groupData.getId();
                        QuareRexRepository groupRepository = groupViewModel.repository;
                        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetGroupNameAction(groupRepository, groupId, value, null));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("clickedGroup");
                        throw null;
                    }
                    break;
                case 7:
                case 10:
                    // The save coroutine gets the shared view model, the typed name and the
                    // checkbox state; the navigation below runs right away without waiting for it.
                    BuildersKt.launch(GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, cont) -> new app.programs.adder.SaveProgramCoroutine(fragment.getSharedViewModel(), value, fragment.checkBox.isChecked()).run((kotlin.coroutines.Continuation) cont));
                    NavController navController = NavHostFragment.findNavController(fragment);
                    HashMap map = new HashMap<>();
                    // The map holds the key that was just put, so the bundle carries
                    // ProgramCategory.CUSTOM.code under "category".
                    map.put("category", ProgramCategory.CUSTOM.code);
                    Bundle arguments = new Bundle();
                    arguments.putInt("category",
                            map.containsKey("category") ? ((Integer) map.get("category")).intValue() : 0);
                    navController.navigate(R.id.action_quareRexPagerFragment_to_zenveRexPagerFragment, arguments);
                    break;
                case 8:
                    // Types 8 and 9 only post the text with their own type number and leave the
                    // handling to EventBus subscribers; both boolean flags are fixed at false.
                    EventBus.getDefault().post(new DialogResultEvent(value, false, 8, false));
                    break;
                case 9:
                    EventBus.getDefault().post(new DialogResultEvent(value, false, 9, false));
            }

            fragment.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("editText");
            throw null;
        }
    }

    /**
     * Writes value into the edit text unless it equals the new_day string, the new_group string or
     * "0"; a skipped value leaves the current text unchanged, and a null editText throws.
     */
    public final void setEditTextValue(String value) {
        String propertyName;
        // Placeholder names and "0" are not put into the field
        if (!Intrinsics.areEqual(value, getString(R.string.new_day)) && !Intrinsics.areEqual(value, getString(R.string.new_group)) && !Intrinsics.areEqual(value, "0")) {
            AutoCompleteTextView input = editText;
            if (input != null) {
                input.setText((CharSequence) value);
            } else {
                propertyName = "editText";
                Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                throw null;
            }
        }
    }

    /**
     * Replaces the edit text's adapter with one over nameSuggestions; with threshold 2,
     * suggestions appear after two typed characters, for example after "Le" but not after "L".
     */
    public static final void setNameSuggestions(QuareRexDialogFragment fragment, List nameSuggestions) {
        ArrayAdapter adapter = new ArrayAdapter((Context) fragment.requireActivity(), 17367043, nameSuggestions);
        AutoCompleteTextView input = fragment.editText;
        String propertyName;
        if (input != null) {
            input.setThreshold(2);
            input = fragment.editText;
            if (input != null) {
                input.setAdapter(adapter);
                return;
            }

            propertyName = "editText";
            Intrinsics.throwUninitializedPropertyAccessException(propertyName);
            throw null;
        } else {
            propertyName = "editText";
            Intrinsics.throwUninitializedPropertyAccessException(propertyName);
            throw null;
        }
    }

}
