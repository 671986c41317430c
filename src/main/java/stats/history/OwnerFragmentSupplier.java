/*
 * Zero-argument function returning the fragment it holds; StatsHistoryFragment wraps it in
 * ViewModelStoreOwnerSupplier so StatsHistoryViewModel uses this fragment's own store.
 */
package stats.history;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentSupplier extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public Object invoke() {
      return this.fragment;
   }

    public OwnerFragmentSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
