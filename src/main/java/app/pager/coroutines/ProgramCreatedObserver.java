/*
 * Logs a program_created analytics event with an empty parameter bundle on every emission,
 * whatever the Boolean value.
 */
package app.pager.coroutines;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerFragmentKotlin;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramCreatedObserver<T> implements Observer {
    public final QuareRexPagerFragmentKotlin fragment;

    @Override
    public final void onChanged(Object t) {
        Boolean programCreated = (Boolean) t;
        FirebaseAnalytics firebaseAnalytics = fragment.analytics;
        // analytics is late-initialized. If it is unset, the code throws instead of silently
        // dropping the event.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("program_created", new Bundle());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
    }

    public ProgramCreatedObserver(QuareRexPagerFragmentKotlin fragment) {
        this.fragment = fragment;
    }
}
