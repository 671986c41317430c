// Stand-in: LicensesDialog's NoticesXmlParser under its obfuscated name: a(parser) reads
// <notices><notice><name/><url/><copyright/><license/></notice></notices>.
package xc;

import org.xmlpull.v1.XmlPullParser;

public final class g_2 {
    private static final String[] FIELDS = {"name", "url", "copyright", "license"};

    public static zc.b_2 a(XmlPullParser parser) throws Exception {
        zc.b_2 notices = new zc.b_2();
        String[] notice = null;
        int field = -1;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                if ("notice".equals(parser.getName())) {
                    notice = new String[]{"", "", "", ""};
                    notices.notices.add(notice);
                }
                field = java.util.Arrays.asList(FIELDS).indexOf(parser.getName());
            } else if (event == XmlPullParser.TEXT && notice != null && field >= 0) {
                // The license element's text is kept as a plain string, whereas the library's
                // parser resolves that name to a License object.
                notice[field] = parser.getText().trim();
            } else if (event == XmlPullParser.END_TAG) {
                field = -1;
            }
        }
        return notices;
    }
}
