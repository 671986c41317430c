package program.repository;

import com.allelin.valdaro.ui.programManager.ManageProgramsViewModel;
import app.model.WorkoutEntry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// The launchable form of deleteProgramJob (DeleteProgramJob.kt): removes an added program with its days, sets and training maxes from the diary.
public final class DeleteProgramJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ManageProgramsViewModel viewModel;
    public final WorkoutEntry addedProgram;

    /**
     * The entry is held as given and handed on at each invoke. completion is not kept.
     */
    public DeleteProgramJob(ManageProgramsViewModel viewModel, WorkoutEntry addedProgram, Continuation completion) {
        this.viewModel = viewModel;
        this.addedProgram = addedProgram;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Returns the suspend function's result unchanged, which is COROUTINE_SUSPENDED whenever
        // it suspends.
        return DeleteProgramJobKt.deleteProgramJob(viewModel, addedProgram, completion);
    }
}
