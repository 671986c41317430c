// Stand-in: LicensesDialog's de.psdev.licensesdialog.LicensesDialog under its obfuscated name, holding what the
// settings screen gives it; a_2.a(...) = NoticesHtmlBuilder: the notices as an HTML page.
package xc;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

public final class f_2 {
    public final String html;
    public final String title;
    public final String closeText;
    public final DialogInterface.OnDismissListener onDismissListener;

    /**
     * Context, themeResourceId and dividerColor are dropped here, while the library's dialog
     * builds itself with that theme and colours its divider.
     */
    public f_2(Context context, String html, String title, String closeText, int themeResourceId, int dividerColor,
               DialogInterface.OnDismissListener onDismissListener) {
        this.html = html;
        this.title = title;
        this.closeText = closeText;
        this.onDismissListener = onDismissListener;
    }

    public static final class a_2 {
        /**
         * The context, showFullLicenseText and includeOwnLicense are ignored, so each license
         * element is written as read; the library instead picks a summary or the full licence text
         * and can add its own notice.
         */
        public static String a(Context context, zc.b_2 notices, boolean showFullLicenseText, boolean includeOwnLicense,
                               String style) {
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><style type=\"text/css\">")
                    .append(style).append("</style></head><body>");
            for (String[] notice : notices.notices) {
                html.append("<ul><li>").append(TextUtils.htmlEncode(notice[0]));
                if (!notice[1].isEmpty()) {
                    html.append(" (<a href=\"").append(notice[1]).append("\">").append(TextUtils.htmlEncode(notice[1])).append("</a>)");
                }
                html.append("</li></ul><pre>");
                if (!notice[2].isEmpty()) {
                    html.append(TextUtils.htmlEncode(notice[2])).append("<br/><br/>");
                }
                html.append(TextUtils.htmlEncode(notice[3])).append("</pre>");
            }
            return html.append("</body></html>").toString();
        }
    }
}
