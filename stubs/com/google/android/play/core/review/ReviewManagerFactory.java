// Stand-in: Play In-App Review's ReviewManagerFactory (not served here); create gives the stand-in manager x7.a_2.
package com.google.android.play.core.review;

import android.content.Context;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static x7.a_2 create(Context context) {
        return new x7.a_2(context);
    }
}
