/*
 * Zero-argument Kotlin function returning the held fragment; StatsRecordsFragment uses it as the
 * owner whose store keeps its records view model.
 */
package app.ui.stats;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProvider extends Lambda implements Function0 {
  public final Fragment fragment;

  @Override
  public Object invoke() {
    Fragment fragment = this.fragment;
    return fragment;
  }

  public OwnerFragmentProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
