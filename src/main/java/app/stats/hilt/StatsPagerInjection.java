package app.stats.hilt;

import com.allelin.valdaro.ui.stats.StatsPagerFragment;

/**
 * The pager fragment's generated component is cast to this type so it can inject the fragment.
 */
public interface StatsPagerInjection {
  void injectStatsPager(StatsPagerFragment statsPagerFragment);
}
