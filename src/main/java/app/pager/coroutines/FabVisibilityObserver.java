/*
 * Shows or hides the pager's floating action button according to the emitted SortDirection. The
 * mapping uses the constant's ordinal position, not its name.
 */
package app.pager.coroutines;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.allelin.valdaro.ui.diary.SortDirection;
import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerFragmentKotlin;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FabVisibilityObserver<T> implements Observer {
    public final QuareRexPagerFragmentKotlin fragment;

    @Override
    public final void onChanged(Object t) {
        SortDirection it = (SortDirection) t;
        QuareRexPagerFragmentKotlin quareRexPagerFragmentKotlin = this.fragment;
        // A null emission throws before the switch.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        Objects.requireNonNull(quareRexPagerFragmentKotlin);

        // Ordinal 0 shows the button and ordinal 1 hides it. Any other constant leaves the button
        // unchanged. Reordering the enum would change this mapping.
        switch(it.ordinal()) {
            case 0: {
                FloatingActionButton fab = quareRexPagerFragmentKotlin.fab;
                // fab is late-initialized. If it is unset, UninitializedPropertyAccessException is
                // thrown instead of a plain null dereference.
                if (fab == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fab");
                    throw null;
                }
                fab.show();
                return;
            }
            case 1: {
                FloatingActionButton fab = quareRexPagerFragmentKotlin.fab;
                if (fab == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fab");
                    throw null;
                }
                fab.hide();
                return;
            }
        }
    }

    public FabVisibilityObserver(QuareRexPagerFragmentKotlin fragment) {
        this.fragment = fragment;
    }
}
