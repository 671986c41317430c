// Stand-in: the GDPR consent dialog library's GDPR façade (com.michaelflisar.gdprdialog.GDPR, not served) under the
// made-up name the reset code uses: getInstance(), reset() = resetConsent(), apply(params) = setConsent(state);
// hands on to the library's stand-in pa.a_2.
package consent;

import params.ConsentParams;

public final class ConsentSettings {
    private final pa.a_2 gdpr;

    private ConsentSettings(pa.a_2 gdpr) {
        this.gdpr = gdpr;
    }

    public static ConsentSettings getInstance() {
        return new ConsentSettings(pa.a_2.c());
    }

    public void reset() {
        gdpr.resetConsent();
    }

    public void apply(ConsentParams params) {
        gdpr.b.edit().putInt("consent", params.consent.ordinal()).apply();
    }
}
