/*
 * Cast target for the component in StatsActivityInjector, which injects the stats activity.
 */
package app.stats.hilt;

import com.allelin.valdaro.ui.stats.StatsActivity;

public interface StatsActivityInjection {
  void injectStatsActivity(StatsActivity statsActivity);
}
