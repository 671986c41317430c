package app.stats.timeline;

/**
 * Injects the dependencies of a {@link TimelineFragment}.
 */
public interface TimelineFragmentInjector {

    /**
     * Implemented by the generated component. BaseHiltFragment.inject calls it at most once per
     * fragment instance.
     */
    void injectTimelineFragment(TimelineFragment arg);
}
