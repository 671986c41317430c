// Stand-in: the GDPR library's com.michaelflisar.gdprdialog.GDPRSetup under its obfuscated name; it just holds its
// fields: the networks, c(link) = withPrivacyPolicy, y = the allowed choices, z = explicit non-personal choice,
// G/H = connect/read timeouts, E = allow no-consent.
package pa;

public final class j_2 {
    public final i_2[] a;
    public String b;
    public int[] y;
    public boolean z;
    public int G;
    public int H;
    public boolean E;

    public j_2(i_2... networks) {
        this.a = networks;
    }

    public j_2 c(String privacyPolicyLink) {
        this.b = privacyPolicyLink;
        return this;
    }
}
