package zenverex;

import androidx.fragment.app.Fragment;

import ld.a_2;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements a_2 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
