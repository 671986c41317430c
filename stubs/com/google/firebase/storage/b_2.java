// Replacement for Firebase Storage's GetMetadataTask under its obfuscated name com.google.firebase.storage.b_2:
// reads the object's metadata (its file's time and size), or fails with ERROR_OBJECT_NOT_FOUND.
package com.google.firebase.storage;

import java.io.File;

public final class b_2 implements Runnable {
    private final t9.g_2 reference;
    private final k6.i_2<StorageMetadata> source;

    public b_2(t9.g_2 reference, k6.i_2<StorageMetadata> source) {
        this.reference = reference;
        this.source = source;
    }

    @Override
    public void run() {
        File file = reference.file();
        if (file.exists()) {
            // Time and size only; Firebase adds name, type.
            source.b(new StorageMetadata(file.lastModified(), file.length()));
        } else {
            source.c(new t9.f_2(t9.f_2.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location.", null));
        }
    }
}
