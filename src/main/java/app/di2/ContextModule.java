package app.di2;

import android.content.Context;

import java.util.Objects;

import inject.ProvisionFactory;
import modules.ContextHolder;

public final class ContextModule implements ProvisionFactory {

    public static Context provideContext(ContextHolder holder) {
        return Objects.requireNonNull(
                holder.context,
                "Cannot return null from a non-@Nullable @Provides method");
    };
}
