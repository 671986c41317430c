/*
 * Supplies the application Context held by an AppModule as a Dagger factory; get delegates to the
 * static provideContext.
 */
package app.di2;

import android.content.Context;

import java.util.Objects;

import dagger.internal.Factory;
import modules.AppModule;

public final class ContextModule implements Factory<Context> {

    public final AppModule module;

    public ContextModule(AppModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static Context provideContext(AppModule holder) {
        // Fails fast with NullPointerException if the module's applicationContext is still null.
        return Objects.requireNonNull(
                holder.applicationContext,
                "Cannot return null from a non-@Nullable @Provides method");
    };
}
