/*
 * Zero-argument function that supplies the factory for StatsHistoryFragment's shared view model;
 * each invoke calls ActivityViewModelFactories.requireViewModelFactory on the held fragment with
 * the two given strings.
 */
package stats.history;

import androidx.fragment.app.Fragment;

import app.diary.pager.ActivityViewModelFactories;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public Object invoke() {
      return ActivityViewModelFactories
              .requireViewModelFactory(this.fragment,
                      "requireActivity()",
                      "requireActivity().defaultViewModelProviderFactory");
   }

    public ViewModelFactorySupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
