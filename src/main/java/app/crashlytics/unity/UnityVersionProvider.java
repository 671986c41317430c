/*
 * Looks up a Unity version string resource once per process and caches it in static fields that
 * every instance shares, all under one class-wide lock.
 */
package app.crashlytics.unity;

import android.content.Context;
import android.util.Log;

import common.ResourceUtils;

public class UnityVersionProvider implements UnityVersionSource {
  public final Context context;
  public static String unityVersion = null;
  public static boolean unityVersionResolved = false;

  public UnityVersionProvider(final Context context) {
    this.context = context;
  }

  @Override
  public String getUnityVersion() {
    synchronized (UnityVersionProvider.class) {
      if (!unityVersionResolved) {
        int unityVersionStringId =
            ResourceUtils.getIdentifier(
                context, "com.google.firebase.crashlytics.unity_version", "string");
        // A missing resource returns the current static value without setting the flag, so each
        // later call repeats the lookup.
        if (unityVersionStringId == 0) return unityVersion;
        unityVersion = context.getResources().getString(unityVersionStringId);
        unityVersionResolved = true;
        String message = "Unity Editor version is: " + unityVersion;
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
          Log.v("FirebaseCrashlytics", message, null);
        }
      }
      return unityVersion;
    }
  }
}
