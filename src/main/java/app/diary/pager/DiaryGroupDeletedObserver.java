/*
 * On each deleted-group emission, shows a "group deleted" snackbar on the diary coordinator
 * layout. Its undo action goes to DeleteGroupClickListener, and a GroupDeleteSnackbarCallback is
 * attached before it is shown.
 */
package app.diary.pager;

import com.google.android.material.snackbar.Snackbar;
import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class DiaryGroupDeletedObserver implements Observer {

    public final DiaryPagerFragment fragment;

    public DiaryGroupDeletedObserver(DiaryPagerFragment diaryPagerFragment) {
        this.fragment = diaryPagerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SetGroup setGroup = (SetGroup) obj;
        DiaryPagerFragment diaryPagerFragment = this.fragment;
        int i = DiaryPagerFragment.DEFAULT_INDEX;
        // A duration of 0 is Snackbar.LENGTH_LONG. The view lookup goes through requireActivity,
        // so the fragment must be attached.
        Snackbar snackbar = Snackbar.make(diaryPagerFragment.requireActivity().findViewById(R.id.diary_pager_coordinator_layout), diaryPagerFragment.getString(R.string.group_deleted), 0);
        snackbar.setAction(diaryPagerFragment.getString(R.string.undo), new DeleteGroupClickListener(diaryPagerFragment));
        GroupDeleteSnackbarCallback callback = new GroupDeleteSnackbarCallback(diaryPagerFragment);
        // The callback is added before show so that it receives the snackbar's shown and dismissed
        // events.
        snackbar.addCallback(callback);
        snackbar.show();
    }
}
