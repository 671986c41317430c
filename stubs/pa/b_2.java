// Stand-in: the GDPR library's com.michaelflisar.gdprdialog.GDPRConsent (the user's consent) under its obfuscated name.
package pa;

public enum b_2 {
    UNKNOWN,
    NO_CONSENT,
    NON_PERSONAL_CONSENT_ONLY,
    PERSONAL_CONSENT,
    AUTOMATIC_PERSONAL_CONSENT
}
