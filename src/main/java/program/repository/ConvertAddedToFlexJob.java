/*
 * Packs the view model and an added program's id into a coroutine body that can be handed to a
 * launcher. Invoking it forwards both, with the caller's continuation, to the Kotlin
 * convertAddedToFlexJob function and returns whatever that suspend call returns, including a
 * suspension marker.
 */
package program.repository;

import com.allelin.valdaro.ui.programManager.ManageProgramsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// The launchable form of convertAddedToFlexJob (ConvertAddedToFlexJob.kt): turns the dated days of an added program into flexible ones.
public final class ConvertAddedToFlexJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ManageProgramsViewModel viewModel;
    public final long programId;

    public ConvertAddedToFlexJob(ManageProgramsViewModel viewModel, long programId, Continuation completion) {
        this.viewModel = viewModel;
        this.programId = programId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ConvertAddedToFlexJobKt.convertAddedToFlexJob(viewModel, programId, completion);
    }
}
