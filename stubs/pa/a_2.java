// Stand-in: the GDPR consent dialog library's com.michaelflisar.gdprdialog.GDPR (not served) under its obfuscated
// name: c() = getInstance(), a = the application context and b = the SharedPreferences the app hands it (App sets
// both), b() = getConsentState(): the consent kept in those preferences (unknown until one is stored) and the
// location, which is not in the EEA; resetConsent() (under its real name) forgets the stored consent.
// showDialog(activity, setup, location) asks for the consent in a plain dialog (personalised or not) and tells the
// activity's callback. b_2 = its IGDPRCallback (C = onConsentNeedsToBeRequested, q = onConsentInfoUpdate).
package pa;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class a_2 {
    private static a_2 instance;

    public Context a;
    public SharedPreferences b;

    public static synchronized a_2 c() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public c_2 b() {
        pa.b_2 consent = pa.b_2.values()[b.getInt("consent", pa.b_2.UNKNOWN.ordinal())];
        return new c_2(consent, h_2.NOT_IN_EAA);
    }

    public void resetConsent() {
        b.edit().remove("consent").apply();
    }

    /**
     * Ignores the location and every setup field but the policy link, whereas the library builds
     * its dialog from the setup's networks.
     */
    public void showDialog(Activity activity, j_2 setup, h_2 location) {
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setMessage(setup.b)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> store(activity, pa.b_2.PERSONAL_CONSENT))
                .setNegativeButton(android.R.string.no, (dialog, which) -> store(activity, pa.b_2.NON_PERSONAL_CONSENT_ONLY))
                .show();
    }

    private void store(Activity activity, pa.b_2 consent) {
        b.edit().putInt("consent", consent.ordinal()).apply();
        if (activity instanceof b_2) {
            ((b_2) activity).q(b(), true);
        }
    }

    public interface b_2 {
        void C(qa.a_2 data);

        void q(c_2 state, boolean isNewState);
    }
}
