/*
 * Hands back a fragment's argument bundle when invoked, for the lazy navigation-arguments holder
 * in the pager fragment.
 */
package com.allelin.valdaro.ui.programManager.priveNia;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsGetter extends Lambda<Bundle> implements Function0<Bundle> {

    public final Fragment fragment;

    public ArgumentsGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        // Arguments are read on each call, so a fragment created without them fails only at the
        // first read, with its own description in the message.
        if (arguments == null) {
            throw new IllegalStateException("Fragment ".concat(fragment.toString()).concat(" has null arguments"));
        } else {
            return arguments;
        }
    }
}
