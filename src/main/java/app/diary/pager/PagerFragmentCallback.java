/*
 * Single-method callback handed the DiaryPagerFragment it concerns.
 */
package app.diary.pager;

import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;

public interface PagerFragmentCallback {

    void onFragmentAttached(DiaryPagerFragment fragment);
}
