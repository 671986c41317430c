/*
 * Looks up the back stack entry of the quareRexPagerGraph destination through the fragment's
 * NavController; it runs only when invoked, and the dialog defers that call through a lazy.
 */
package quarerex;

import androidx.fragment.app.Fragment;

import com.allelin.valdaro.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.FragmentKt;

public final class NavGraphProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return FragmentKt.findNavController(this.fragment).getBackStackEntry(R.id.quareRexPagerGraph);
    }

    public NavGraphProvider(Fragment fragment, int id) {
        super(0);
        this.fragment = fragment;
    }
}
