package app.analytics;

import android.os.Bundle;

import app.measurement.EventSource;

/**
 * Forwards every event except those with a null or "crash" origin or an excluded name. The name,
 * timestamp and caller's params go to the sink as one Bundle.
 */
public final class ParamEventForwarder implements EventSource.EventListener
{
    public final EventForwarderHost host;

    public ParamEventForwarder(final EventForwarderHost host)
    {
        this.host = host;
    }

    @Override
    public final void onEvent(final String origin, final String name, final Bundle params, final long timestamp)
    {
        //ignore when origin is null or equals the string "crash" or ExcludedEvents.names contains name
        if (origin == null || origin.equals("crash") || ExcludedEvents.names.contains(name)) return;

        final Bundle bundle = new Bundle();

        //send params
        bundle.putString("name", name);
        bundle.putLong("timestampInMillis", timestamp);
        bundle.putBundle("params", params);

        //send event to sink
        this.host.sink.send(3, bundle);
    }
}
