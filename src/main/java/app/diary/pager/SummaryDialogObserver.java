/*
 * On a true value, builds a DailySummaryFragment for the shared view model's current date and
 * passes it to its R method with the child fragment manager. A false value does nothing.
 */
package app.diary.pager;

import android.os.Bundle;

import app.summary.DailySummaryFragment;

import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that creates and shows the Daily Summary dialog for the currently visible date.
 */
public final class SummaryDialogObserver implements h1.y_2 {
    public final DiaryPagerFragment fragment;

    @Override
    public void a(Object obj) {
        Boolean it = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(it, "isVisible");
        if (it.booleanValue()) {
            DiaryPagerFragment fragment = this.fragment;
            org.threeten.bp.LocalDate date = fragment.getSharedViewModel().getCurrentFragmentDate();
            // Throws if the shared view model has no current date, before any dialog is built.
            Intrinsics.checkNotNullParameter(date, "summaryDate");

            DailySummaryFragment dialog = new DailySummaryFragment();
            Bundle args = new Bundle();
            // The date is stored as LocalDate.toString(), the ISO yyyy-MM-dd form, under the key
            // summary_date, so anything reading these arguments needs that exact key and format.
            args.putString("summary_date", date.toString());
            dialog.setArguments(args);

            dialog.R(fragment.getChildFragmentManager(), null);
        }
    }

    public SummaryDialogObserver(DiaryPagerFragment fragment) {
        this.fragment = fragment;
    }
}
