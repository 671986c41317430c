/*
 * A zero-argument function that returns the view-model store of the activity hosting the given
 * fragment each time it is invoked.
 */
package app.diary.data;

import androidx.fragment.app.Fragment;

import app.diary.pager.ActivityViewModelStores;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public Object invoke() {
      // The lookup runs at call time rather than at construction, so it uses whatever activity the
      // fragment has at that moment.
      return ActivityViewModelStores.requireViewModelStore(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
   }

   public ActivityStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
