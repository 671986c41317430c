/*
 * Always answers false; its one shared instance backs the fallback listener for navigating up in
 * ProgramActivity.
 */
package com.allelin.valdaro.ui.programs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseSupplier extends Lambda<Boolean> implements Function0<Boolean> {

    public static final FalseSupplier INSTANCE = new FalseSupplier();

    public FalseSupplier() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return false;
    }
}
