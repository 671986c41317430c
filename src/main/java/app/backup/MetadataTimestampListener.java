package app.backup;

import android.util.Log;

import cc.t_2;

import com.google.firebase.storage.StorageMetadata;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import md.j_2;

public final class MetadataTimestampListener<TResult> implements k6.e_2 {
    public final ResultCallback callback;

    public MetadataTimestampListener(ResultCallback callback) {
        this.callback = callback;
    }

    // Parses the metadata's creation time and hands it on as a local date-time.
    @Override
    public void a(Object obj) {
        StorageMetadata metadata = (StorageMetadata) obj;
        j_2.d(metadata, "metadata");
        String timeCreated = metadata.h;
        long millis = 0L;
        if (timeCreated != null) {
            String normalized = timeCreated.replaceAll("Z$", "-0000");
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
            try {
                millis = format.parse(normalized).getTime();
            } catch (ParseException e) {
                Log.w("StorageUtil", "unable to parse datetime:" + normalized, e);
            }
        }
        he.g_2 instant = he.g_2.q(millis);
        he.s_2 zone = he.s_2.s();
        he.i_2 defaultStamp = he.i_2.s;
        t_2.l(instant, "instant");
        t_2.l(zone, "zone");
        he.t_2 utc = zone.p().a(instant);
        he.i_2 from = he.i_2.D(instant.q, instant.r, utc);
        this.callback.onResult(from);
    }
}
