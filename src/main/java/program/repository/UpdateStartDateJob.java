/*
 * Holds the view model and a day count so the start-date shift can run as a launched coroutine.
 * Invoking it calls updateStartDateJob with both and the caller's continuation, and returns that
 * call's result unchanged, which may be a suspension marker.
 */
package program.repository;

import com.allelin.valdaro.ui.programManager.ManageProgramsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// The launchable form of updateStartDateJob (UpdateStartDateJob.kt): moves the clicked program's days by a number of days.
public final class UpdateStartDateJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ManageProgramsViewModel viewModel;
    public final long days;

    public UpdateStartDateJob(ManageProgramsViewModel viewModel, long days, Continuation completion) {
        this.viewModel = viewModel;
        this.days = days;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return UpdateStartDateJobKt.updateStartDateJob(viewModel, days, completion);
    }
}
