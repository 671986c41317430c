/*
 * Shows or hides the pager's speed dial depending on the emitted SortDirection. A null value fails
 * the "it" check, and an unset speedDial is skipped silently.
 */
package app.diary.pager;

import android.view.View;

import com.leinardi.android.speeddial.SpeedDialView;
import com.allelin.valdaro.ui.diary.SortDirection;
import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;

import androidx.lifecycle.Observer;


import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class DiarySpeedDialObserver implements Observer {

    public final DiaryPagerFragment fragment;

    public DiarySpeedDialObserver(DiaryPagerFragment diaryPagerFragment) {
        this.fragment = diaryPagerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SortDirection sortDirection = (SortDirection) obj;
        DiaryPagerFragment diaryPagerFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(sortDirection, "it");
        int i = DiaryPagerFragment.DEFAULT_INDEX;
        Objects.requireNonNull(diaryPagerFragment);
        // The branch depends on enum order. Ordinal 0 hides the dial; ordinal 1 makes it VISIBLE
        // and then calls show(), in case it had been set hidden some other way. Any other ordinal
        // leaves it unchanged.
        int ordinal = sortDirection.ordinal();
        if (ordinal == 0) {
            SpeedDialView speedDialView = diaryPagerFragment.speedDial;
            if (speedDialView != null) {
                speedDialView.hide();
            }
        } else if (ordinal == 1) {
            SpeedDialView speedDialView = diaryPagerFragment.speedDial;
            if (speedDialView != null) {
                speedDialView.setVisibility(View.VISIBLE);
                speedDialView.show();
            }
        }
    }
}
