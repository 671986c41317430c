/*
 * Adapts renameProgram to a two-argument suspend function so it can be launched in a coroutine
 * scope. The constructor captures the repository, program id and new name, and invoke forwards
 * them with the caller's continuation.
 */
package app.detail.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// The launchable form of renameProgram (RenameProgramJob.kt): gives a program a new name.
public final class RenameProgramJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ProgramDetailViewerRepository repository;
    public final long programId;
    public final String newName;

    public RenameProgramJob(ProgramDetailViewerRepository repository, long programId, String newName, Continuation completion) {
        this.repository = repository;
        this.programId = programId;
        this.newName = newName;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Unlike the delete job, the scope is not passed on: renameProgram receives only the
        // stored values and the continuation.
        return RenameProgramJobKt.renameProgram(repository, programId, newName, completion);
    }
}
