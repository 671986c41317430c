// Stand-in: Play In-App Review's ReviewManager under its obfuscated name (b = requestReviewFlow, a = launchReviewFlow);
// the request succeeds at once with an empty ReviewInfo, the flow shows nothing and completes.
package x7;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.review.ReviewInfo;

public class a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    public z7.k_2<ReviewInfo> b() {
        z7.k_2<ReviewInfo> task = new z7.k_2<>();
        task.complete(new ReviewInfo());
        return task;
    }

    public z7.k_2<Void> a(Activity activity, ReviewInfo reviewInfo) {
        z7.k_2<Void> task = new z7.k_2<>();
        task.complete(null);
        return task;
    }
}
