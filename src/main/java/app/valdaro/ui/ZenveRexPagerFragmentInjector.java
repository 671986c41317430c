/*
 * Declares the entry point that HiltFragment reaches through its generated component to inject a
 * ZenveRexPagerFragment.
 */
package app.valdaro.ui;

import com.allelin.valdaro.fragments.ZenveRexPagerFragment;

public interface ZenveRexPagerFragmentInjector {
  void injectZenveRexPagerFragment(ZenveRexPagerFragment fragment);
}
