// Stand-in: the GDPR library's com.michaelflisar.gdprdialog.helper.GDPRPreperationData under its obfuscated name:
// a = the location found.
package qa;

import pa.h_2;

public final class a_2 {
    public h_2 a;
}
