// Adapter: androidx.transition.TransitionManager under its obfuscated name (a = beginDelayedTransition); hands on.
package a2;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public final class n_2 {
    private n_2() {
    }

    public static void a(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
