// Adapter: Room's androidx.room.util.StringUtil under its obfuscated name (a = appendPlaceholders).
package u1;

import androidx.room.util.StringUtil;

public final class d_2 {
    private d_2() {
    }

    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
