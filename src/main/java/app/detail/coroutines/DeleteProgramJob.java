/*
 * Adapts deleteProgram to a two-argument suspend function so it can be launched in a coroutine
 * scope. The constructor stores the repository and program id, and invoke passes the scope, those
 * fields and the caller's continuation straight through.
 */
package app.detail.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// The launchable form of deleteProgram (DeleteProgramJob.kt): deletes a program with its days, groups and sets.
public final class DeleteProgramJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ProgramDetailViewerRepository repository;
    public final long programId;

    public DeleteProgramJob(ProgramDetailViewerRepository repository, long programId, Continuation completion) {
        this.repository = repository;
        this.programId = programId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Returns the callee's result unchanged, which may be the coroutine suspension marker
        // rather than a finished value.
        return DeleteProgramJobKt.deleteProgram(scope, repository, programId, completion);
    }
}
