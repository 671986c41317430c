/*
 * Handles a dialog button click. It shows the fragment's converting dialog, takes the id of the
 * view model's clicked program and launches a ConvertAddedToFlexJob for that id in GlobalScope.
 */
package program.repository;

import android.content.DialogInterface;

import com.allelin.valdaro.ui.programManager.ManageProgramsFragment;
import com.allelin.valdaro.ui.programManager.ManageProgramsViewModel;

import app.model.WorkoutEntry;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/** Shows the converting dialog and starts converting the clicked program. */
public final class ProgramActionClickListener implements DialogInterface.OnClickListener {

    public final ManageProgramsFragment fragment;

    public ProgramActionClickListener(ManageProgramsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ManageProgramsFragment fragment = this.fragment;

        int initialState = ManageProgramsFragment.INITIAL_STATE;
        // The dialog is shown before the job starts; ConversionResultObserver dismisses it once a
        // result arrives.
        fragment.showConvertingDialog();
        ManageProgramsViewModel viewModel = fragment.getViewModel();
        // A clicked program must already be set on the view model, and a null entry fails the
        // check that follows.
        WorkoutEntry program = fragment.getViewModel().getClickedProgram().entry;
        Intrinsics.checkNotNullExpressionValue(program, "viewModel.clickedProgram.addedProgram");
        long id = program.id;
        // GlobalScope does not tie the job to the view model or fragment lifecycle, so it keeps
        // running after either is cleared.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConvertAddedToFlexJob(viewModel, id, null));
    }
}
