/*
 * Runs the app's launcher screen under Robolectric, prints its view tree and saves a PNG. main
 * runs the nested Screen class through JUnitCore, prints each failure's trace to stderr and exits
 * with 0 on success or 1 otherwise. Screen.show resolves the launcher activity from the manifest
 * and first hands every declared service's own binder to the shadow application. It then starts
 * the activity at a fixed screen size and drains the main looper. Finally it dumps the visible
 * views and draws the decor view into a bitmap that is written to the path in the "screenshot"
 * system property.
 */
package com.allelin.valdaro;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app's launcher activity under Robolectric, prints the screen's view tree and saves a PNG.
 *  Run: mvn -q test-compile exec:exec@run   (not a test: surefire never picks it up) */
public class RunApp {
    public static void main(String[] args) {
        // JUnitCore honours Screen's @RunWith, so the Robolectric runner sets up the Android
        // environment.
        Result r = JUnitCore.runClasses(Screen.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // The exit status reflects the single run: 0 only if no failure was reported.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /**
     * The qualifiers fix a 411x731 dp xhdpi screen, which gives the decor view a real size to
     * draw.
     */
    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "w411dp-h731dp-xhdpi")
    public static class Screen {
        @Test
        public void show() throws Exception {
            // the launcher activity the manifest names, started through the application class it names
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
            // asSubclass throws if the resolved class is not an Activity.
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // Robolectric hands a bound connection no binder: bind each service the manifest names to its own onBind
            android.app.Application app = RuntimeEnvironment.getApplication();
            // GET_SERVICES is needed for the services array of the package info to be filled.
            for (android.content.pm.ServiceInfo service : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_SERVICES).services) {
                Class<? extends android.app.Service> serviceType = Class.forName(service.name).asSubclass(android.app.Service.class);
                android.content.ComponentName name = new android.content.ComponentName(app, serviceType);
                Intent bind = new Intent().setComponent(name);
                // A separate instance of each service is created only to obtain the binder that
                // its own onBind returns.
                android.os.IBinder binder = Robolectric.buildService(serviceType).create().get().onBind(bind);
                // From now on, a bindService call with this component intent receives that binder.
                org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, name, binder);
            }
            // setup() drives the activity through create, start, resume and visible.
            Activity a = Robolectric.buildActivity(type).setup().get();
            // Runs work already posted to the main looper before the tree is measured and printed.
            ShadowLooper.idleMainLooper();
            View root = a.getWindow().getDecorView();
            System.out.println("== " + a.getClass().getSimpleName() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
            dump(root, 0);
            String out = System.getProperty("screenshot", "target/screen.png");
            // Any failure here, including a zero-size bitmap, is only printed, so the run still
            // counts as passed.
            try {
                Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bmp));
                try (FileOutputStream fos = new FileOutputStream(out)) {
                    // Quality 100 is accepted but has no effect on PNG, which is lossless.
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                }
                System.out.println("screenshot: " + out);
            } catch (Throwable t) {
                System.out.println("no screenshot: " + t);
            }
        }

        /**
         * Prints one line per visible view, indented two spaces per level; a view that is not
         * VISIBLE is skipped together with its whole subtree.
         */
        static void dump(View v, int depth) {
            if (v.getVisibility() != View.VISIBLE) return;
            StringBuilder sb = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
            if (v.getId() != View.NO_ID) {
                // Ids with no resource entry make getResourceEntryName throw; the name is then
                // left out.
                try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (Exception ignored) { }
            }
            // Subclasses of TextView, such as buttons, also print their text.
            if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
            System.out.println(sb);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
            }
        }
    }
}
