// Stand-in: the GDPR library's com.michaelflisar.gdprdialog.GDPRNetwork under its obfuscated name: it holds the
// network's name, privacy policy link, type (the text of the string resource), whether it collects data
// (isCollection), t = is an ad network, w = its partners link.
package pa;

import android.content.Context;

public final class i_2 {
    public final String a;
    public final String b;
    public final String c;
    public final boolean d;
    public boolean t;
    public String w;

    public i_2(Context context, String name, String link, int typeRes, boolean isCollection) {
        this.a = name;
        this.b = link;
        this.c = context.getString(typeRes);
        this.d = isCollection;
    }
}
