// Replacement for Firebase Storage's com.google.firebase.storage.UploadTask (not served here): copies a local file
// (a file:// uri) into the bucket folder (see t9.b_2); its result is the new object's metadata.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UploadTask extends StorageTask {
    private final Uri file;

    /**
     * Metadata and upload uri are dropped; Firebase stores metadata and resumes uploads.
     */
    public UploadTask(t9.g_2 reference, StorageMetadata metadata, Uri file, Uri existingUploadUri) {
        super(reference);
        this.file = file;
    }

    @Override
    Object run() throws Exception {
        File target = reference.file();
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        File partial = new File(target.getPath() + ".part");
        try (InputStream in = new FileInputStream(new File(file.getPath()));
             OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        if (!partial.renameTo(target)) {
            throw new java.io.IOException("Could not store " + reference);
        }
        return new StorageMetadata(target.lastModified(), target.length());
    }
}
