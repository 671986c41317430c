// Stand-in: the GDPR consent dialog library's GDPRConsentState (com.michaelflisar.gdprdialog.GDPRConsentState, not
// served) under the made-up name the reset code uses; a new one holds no consent yet (UNKNOWN).
package params;

public final class ConsentParams {
    public final pa.b_2 consent = pa.b_2.UNKNOWN;
}
