/*
 * Holds an allowed-names set, which starts empty, and an analytics sink. The constructor registers
 * an EventFilter on the source, and that filter forwards events whose names are in the set to the
 * sink.
 */
package app.analytics;

import app.measurement.EventSource;

import app.connector.Analytics;

import java.util.HashSet;
import java.util.Set;

public final class AllowedEvents
{
    public final Set<String> allowedNames;
    public final Analytics.AnalyticsSink sink;

    public AllowedEvents(final EventSource source, final Analytics.AnalyticsSink sink)
    {
        this.sink = sink;
        source.addListener(new EventFilter(this));
        this.allowedNames = new HashSet<>();
    }
}
