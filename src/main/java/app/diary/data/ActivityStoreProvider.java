package app.diary.data;

import androidx.fragment.app.Fragment;

import app.diary.pager.ActivityViewModelStores;

public final class ActivityStoreProvider extends md.k_2 implements ld.a_2 {
   public final Fragment fragment;

   @Override
   public Object invoke() {
      return ActivityViewModelStores.requireViewModelStore(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
   }

   public ActivityStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
