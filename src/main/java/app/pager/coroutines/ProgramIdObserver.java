/*
 * When a program id arrives, it becomes the shared view model's editable program id. The observer
 * then starts observing that program's days and weeks, builds the pager for it, and observes the
 * week count.
 */
package app.pager.coroutines;

import com.allelin.valdaro.ui.programs.quareRex.QuareRexSharedViewModel;
import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerFragmentKotlin;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramIdObserver<T> implements Observer {
    public final QuareRexPagerFragmentKotlin fragment;

    @Override
    public final void onChanged(Object t) {
        Long id = (Long) t;
        QuareRexPagerFragmentKotlin quareRexPagerFragmentKotlin = this.fragment;
        Intrinsics.checkNotNullExpressionValue(id, "id");
        // A null id throws at the check above, so a real id is always unboxed here.
        long programId = id.longValue();
        QuareRexSharedViewModel sharedViewModel = quareRexPagerFragmentKotlin.getSharedViewModel();
        // The id is stored before the calls below, so anything reading programArgs during them
        // sees the new id rather than the previous one.
        sharedViewModel.programArgs.editableProgramId = programId;
        sharedViewModel.observeDaysAndWeeks();
        quareRexPagerFragmentKotlin.setupPager(programId);
        quareRexPagerFragmentKotlin.observeWeeks();
    }

    public ProgramIdObserver(QuareRexPagerFragmentKotlin fragment) {
        this.fragment = fragment;
    }
}
