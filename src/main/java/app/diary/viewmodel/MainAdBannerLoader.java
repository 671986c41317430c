package app.diary.viewmodel;

import com.allelin.valdaro.ui.diary.DiarySharedViewModel;

/**
 * Publishes the banner's ad unit id to the diary pager, which loads the banner.
 */
public final class MainAdBannerLoader {
    public final DiarySharedViewModel viewModel;

    public MainAdBannerLoader(DiarySharedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void load(String adUnitId) {
        // The id is passed unchanged through mutableTitle; its observer receives the ad unit id.
        viewModel.mutableTitle.setValue(adUnitId);
    }
}
