/*
 * Forwards consent queries and actions to the object returned by pa.a_2.c(), and premium status
 * checks to a new PurchaseDialogs.
 */
package app.di;

import java.util.Objects;

public final class ConsentChecker implements ConsentPolicy {
    public boolean hasPersonalConsent() {
        pa.b_2 consentStatus = (pa.b_2) pa.a_2.c().b().s;
        // A null status throws NullPointerException here rather than counting as no consent.
        Objects.requireNonNull(consentStatus);
        // Both the personal and the automatic personal status count as consent; any other status
        // gives false.
        return consentStatus == pa.b_2.PERSONAL_CONSENT || consentStatus == pa.b_2.AUTOMATIC_PERSONAL_CONSENT;
    }

    public pa.c_2 getConsentState() {
        return pa.a_2.c().b();
    }

    public void resetConsent() {
        pa.a_2.c().resetConsent();
    }

    public void loadPremiumStatus(BooleanResultListener listener) {
        new PurchaseDialogs().checkPremiumStatus(listener);
    }

    public void showConsentForm(android.app.Activity activity, pa.j_2 setup, pa.h_2 location) {
        pa.a_2.c().showDialog(activity, setup, location);
    }
}
