/*
 * Packs the view model, an added program's id and a start date into a coroutine body for a
 * launcher. Invoking it passes all three, with the running continuation, to the Kotlin
 * convertAddedToRegularJob function.
 */
package program.repository;

import com.allelin.valdaro.ui.programManager.ManageProgramsViewModel;
import org.threeten.bp.LocalDate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// The launchable form of convertAddedToRegularJob (ConvertAddedToRegularJob.kt): dates the flexible days of an added program from a start date.
public final class ConvertAddedToRegularJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ManageProgramsViewModel viewModel;
    public final long programId;
    public final LocalDate startDate;

    public ConvertAddedToRegularJob(ManageProgramsViewModel viewModel, long programId, LocalDate startDate, Continuation completion) {
        this.viewModel = viewModel;
        this.programId = programId;
        this.startDate = startDate;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // The suspend function's result is returned directly, so it may be the coroutine
        // suspension marker rather than a finished value.
        return ConvertAddedToRegularJobKt.convertAddedToRegularJob(viewModel, programId, startDate, completion);
    }
}
