package stats.history;

/**
 * Interface used by the generated component in order to inject StatsHistoryFragment.
 */
public interface StatsHistoryFragmentInjector {
    /**
     * injectIfNeeded casts the component to this interface, so the component must implement it.
     */
    void inject(StatsHistoryFragment fragment);
}
