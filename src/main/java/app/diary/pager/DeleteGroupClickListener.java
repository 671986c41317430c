/*
 * Undo handler for a group deletion. It marks the shared view model's showDialog flag and
 * re-inserts the stored deletedGroup through the repository in a background coroutine.
 */
package app.diary.pager;

import android.view.View;

import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;
import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;

import app.diary.data.DiaryRepository;
import app.diary.data.InsertGroupCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import java.util.Objects;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteGroupClickListener implements View.OnClickListener {

    private final DiaryPagerFragment fragment;

    public DeleteGroupClickListener(DiaryPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DiaryPagerFragment pager = fragment;
        int defaultIndex = DiaryPagerFragment.DEFAULT_INDEX;
        DiarySharedViewModel model = pager.getSharedViewModel();
        // GroupDeleteSnackbarCallback checks this flag when the snackbar closes; true makes it
        // skip deleting the group's sets.
        model.showDialog = true;
        DiaryRepository repository = model.setRepository;
        SetGroup setGroup = model.deletedGroup;
        // deletedGroup must have been stored when the group was removed; otherwise this throws.
        if (setGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deletedGroup");
            throw null;
        }
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(setGroup, "group");
        // Restores the deleted group in the background
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new InsertGroupCoroutine(repository, setGroup, null));
    }
}
