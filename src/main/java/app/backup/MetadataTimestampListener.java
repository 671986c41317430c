/*
 * Success listener for storage metadata. It parses the creation time string with SimpleDateFormat
 * in the default locale, turns it into a threeten LocalDateTime in the system default zone and
 * passes that to the callback.
 */
package app.backup;

import android.util.Log;

import com.google.firebase.storage.StorageMetadata;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.jdk8.Jdk8Methods;

public final class MetadataTimestampListener<TResult> implements k6.e_2 {
    public final ResultCallback callback;

    public MetadataTimestampListener(ResultCallback callback) {
        this.callback = callback;
    }

    // Parses the metadata's creation time and hands it on as a local date-time.
    @Override
    public void a(Object obj) {
        StorageMetadata metadata = (StorageMetadata) obj;
        Intrinsics.checkNotNullExpressionValue(metadata, "metadata");
        String timeCreated = metadata.h;
        // A null or unparsable time leaves millis at 0, so the callback still fires, carrying the
        // epoch instant in local time.
        long millis = 0L;
        if (timeCreated != null) {
            // The Z pattern letter expects a numeric offset, so a trailing Z is rewritten:
            // "...:45.123Z" becomes "...:45.123-0000". Only a final Z is replaced.
            String normalized = timeCreated.replaceAll("Z$", "-0000");
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
            try {
                millis = format.parse(normalized).getTime();
            } catch (ParseException e) {
                Log.w("StorageUtil", "unable to parse datetime:" + normalized, e);
            }
        }
        org.threeten.bp.Instant instant = org.threeten.bp.Instant.ofEpochMilli(millis);
        org.threeten.bp.ZoneId zone = org.threeten.bp.ZoneId.systemDefault();
        org.threeten.bp.LocalDateTime defaultStamp = org.threeten.bp.LocalDateTime.MIN;
        Jdk8Methods.requireNonNull(instant, "instant");
        Jdk8Methods.requireNonNull(zone, "zone");
        // The offset comes from the default zone's rules at that instant, so any daylight-saving
        // shift in effect then is used, not today's.
        org.threeten.bp.ZoneOffset utc = zone.getRules().getOffset(instant);
        org.threeten.bp.LocalDateTime from = org.threeten.bp.LocalDateTime.ofEpochSecond(instant.getEpochSecond(), instant.getNano(), utc);
        this.callback.onResult(from);
    }
}
