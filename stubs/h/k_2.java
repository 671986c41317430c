// Adapter: R8-merged static helpers under an obfuscated name. Only the androidx members are here:
// c = androidx.core.view.MenuKt.getChildren(menu);
// j = androidx.lifecycle.CoroutineLiveDataKt.liveData(context, timeoutInMs, block) with Kotlin's default-argument
//     mask (bit 1: no context given, bit 2: no timeout given), as liveData$default applies it.
// n = the app's theme helper: applies the night_mode setting ("light", "dark", else follow the system, or the
//     battery saver before Android Q) through AppCompatDelegate.setDefaultNightMode;
// C / K = AdMob's info / error log (android.util.Log, tag "Ads");
// h = whether the app runs in Firebase Test Lab (system setting firebase.test.lab);
// p = the app's short message helper (a long Toast).
// (Its d/e/g/h/l/o/p siblings outside androidx - ThreeTen, app helpers - are not written here.)
package h;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.MenuKt;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class k_2 {
    private k_2() {
    }

    public static Sequence<MenuItem> c(Menu menu) {
        return MenuKt.getChildren(menu);
    }

    public static <T> LiveData<T> j(CoroutineContext context, long timeoutInMs,
            Function2<? super LiveDataScope<T>, ? super Continuation<? super Unit>, ?> block, int defaultsMask) {
        CoroutineContext actualContext = (defaultsMask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        long actualTimeout = (defaultsMask & 2) != 0 ? CoroutineLiveDataKt.DEFAULT_TIMEOUT : timeoutInMs;
        return CoroutineLiveDataKt.liveData(actualContext, actualTimeout, block);
    }

    public static void n(String nightMode) {
        if ("light".equals(nightMode)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if ("dark".equals(nightMode)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
        }
    }

    public static void C(String message) {
        Log.i("Ads", message);
    }

    public static void K(String message, RemoteException e) {
        Log.e("Ads", message, e);
    }

    public static boolean h(Context context) {
        return "true".equals(Settings.System.getString(context.getContentResolver(), "firebase.test.lab"));
    }

    public static void p(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
