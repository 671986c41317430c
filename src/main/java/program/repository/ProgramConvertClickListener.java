/*
 * Handles a dialog button click. It takes the entry of the view model's clicked program and
 * launches a DeleteProgramJob for it in the view model's scope, with no progress dialog.
 */
package program.repository;

import android.content.DialogInterface;

import com.allelin.valdaro.ui.programManager.ManageProgramsFragment;
import com.allelin.valdaro.ui.programManager.ManageProgramsViewModel;

import app.model.WorkoutEntry;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/** Starts a job for the clicked program in the view model's scope when the dialog button is clicked. */
public final class ProgramConvertClickListener implements DialogInterface.OnClickListener {

    public final ManageProgramsFragment fragment;

    public ProgramConvertClickListener(ManageProgramsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ManageProgramsFragment fragment = this.fragment;

        int initialState = ManageProgramsFragment.INITIAL_STATE;
        // The clicked program has to be set on the view model before this click; a null entry
        // throws at the checks that follow.
        WorkoutEntry program = fragment.getViewModel().getClickedProgram().entry;
        Intrinsics.checkNotNullExpressionValue(program, "viewModel.clickedProgram.addedProgram");
        ManageProgramsViewModel viewModel = fragment.getViewModel();
        Intrinsics.checkNotNullParameter(program, "program");
        // Launched in viewModelScope, so the job is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteProgramJob(viewModel, program, null));
    }
}
