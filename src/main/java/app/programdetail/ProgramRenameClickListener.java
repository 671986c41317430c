/*
 * Holds the pager fragment and, on click, reads its view model and programId at that moment rather
 * than at construction.
 */
package app.programdetail;

import android.content.DialogInterface;

import app.detail.coroutines.DeleteProgramJob;
import app.detail.coroutines.ProgramDetailViewerRepository;

import com.allelin.valdaro.ui.programs.programDetailViewer.pager.ProgramDetailViewerPagerFragment;
import com.allelin.valdaro.ui.programs.programDetailViewer.pager.ProgramDetailViewerPagerViewModel;

import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;

// Deletes the shown program in the background, then notifies the fragment.
public final class ProgramRenameClickListener implements DialogInterface.OnClickListener {
    public final ProgramDetailViewerPagerFragment fragment;

    public ProgramRenameClickListener(ProgramDetailViewerPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ProgramDetailViewerPagerViewModel viewModel = this.fragment.viewModel.getValue();
        long programId = this.fragment.programId;
        ProgramDetailViewerRepository repository = viewModel.repository;
        // Fails with NullPointerException before any job is launched if the view model has no
        // repository.
        Objects.requireNonNull(repository);
        // GlobalScope ties the job to no lifecycle, so it keeps running after the fragment goes
        // away. onProgramDeleted runs right after the launch, not after the deletion completes.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteProgramJob(repository, programId, null));
        this.fragment.onProgramDeleted();
    }
}
