/*
 * Applies the stored default rest time to every group of the program being edited, once the user
 * confirms the overwrite. It reads the program id from the fragment's shared view model and the
 * rest value from the pager view model's preferences. It then launches a coroutine in the view
 * model's scope that runs the update.
 */
package app.pager.coroutines;

import androidx.lifecycle.ViewModelKt;

import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerFragmentKotlin;
import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConfirmRestOverwriteAction extends Lambda implements Function0 {
    public final RestOverwriteDialogBuilder outer;

    @Override
    public final Object invoke() {
        int i = 0;
        QuareRexPagerFragmentKotlin quareRexPagerFragmentKotlin = this.outer.fragment;
        QuareRexPagerViewModel pagerViewModel = quareRexPagerFragmentKotlin.getPagerViewModel();
        long programId = this.outer.fragment.getSharedViewModel().programArgs.editableProgramId;
        // If the key was never written, the default is 0. ResetDefaultRestClickListener also
        // writes 0 to this key.
        int editInProgressDefaultRest = pagerViewModel.preferences.getInt("edit_in_progress_default_rest", i);
        // The job is tied to viewModelScope. It is cancelled when the view model is cleared, not
        // when the dialog closes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(pagerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> SetAllGroupsDefaultRestTimeJobKt.setAllGroupsToDefaultRestTime(pagerViewModel, programId, editInProgressDefaultRest, c));
        return Unit.INSTANCE;
    }

    /**
     * Arity 0 matches Function0. The outer builder gives access to the fragment.
     */
    public ConfirmRestOverwriteAction(RestOverwriteDialogBuilder $receiver) {
        super(0);
        this.outer = $receiver;
    }
}
