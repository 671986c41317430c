/*
 * Handles the dialog button that starts over. It deletes the in-progress data, waiting for the
 * delete to finish, and then feeds false to an editing observer, as happens when nothing unsaved
 * was found.
 */
package app.pager.coroutines;

import android.content.DialogInterface;

import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerFragmentKotlin;

import app.programs.adder.DeleteInProgressCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Drops the unsaved programs, then starts a new editable program as when none was found. */
public final class CreateNewClickListener implements DialogInterface.OnClickListener {
    public final QuareRexPagerFragmentKotlin fragment;

    public CreateNewClickListener(QuareRexPagerFragmentKotlin fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DeleteInProgressCoroutine deleteInProgress = new DeleteInProgressCoroutine(fragment.getSharedViewModel());
        try {
            // runBlocking holds the click thread until the delete coroutine completes, so the
            // observer below only runs after the old data is gone.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> deleteInProgress.run(c));
        } catch (InterruptedException e) {
            // This restores the interrupt flag. The observer call below still runs even if the
            // delete was interrupted.
            Thread.currentThread().interrupt();
        }
        new EditInProgressObserver<Boolean>(fragment).onChanged(Boolean.FALSE);
    }
}
