// Replacement for Firebase Storage's com.google.firebase.storage.StorageMetadata: h = the creation time as the
// service writes it (yyyy-MM-dd'T'HH:mm:ss.SSS'Z', UTC); size in bytes.
package com.google.firebase.storage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class StorageMetadata {
    public final String h;
    public final long size;

    public StorageMetadata(long createdMillis, long size) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.h = format.format(new Date(createdMillis));
        this.size = size;
    }
}
