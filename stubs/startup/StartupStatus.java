// Stand-in: AdMob's com.google.android.gms.ads.initialization.InitializationStatus under the name the code uses.
package startup;

public interface StartupStatus {
}
