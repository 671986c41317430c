/*
 * Finishes a group deletion once its undo snackbar closes. DeleteGroupClickListener sets
 * showDialog to true. If the flag is still false, this callback starts one coroutine that deletes
 * the deleted group's sets by id and another that recalculates group positions for that group's
 * date.
 */
package app.diary.pager;

import com.google.android.material.snackbar.Snackbar;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;
import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;

import app.diary.data.DiaryRepository;
import app.diary.data.DeleteGroupSetsContinuation;
import app.diary.data.RecalculateGroupPositions;
import org.threeten.bp.LocalDate;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import java.util.Objects;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public final class GroupDeleteSnackbarCallback extends Snackbar.Callback {

    private final DiaryPagerFragment fragment;

    public GroupDeleteSnackbarCallback(DiaryPagerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onDismissed(Snackbar transientBottomBar, int event) {
        Snackbar undoSnackbar = (Snackbar) transientBottomBar;
        DiaryPagerFragment pager = fragment;
        int defaultIndex = DiaryPagerFragment.DEFAULT_INDEX;
        DiarySharedViewModel model = pager.getSharedViewModel();
        // Without undo, the group's sets are removed and positions recalculated
        if (!model.showDialog) {
            // deletedGroup must be set before the snackbar closes, or this throws.
            DiaryRepository repository = model.setRepository;
            SetGroup group = model.deletedGroup;
            if (group == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deletedGroup");
                throw null;
            }
            int groupId = group.getGroupId();
            Objects.requireNonNull(repository);
            GlobalScope scope = GlobalScope.INSTANCE;
            // GlobalScope with an empty context runs on the default dispatcher and is not
            // cancelled with the fragment.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new DeleteGroupSetsContinuation(repository, groupId, null));
            repository = model.setRepository;
            group = model.deletedGroup;
            if (group == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deletedGroup");
                throw null;
            }
            LocalDate date = group.getDate();
            Intrinsics.checkNotNullExpressionValue(date, "deletedGroup.date");
            Objects.requireNonNull(repository);
            // Launched without waiting for the delete coroutine; the two run independently.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new RecalculateGroupPositions(repository, date));
        }
    }
}
