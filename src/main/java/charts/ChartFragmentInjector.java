package charts;

import statsgraph.StatsGraphFragment;

/**
 * Injects the dependencies of a {@link StatsGraphFragment}.
 */
public interface ChartFragmentInjector {

    /**
     * Fills in the injected fields of the given graph fragment.
     */
    void injectStatsGraphFragment(StatsGraphFragment fragment);
}
