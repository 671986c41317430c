// Stand-in: the GDPR library's com.michaelflisar.gdprdialog.GDPRConsentState under its obfuscated name: s = the
// consent, t = the location.
package pa;

public final class c_2 {
    public final b_2 s;
    public final h_2 t;

    public c_2(b_2 consent, h_2 location) {
        this.s = consent;
        this.t = location;
    }
}
