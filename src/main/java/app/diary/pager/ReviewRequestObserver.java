/*
 * When the shared view model already holds a ReviewInfo, passes the fragment's activity and that
 * info to a() on the object held by reviewManager.
 */
package app.diary.pager;

import com.google.android.play.core.review.ReviewInfo;
import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;

/**
 * Observer that launches the review flow if review info has been loaded.
 */
public final class ReviewRequestObserver implements h1.y_2 {
    public final DiaryPagerFragment fragment;

    @Override
    public void a(Object obj) {
        Boolean it = (Boolean) obj;
        DiaryPagerFragment fragment = this.fragment;
        ReviewInfo reviewInfo = fragment.getSharedViewModel().reviewInfo;
        // A null reviewInfo skips the call, so each emission does nothing until the info has been
        // stored in the shared view model.
        if (reviewInfo != null) {
            ((x7.a_2) fragment.reviewManager.getValue()).a(fragment.requireActivity(), reviewInfo);
        }
    }

    public ReviewRequestObserver(DiaryPagerFragment fragment) {
        this.fragment = fragment;
    }
}
