/*
 * Either hides the diary pager's ad container or builds a banner inside it, depending on a boolean
 * result. When the result is false, h.k_2.h returns false for the context and getAdCount() is
 * under 2, it creates an AdView and adds it to the fragment's container. Unless premium is active,
 * it then subscribes to the shared view model's title for ad unit ids and seeds and refreshes the
 * "main_ad_banner" remote config value. All state it reads and writes lives on the
 * DiaryPagerFragment passed in.
 */
package app.diary.pager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;
import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;

import app.di.BooleanResultListener;
import app.di.ConsentChecker;
import app.diary.viewmodel.MainAdBannerLoader;
import db.RemoteConfigCallback;
import db.RemoteConfigWrapper;
import androidx.lifecycle.Observer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AdConsentListener implements BooleanResultListener {

    private final DiaryPagerFragment fragment;
    /**
     * Placeholder views that e() sets to GONE once the banner path reports through that callback.
     */
    private final ImageView adImage;
    private final TextView adText;
    private final View adDivider;

    public AdConsentListener(DiaryPagerFragment fragment, ImageView adImage, TextView adText,
                             View adDivider) {
        this.fragment = fragment;
        this.adImage = adImage;
        this.adText = adText;
        this.adDivider = adDivider;
    }

    /**
     * There are three outcomes. A true result, or h.k_2.h returning true, hides the container. A
     * count of 2 or more only resizes the container. Otherwise a banner is built. Example: result
     * false, h.k_2.h false, getAdCount() 1 builds the banner, while getAdCount() 2 only calls
     * updateAdContainerHeight.
     */
    @Override
    public void onResult(boolean result) {
        // Updates the stored "ac" counter and hides the ad placeholder views
        final class BannerAdListener extends AdListener {
            /**
             * Writes one more than getAdCount() under "ac"; for example, a count of 1 is stored as
             * 2.
             */
            @Override
            public void H() {
                DiaryPagerFragment pager = fragment;
                int defaultIndex = DiaryPagerFragment.DEFAULT_INDEX;
                int adCount = pager.getAdCount();
                SharedPreferences preferences = pager.preferences;
                // preferences is a late-set field; reading it before the fragment assigns it
                // throws UninitializedPropertyAccessException instead of yielding null.
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                SharedPreferences.Editor editor = preferences.edit();
                // apply() commits asynchronously, so this callback does not wait for the write.
                editor.putInt("ac", adCount + 1).apply();
                Objects.requireNonNull(pager.getSharedViewModel());
            }

            @Override
            public void e() {
                // GONE also drops each view from layout, so the container stops reserving space
                // for it.
                ImageView adImage = AdConsentListener.this.adImage;
                Intrinsics.checkNotNullExpressionValue(adImage, "adImage");
                adImage.setVisibility(View.GONE);
                TextView adText = AdConsentListener.this.adText;
                Intrinsics.checkNotNullExpressionValue(adText, "adText");
                adText.setVisibility(View.GONE);
                View divider = AdConsentListener.this.adDivider;
                Intrinsics.checkNotNullExpressionValue(divider, "adDivider");
                divider.setVisibility(View.GONE);
            }
        }
        // A true result goes straight to hiding the whole container.
        if (!result) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // The banner path runs only when h.k_2.h returns false for this context; otherwise
            // control falls through to hiding the container.
            if (!h.k_2.h(context)) {
                DiaryPagerFragment pager = fragment;
                int defaultIndex = DiaryPagerFragment.DEFAULT_INDEX;
                // Only a count of 0 or 1 gets a new banner.
                if (pager.getAdCount() < 2) {
                    // Each pass builds a new AdView and stores it on the fragment, where the title
                    // observer below reads it back.
                    pager.adView = new AdView(fragment.requireContext());
                    fragment.adView.setAdListener(new BannerAdListener());
                    // The container height is updated before the AdView is added to it.
                    fragment.updateAdContainerHeight();

                    DiaryPagerFragment pagerFragment = pager;
                    LinearLayout adContainer = pagerFragment.adContainer;
                    // Throws if the fragment has not yet assigned its container.
                    if (adContainer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adContainer");
                        throw null;
                    }
                    AdView adView = pagerFragment.adView;
                    if (adView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adView");
                        throw null;
                    }
                    adContainer.addView(adView);

                    // Skipped when premium is active or the fragment has no view;
                    // getViewLifecycleOwner throws when there is no view.
                    if (!pager.getSharedViewModel().premiumActive && pager.getView() != null) {
                        // Loads a banner whenever a new ad unit id arrives
                        pager.getSharedViewModel().title.observe(pager.getViewLifecycleOwner(),
                                new Observer() {
                            @Override
                            public void onChanged(Object obj) {
                                String id = (String) obj;
                                // adManager must be assigned before the first id is emitted, or
                                // this throws.
                                androidx.appcompat.widget.ConsentPrompt adManager = pager.adManager;
                                if (adManager == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adManager");
                                    throw null;
                                }
                                AdView adViewInstance = pager.adView;
                                // adSize is read on every emission, so the size current at that
                                // moment is used.
                                AdSize size = (AdSize) fragment.adSize.getValue();
                                Intrinsics.checkNotNullExpressionValue(id, "id");
                                Intrinsics.checkNotNullParameter(adViewInstance, "adView");
                                Intrinsics.checkNotNullParameter(size, "adSize");
                                Intrinsics.checkNotNullParameter(id, "adId");
                                // An empty id is ignored.
                                if (!Intrinsics.areEqual(id, "")) {
                                    // Re-emitting the current unit id does nothing. Only a changed
                                    // id sets the unit, the size and a new request.
                                    if (!Intrinsics.areEqual(adViewInstance.getAdUnitId(), id)) {
                                        adViewInstance.setAdUnitId(id);
                                        adViewInstance.setAdSize(size);
                                        AdRequest request;
                                        // With hasPersonalConsent true a plain request is built.
                                        // Otherwise the AdMob adapter is given extras with "npa"
                                        // set to "1".
                                        if (((ConsentChecker) adManager.r).hasPersonalConsent()) {
                                            AdRequest.Builder builder = new AdRequest.Builder();
                                            request = new AdRequest(builder);
                                        } else {
                                            Bundle extras = new Bundle();
                                            extras.putString("npa", "1");
                                            AdRequest.Builder builder = new AdRequest.Builder();
                                            builder.a((Class<Object>) (Class) AdMobAdapter.class, extras);
                                            request = new AdRequest(builder);
                                        }
                                        adViewInstance.a(request);
                                    }
                                }
                            }
                        });
                        DiarySharedViewModel model =
                                pager.getSharedViewModel();
                        RemoteConfigWrapper database =
                                model.database;
                        // The loader is first given the config value currently held for
                        // "main_ad_banner". It is then handed to RemoteConfigCallback together
                        // with the database for the fetch result.
                        MainAdBannerLoader loader = new MainAdBannerLoader(model);
                        Objects.requireNonNull(database);
                        loader.load(database.remoteConfig.a("main_ad_banner"));
                        FirebaseRemoteConfig firebaseRemoteConfig = database.remoteConfig;
                        // Runnable::run as the executor runs the callback on whichever thread
                        // completes the fetch.
                        firebaseRemoteConfig.fetchAndActivate().f(Runnable::run, new RemoteConfigCallback<>(
                                        database, loader));
                    }
                    // Returning here keeps the container visible for the new banner.
                    return;
                }
                // At the ad limit the container is resized but left visible.
                fragment.updateAdContainerHeight();
                return;
            }
        }
        // Reached for a true result or when h.k_2.h returns true.
        LinearLayout adContainer = fragment.adContainer;
        if (adContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adContainer");
            throw null;
        }
        adContainer.setVisibility(View.GONE);
    }
}
