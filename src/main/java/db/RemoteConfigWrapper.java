package db;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Holds the app's Firebase Remote Config instance.
 */
public final class RemoteConfigWrapper {
    /**
     * Public and final, so callbacks such as RemoteConfigCallback read it directly.
     */
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigWrapper(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }
}
