// Adapter: ThreeTenABP's com.jakewharton.threetenabp.AssetsZoneRulesInitializer (package-private there) under its
// obfuscated name ga.b_2: a ZoneRulesInitializer that loads the time-zone rules from the app's assets; it hands
// initializeProviders() on to the library's own AssetsZoneRulesInitializer for the same context and asset path.
package ga;

import android.content.Context;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import org.threeten.bp.zone.ZoneRulesInitializer;

public final class b_2 extends ZoneRulesInitializer {
    private final Context context;
    private final String assetPath;

    public b_2(Context context, String assetPath) {
        this.context = context;
        this.assetPath = assetPath;
    }

    @Override
    protected void initializeProviders() {
        try {
            Class<?> type = Class.forName("com.jakewharton.threetenabp.AssetsZoneRulesInitializer");
            Constructor<?> constructor = type.getDeclaredConstructor(Context.class, String.class);
            constructor.setAccessible(true);
            Object initializer = constructor.newInstance(context, assetPath);
            Method method = type.getDeclaredMethod("initializeProviders");
            method.setAccessible(true);
            method.invoke(initializer);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ThreeTenABP's AssetsZoneRulesInitializer is not available", e);
        }
    }
}
