package app.programdetail;

import android.content.DialogInterface;

import app.detail.coroutines.DeleteProgramJob;
import app.detail.coroutines.ProgramDetailViewerRepository;

import com.allelin.valdaro.ui.programs.programDetailViewer.pager.ProgramDetailViewerPagerFragment;
import com.allelin.valdaro.ui.programs.programDetailViewer.pager.ProgramDetailViewerPagerViewModel;

import java.util.Objects;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.GlobalScope;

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
        Objects.requireNonNull(repository);
        CoroutineLauncher.launch$default(GlobalScope.INSTANCE, null, null, new DeleteProgramJob(repository, programId, null), 3, null);
        this.fragment.onProgramDeleted();
    }
}
