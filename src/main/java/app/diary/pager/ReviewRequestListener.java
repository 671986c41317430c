/*
 * Stores a completed review-info task's result in the shared view model. When request.e() returns
 * true, request.d() is kept as reviewInfo; otherwise nothing changes.
 */
package app.diary.pager;

import com.google.android.play.core.review.ReviewInfo;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;
import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;

import z7.OnCompleteListener;
import z7.Task;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewRequestListener<ResultT> implements OnCompleteListener<ReviewInfo> {

    private final DiaryPagerFragment fragment;

    public ReviewRequestListener(DiaryPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task request) {
        Intrinsics.checkNotNullParameter(request, "request");
        if (request.e()) {
            DiaryPagerFragment pager = fragment;
            int defaultIndex = DiaryPagerFragment.DEFAULT_INDEX;
            DiarySharedViewModel model = pager.getSharedViewModel();
            // The cast throws ClassCastException if d() returns something other than a ReviewInfo.
            ReviewInfo reviewInfo = (ReviewInfo) request.d();
            model.reviewInfo = reviewInfo;
        }
    }
}
