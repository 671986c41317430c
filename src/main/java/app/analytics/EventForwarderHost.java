/*
 * Keeps a sink and, when built, registers a ParamEventForwarder on the source that sends events to
 * this sink.
 */
package app.analytics;

import app.measurement.EventSource;

import app.connector.Analytics;

public final class EventForwarderHost
{
    public final Analytics.AnalyticsSink sink;

    public EventForwarderHost(final EventSource source, final Analytics.AnalyticsSink sink)
    {
        this.sink = sink;
        source.addListener(new ParamEventForwarder(this));
    }
}
