// Adapter: R8-merged static helpers under the obfuscated name t.a_2; of its members, only those from the Kotlin
// standard library are here: b = kotlin.io.ByteStreamsKt.copyTo$default(input, output, bufferSize, mask, unused)
// (bit 2 of mask: use the default buffer size); hands on to Kotlin's own.
package t;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;

public final class a_2 {
    private a_2() {
    }

    public static long b(InputStream input, OutputStream output, int bufferSize, int mask) {
        if ((mask & 2) != 0) {
            bufferSize = 8192;
        }
        return ByteStreamsKt.copyTo(input, output, bufferSize);
    }
}
