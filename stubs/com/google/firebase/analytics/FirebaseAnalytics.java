// Stand-in: Firebase Analytics (no Firebase project here); keeps whether collection is on and logs nothing.
package com.google.firebase.analytics;

import android.os.Bundle;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    public boolean collectionEnabled = true;

    public static FirebaseAnalytics getInstance() {
        return INSTANCE;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /**
     * Drops every event, unlike Firebase Analytics.
     */
    public void logEvent(String name, Bundle params) {
    }

    public void a(String name, Bundle params) {
        logEvent(name, params);
    }
}
