// Adapter: androidx.core.app.NotificationCompat.Builder under its obfuscated name and R8 member names
// (f = setContentTitle, e = setContentText, a = addAction, b = build); it is the real builder with these names added.
package g0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class i_2 extends NotificationCompat.Builder {
    public i_2(Context context, String channelId) {
        super(context, channelId);
    }

    public i_2 f(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public i_2 e(CharSequence text) {
        setContentText(text);
        return this;
    }

    public i_2 a(int icon, CharSequence title, PendingIntent intent) {
        addAction(icon, title, intent);
        return this;
    }

    public Notification b() {
        return build();
    }
}
