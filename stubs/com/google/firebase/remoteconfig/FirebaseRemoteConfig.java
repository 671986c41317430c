// Stand-in: Firebase Remote Config (not served; no Firebase project here): answers the defaults (none are set, so
// a string key gives "", as Remote Config does), a fetch completes at once with nothing new activated
// (a = getString, fetchAndActivate gives a finished k6.s_2 task answering false).
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String a(String key) {
        return "";
    }

    public k6.s_2 fetchAndActivate() {
        k6.i_2<Boolean> source = new k6.i_2<>();
        // Finishes false at once; Remote Config fetches first.
        source.b(Boolean.FALSE);
        return source.a;
    }
}
