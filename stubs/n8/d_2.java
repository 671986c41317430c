// Stand-in: FirebaseCrashlytics under its obfuscated name (a = getInstance, b = setCrashlyticsCollectionEnabled);
// keeps the setting, reports nothing.
package n8;

public final class d_2 {
    private static final d_2 INSTANCE = new d_2();
    public boolean collectionEnabled;

    public static d_2 a() {
        return INSTANCE;
    }

    /**
     * Kept only in memory here, whereas Crashlytics stores this setting across app restarts.
     */
    public void b(boolean enabled) {
        collectionEnabled = enabled;
    }
}
