// Stand-in: AdMob's com.google.android.gms.ads.initialization.OnInitializationCompleteListener under the name the
// code uses (onAppStarted = onInitializationComplete). AdMob is not served here.
package startup;

public interface StartupListener {
    void onAppStarted(StartupStatus status);
}
