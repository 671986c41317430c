/*
 * A dialog fragment that lets the user pick a flexible program and add it to the diary.
 * onCreateDialog inflates the layout and keeps rootView, spinner and diaryMessage. onCreateView
 * then observes the program list through AddDayProgramListObserver, which fills the spinner, and
 * returns that same rootView, so it depends on onCreateDialog having run first. The
 * DiarySharedViewModel comes from the host activity's store and factory. On OK, the chosen
 * program's entry timestamp is handed to AddDayToDiaryAction; with no programs, OK asks the view
 * model to navigate back.
 */
package app.diary.pager;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.fragments.FragmentViewModelLazy;

import app.diary.viewmodel.AddDayToDiaryAction;

import app.model.WorkoutEntry;
import app.model.WorkoutWithSets;

import app.database.dao.AddedProgramDao;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

public final class AddDayToDiaryDialog extends HiltInjectedFragment {

    public static final int DEFAULT_INDEX;
    public View rootView;
    public Spinner spinner;
    public TextView diaryMessage;

    /**
     * The store and factory come from the host activity through the two lookups, so this view
     * model is the activity's instance and is shared with other fragments in it. It is resolved on
     * the first getValue call.
     */
    public final Lazy sharedViewModelDelegate = FragmentViewModelLazy.lazyViewModel(this, Reflection.getOrCreateKotlinClass(DiarySharedViewModel.class), new AddDayToDiaryDialogStoreLookup(this), new AddDayToDiaryDialogFactoryLookup(this));

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "requireActivity().layoutInflater");
        // Inflated with a null parent because the view is given to the dialog builder rather than
        // to a container, hence the InflateParams suppression.
        View inflate = layoutInflater.inflate(R.layout.fragment_add_day_to_diary_dialog, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…ay_to_diary_dialog, null)");
        this.rootView = inflate;
        View findViewById = inflate.findViewById(R.id.add_day_to_diary_spinner);
        Intrinsics.checkNotNullExpressionValue(findViewById, "rootView.findViewById(R.…add_day_to_diary_spinner)");
        this.spinner = (Spinner) findViewById;
        View view = this.rootView;
        if (view != null) {
            View findViewById2 = view.findViewById(R.id.add_day_to_diary_text);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "rootView.findViewById(R.id.add_day_to_diary_text)");
            this.diaryMessage = (TextView) findViewById2;
            // rootView was assigned just above, so the null checks on it here and below only guard
            // the Kotlin-style property access.
            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_Rounded);
            View view2 = this.rootView;
            if (view2 != null) {
                alertDialogBuilder.setView(view2);
                alertDialogBuilder.setTitle(this.getString(R.string.add_day_to_diary_dialog_title));
                alertDialogBuilder.setPositiveButton(this.getString(R.string.ok), new DialogInterface.OnClickListener() {

                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        Long l;
                        AddDayToDiaryDialog addDayToDiaryDialog = AddDayToDiaryDialog.this;
                        int i2 = DEFAULT_INDEX;
                        // The OK action branches on the stored list: if it is non-empty, the
                        // chosen entry is added; if it is empty, only the navigate-back flag is
                        // set at the end.
                        if (!addDayToDiaryDialog.getSharedViewModel()
                                .getActiveFlexPrograms()
                                .isEmpty()) {
                            DiarySharedViewModel sharedViewModel = addDayToDiaryDialog.getSharedViewModel();
                            Spinner spinner = addDayToDiaryDialog.spinner;
                            if (spinner == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("spinner");
                                throw null;
                            }
                            // getSelectedItemPosition returns -1 when nothing is selected; that
                            // case leaves the id null, so no action is launched.
                            if (spinner.getSelectedItemPosition() != -1) {
                                try {
                                    List<WorkoutWithSets> activeFlexPrograms = addDayToDiaryDialog.getSharedViewModel()
                                            .getActiveFlexPrograms();
                                    Spinner spinner2 = addDayToDiaryDialog.spinner;
                                    if (spinner2 != null) {
                                        // The spinner position indexes the list directly. If the
                                        // list shrank after the adapter was built, get throws
                                        // IndexOutOfBoundsException, which is caught and treated
                                        // as no selection.
                                        WorkoutEntry addedProgram = activeFlexPrograms.get(spinner2.getSelectedItemPosition())
                                                .entry;
                                        Intrinsics.checkNotNullExpressionValue(addedProgram, "sharedViewModel\n        …            .addedProgram");
                                        l = addedProgram.timestamp;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("spinner");
                                        throw null;
                                    }
                                } catch (IndexOutOfBoundsException unused) {
                                    l = null;
                                }
                            } else {
                                l = null;
                            }
                            // The refresh flag is set whenever the list is non-empty, even when no
                            // valid selection produced an id.
                            sharedViewModel.mutableRefresh.setValue(Boolean.TRUE);
                            if (l != null) {
                                long id = l;
                                // Runs AddDayToDiaryAction with the entry timestamp on the main
                                // dispatcher, in a fresh scope that no code here cancels, so
                                // dismissing the dialog does not stop it.
                                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new AddDayToDiaryAction(sharedViewModel, id).invoke((kotlin.coroutines.Continuation) c));
                                return;
                            }
                            return;
                        }
                        addDayToDiaryDialog.getSharedViewModel().mutableNavigateBack.setValue(Boolean.TRUE);
                    }
                });
                // A null listener means Cancel only dismisses the dialog.
                alertDialogBuilder.setNegativeButton(this.getString(R.string.cancel), null);
                return alertDialogBuilder.create();
            }
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rootView");
        throw null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The DAO is taken from the shared view model's repository; if it is unset, an
        // uninitialized-property exception is thrown before anything is observed.
        AddedProgramDao addedProgramDao = getSharedViewModel().setRepository.addedProgramDao;
        if (addedProgramDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addedProgramDao");
            throw null;
        }
        LiveData<List<WorkoutWithSets>> addedProgramLiveData = addedProgramDao.getAvailableFlexibleProgramsLive();
        Intrinsics.checkNotNullExpressionValue(addedProgramLiveData, "addedProgramDao.addedFle…ogramsWithUncompletedDays");
        // Observing with the view lifecycle owner stops updates when the view is destroyed, and
        // each recreated view registers a new observer.
        addedProgramLiveData.observe(getViewLifecycleOwner(), new AddDayProgramListObserver<>(this));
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

    /**
     * The first call builds the view model through the activity lookups, so the fragment must be
     * attached by then.
     */
    public final DiarySharedViewModel getSharedViewModel() {
        return (DiarySharedViewModel) this.sharedViewModelDelegate.getValue();
    }
}
