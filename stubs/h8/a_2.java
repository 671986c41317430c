// Stand-in: firebase-analytics-ktx's AnalyticsKt under its obfuscated name (a = Firebase.analytics).
package h8;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    private a_2() {
    }

    public static FirebaseAnalytics a(p9.a_2 firebase) {
        return FirebaseAnalytics.getInstance();
    }
}
