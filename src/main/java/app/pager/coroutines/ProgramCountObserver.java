/*
 * Copies each emitted program count into the fragment's isChecked field. The Integer is stored as
 * is, without conversion.
 */
package app.pager.coroutines;

import androidx.lifecycle.Observer;

import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerFragmentKotlin;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramCountObserver<T> implements Observer {
    public final QuareRexPagerFragmentKotlin fragment;

    @Override
    public final void onChanged(Object t) {
        Integer count = (Integer) t;
        QuareRexPagerFragmentKotlin quareRexPagerFragmentKotlin = this.fragment;
        // A null count throws here, so isChecked is never set to null by this observer.
        Intrinsics.checkNotNullExpressionValue(count, "count");
        quareRexPagerFragmentKotlin.isChecked = count;
    }

    public ProgramCountObserver(QuareRexPagerFragmentKotlin fragment) {
        this.fragment = fragment;
    }
}
