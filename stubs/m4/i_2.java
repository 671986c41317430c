// Stand-in: AdMob's com.google.android.gms.ads.RequestConfiguration under its obfuscated name: it holds what it is
// given (tag for child-directed treatment, tag for under age of consent, max ad content rating, test device ids).
package m4;

import java.util.List;

public final class i_2 {
    public final int a;
    public final int b;
    public final String c;
    public final List<String> d;

    public i_2(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating,
            List<String> testDeviceIds) {
        this.a = tagForChildDirectedTreatment;
        this.b = tagForUnderAgeOfConsent;
        this.c = maxAdContentRating;
        this.d = testDeviceIds;
    }
}
