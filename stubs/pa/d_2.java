// Stand-in: the GDPR library's com.michaelflisar.gdprdialog.GDPRDefinitions under its obfuscated name: the networks
// a = AdMob, b = Firebase crash reports, c = Firebase analytics (App sets them).
package pa;

public final class d_2 {
    public static i_2 a;
    public static i_2 b;
    public static i_2 c;

    private d_2() {
    }
}
