// Replacement for Firebase Storage's com.google.firebase.storage.FirebaseStorage (not served here) under its
// obfuscated name t9.b_2: d = the bucket name, e = maxUploadRetryTimeMillis. The bucket is a folder of the app's own
// storage (files/firebase-storage/<bucket>), so uploads, metadata, downloads and deletes really happen, on this
// device only.
package t9;

import android.content.Context;

import java.io.File;

public final class b_2 {
    public final String d;
    public long e = 600000L;
    public final File root;

    public b_2(Context context, String bucket) {
        this.d = bucket;
        this.root = new File(new File(context.getFilesDir(), "firebase-storage"), bucket);
    }
}
