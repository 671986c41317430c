package app.diary.data;

import androidx.fragment.app.Fragment;

import ld.a_2;

import kotlin.jvm.internal.Lambda;

public final class OwnerLambda extends Lambda implements a_2 {
    public final Fragment fragment;

    public OwnerLambda(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
