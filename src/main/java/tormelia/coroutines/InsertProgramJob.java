/*
 * Captures the manager and the program-adding data so the insertion can be launched as a coroutine
 * body. Each invoke builds a fresh InsertProgramCoroutine from them, runs it with the caller's
 * scope and continuation, and returns its result.
 */
package tormelia.coroutines;

import app.di.ProgramDiaryAdderData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// The launchable form of InsertProgramCoroutine: adds a program to the diary, run by run.
public final class InsertProgramJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ProgramDiaryAdderManager manager;
    public final ProgramDiaryAdderData data;

    public InsertProgramJob(ProgramDiaryAdderManager manager, ProgramDiaryAdderData data, Continuation completion) {
        this.manager = manager;
        this.data = data;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return new InsertProgramCoroutine(manager, data).invoke(scope, completion);
    }
}
