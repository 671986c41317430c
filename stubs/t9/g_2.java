// Replacement for Firebase Storage's com.google.firebase.storage.StorageReference under its obfuscated name t9.g_2
// (q = the gs:// uri, r = the storage, b() = getActiveDownloadTasks()); see b_2 for where the objects are kept.
package t9;

import android.net.Uri;

import com.google.firebase.storage.a_2;

import java.io.File;
import java.util.List;

public final class g_2 {
    public final Uri q;
    public final b_2 r;

    public g_2(Uri uri, b_2 storage) {
        this.q = uri;
        this.r = storage;
    }

    public List<a_2> b() {
        return p_2.c.activeTasks(this, a_2.class);
    }

    /** The file that holds this object. */
    public File file() {
        String path = q.getPath();
        return new File(r.root, path == null ? "" : path);
    }

    @Override
    public String toString() {
        return "gs://" + q.getAuthority() + q.getEncodedPath();
    }
}
