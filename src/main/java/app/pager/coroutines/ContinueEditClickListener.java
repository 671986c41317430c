/*
 * Handles the dialog button that resumes editing. It marks the shared view model as editing a
 * group, then starts loading the unsaved program in a coroutine owned by the pager view model.
 */
package app.pager.coroutines;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerFragmentKotlin;
import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ContinueEditClickListener implements DialogInterface.OnClickListener {
    public final QuareRexPagerFragmentKotlin fragment;

    public ContinueEditClickListener(QuareRexPagerFragmentKotlin fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The flag is set before the launch, so it is already true when the load begins.
        fragment.getSharedViewModel().isEditingGroup = true;
        QuareRexPagerViewModel pagerViewModel = fragment.getPagerViewModel();
        // Because the job belongs to the view model's scope, the load continues after the dialog
        // closes and is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(pagerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> LoadUnsavedProgramJobKt.loadUnsavedProgram(scope, pagerViewModel, c));
    }
}
