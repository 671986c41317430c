/*
 * Implements Kotlin's Function0 from Java, so it can be passed wherever a no-argument Kotlin
 * lambda returning Unit is expected.
 */
package app.diary.viewmodel;

import com.allelin.valdaro.ui.diary.DiarySharedViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

// Action of the backup prompt shown when a workout is finished: makes a local backup.
public final class PurchaseFlowCallback implements Function0<Unit> {
    public final DiarySharedViewModel viewModel;

    public PurchaseFlowCallback(DiarySharedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        // The suspend call is launched in GlobalScope, so invoke returns Unit at once and the
        // backup is not tied to the view model's lifecycle.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> viewModel.rateListener.backupToStorage((kotlin.coroutines.Continuation) cont));
        return Unit.INSTANCE;
    }
}
