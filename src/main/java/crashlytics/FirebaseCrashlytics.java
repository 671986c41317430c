package crashlytics;

import android.content.SharedPreferences;

import java.util.Objects;

import platform.FirebaseApp;

import reporting.CrashlyticsCore;
import reporting.CrashlyticsSettings;

import tasks.TaskCompletionSource;

/** Entry point of Crashlytics that controls whether crash data collection is enabled. */
public class FirebaseCrashlytics {

  public final CrashlyticsCore crashlyticsCore;

  /**
   * Gets the singleton instance of {@link FirebaseCrashlytics}.
   *
   * @return the FirebaseCrashlytics instance.
   */
  public static FirebaseCrashlytics getInstance() {
    FirebaseApp app = FirebaseApp.getInstance();
    app.checkNotDeleted();
    FirebaseCrashlytics crashlytics = app.componentRuntime.get(FirebaseCrashlytics.class);
    // Throws NullPointerException with this message when no component is registered, instead of
    // returning null.
    Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
    return crashlytics;
  }

  /**
   * Sets whether automatic data collection is enabled and stores the setting.
   *
   * @param enabled automatic data collection is enabled.
   */
  public void setCrashlyticsCollectionEnabled(boolean enabled) {
    CrashlyticsCore core = this.crashlyticsCore;
    // Boxing a primitive gives a non-null value, so this method always clears fromManifest and
    // always stores the key.
    Boolean enabledValue = enabled;
    CrashlyticsSettings settings = core.settings;
    // Holding the settings lock keeps the in-memory flag, the stored preference and the task state
    // changing together.
    synchronized (settings) {
      if (enabledValue != null) {
        settings.fromManifest = false;
      }
      Boolean collectionEnabled;
      if (enabledValue != null) {
        collectionEnabled = enabledValue;
      } else {
        FirebaseApp app = settings.app;
        app.checkNotDeleted();
        collectionEnabled = settings.readCollectionSetting(app.applicationContext);
      }
      settings.collectionEnabled = collectionEnabled;
      SharedPreferences.Editor editor = settings.preferences.edit();
      if (enabledValue != null) {
        editor.putBoolean("firebase_crashlytics_collection_enabled", enabledValue);
      } else {
        editor.remove("firebase_crashlytics_collection_enabled");
      }
      // commit writes synchronously, so the value is on disk before the task below is resolved or
      // reset.
      editor.commit();
      // Resolve the pending task once collection is enabled, reset it when collection is disabled.
      synchronized (settings.taskLock) {
        if (settings.isCollectionEnabled()) {
          // taskResolved limits trySetResult to one call per task. Disabling swaps in a fresh
          // unresolved task, so callers that fetch it afterwards wait until collection is enabled
          // again.
          if (!settings.taskResolved) {
            settings.collectionEnabledTask.trySetResult(null);
            settings.taskResolved = true;
          }
        } else if (settings.taskResolved) {
          settings.collectionEnabledTask = new TaskCompletionSource<>();
          settings.taskResolved = false;
        }
      }
    }
  }

  public FirebaseCrashlytics(CrashlyticsCore crashlyticsCore) {
    this.crashlyticsCore = crashlyticsCore;
  }
}
