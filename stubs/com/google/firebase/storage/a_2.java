// Replacement for Firebase Storage's FileDownloadTask under its obfuscated name com.google.firebase.storage.a_2
// (F = tryChangeState, I = schedule, u = addOnSuccessListener, t = addOnFailureListener): copies the object from
// the bucket folder (see t9.b_2) to a local file; fails with ERROR_OBJECT_NOT_FOUND if there is none.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class a_2 extends StorageTask {
    private final Uri destination;

    public a_2(t9.g_2 reference, Uri destination) {
        super(reference);
        this.destination = destination;
    }

    @Override
    Object run() throws Exception {
        File source = reference.file();
        if (!source.exists()) {
            throw new t9.f_2(t9.f_2.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location.", null);
        }
        long total = 0;
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(new File(destination.getPath()))) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                total += n;
            }
        }
        // Gives the byte count as a Long, where Firebase gives a TaskSnapshot.
        return total;
    }

    public boolean F(int newState, boolean user) {
        return tryChangeState(newState, user);
    }

    public void I() {
        schedule();
    }

    public a_2 u(k6.e_2 listener) {
        addOnSuccessListener(listener);
        return this;
    }

    public a_2 t(k6.d_2 listener) {
        addOnFailureListener(listener);
        return this;
    }
}
