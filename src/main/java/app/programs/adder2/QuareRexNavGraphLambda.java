/*
 * Resolves the navigation back stack entry for the pager graph from the fragment's nav controller.
 * The lookup throws if that graph is not on the back stack, so it may run only while the fragment
 * sits inside that graph.
 */
package app.programs.adder2;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.allelin.valdaro.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QuareRexNavGraphLambda extends Lambda implements Function0 {

    public final Fragment fragment;

    // Looks up the back stack entry of the program adder pager graph.
    @Override
    public Object invoke() {
        return NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.quareRexPagerGraph);
    }

    public QuareRexNavGraphLambda(Fragment fragment, int navGraphId) {
        super(0);
        this.fragment = fragment;
    }
}
