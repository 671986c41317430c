/*
 * Works out whether automatic data collection is on by default when the object is built. A value
 * stored in shared preferences wins. Without one, the boolean in the application's manifest
 * metadata is used. If neither has the key, the result is true. The preferences file is named per
 * application id, and the Context, the preferences and the publisher are kept as fields next to
 * the result.
 */
package datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.events.EventPublisher;

import compat.DeviceStorageCompat;

/**
 * Reads the default data collection flag from the shared preferences, falling back to the
 * application's manifest metadata.
 */
public class DataCollectionConfig {

    /**
     * Key used both in the shared preferences and in the manifest metadata bundle.
     */
    static final String DATA_COLLECTION_DEFAULT_ENABLED =
            "firebase_data_collection_default_enabled";

    public final EventPublisher publisher;
    public final SharedPreferences preferences;
    public final Context context;

    public boolean dataCollectionEnabled;

    public DataCollectionConfig(
            Context context, String applicationId, EventPublisher publisher) {
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 24 and above the context is swapped for its device-protected storage context, so
        // the preferences below are read from device-protected storage.
        if (sdkInt >= 24) {
            Object lock = DeviceStorageCompat.LOCK;
            if (sdkInt >= 24) {
                context = context.createDeviceProtectedStorageContext();
            } else {
                context = null;
            }
        }
        this.context = context;
        // The file name ends with the application id, so each application id gets its own
        // preferences file.
        this.preferences = context.getSharedPreferences(
                "com.google.firebase.common.prefs:" + applicationId, Context.MODE_PRIVATE);
        this.publisher = publisher;
        // Read once here; later changes to preferences or metadata are not picked up by this
        // field.
        this.dataCollectionEnabled = readAutoDataCollectionEnabled();
    }

    private boolean readAutoDataCollectionEnabled() {
        if (preferences.contains(DATA_COLLECTION_DEFAULT_ENABLED)) {
            // The default of true is never used, because contains() has just confirmed the key
            // exists.
            return preferences.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED, true);
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo appInfo = null;
                    appInfo =
                            packageManager.getApplicationInfo(
                                    context.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null && appInfo.metaData != null) {
                    // A metadata bundle without this key falls through to true instead of
                    // returning getBoolean's false default.
                    if (appInfo.metaData.containsKey(DATA_COLLECTION_DEFAULT_ENABLED)) {
                        return appInfo.metaData.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ex) {
            // Fall through to the default.
        }
        // Reached when the preferences lack the key, the package manager is null, the metadata
        // lacks the key, or the package lookup throws NameNotFoundException.
        return true;
    }
}
