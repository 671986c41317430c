// Stand-in: LicensesDialog's WebChromeClient under its obfuscated name (the licences page's web view client).
package xc;

import android.content.Context;
import android.webkit.WebChromeClient;

public final class e_2 extends WebChromeClient {
    public final Context context;

    public e_2(Context context) {
        this.context = context;
    }
}
