/*
 * A shared zero-argument function that always returns false. SettingsActivity passes the singleton
 * to NavigateUpFallback as its fallback when building the app bar.
 */
package com.allelin.valdaro.ui.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFalseSupplier extends Lambda implements Function0 {
    public static final DefaultFalseSupplier INSTANCE = new DefaultFalseSupplier();

    public DefaultFalseSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
