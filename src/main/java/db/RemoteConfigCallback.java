package db;

import app.diary.viewmodel.MainAdBannerLoader;

/**
 * After a Remote Config fetch, hands the banner's ad unit id to the loader.
 */
public final class RemoteConfigCallback<T> implements k6.e_2 {
    public final RemoteConfigWrapper database;
    public final MainAdBannerLoader loader;

    public RemoteConfigCallback(RemoteConfigWrapper database, MainAdBannerLoader loader) {
        this.database = database;
        this.loader = loader;
    }

    @Override
    public void a(Object result) {
        // The result argument is not used; the loader is fed from the wrapped config under
        // main_ad_banner.
        loader.load(database.remoteConfig.a("main_ad_banner"));
    }
}
