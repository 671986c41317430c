package app.analytics;

import android.os.Bundle;

import app.measurement.EventSource;

import app.eventnames.EventNameMapper;

import java.util.Set;

/**
 * Forwards only events whose exact name is in the owning AllowedEvents set. The name is mapped
 * when a mapping exists; params and timestamp are dropped.
 */
public final class EventFilter implements EventSource.EventListener
{
    public final AllowedEvents filter;

    public EventFilter(final AllowedEvents filter)
    {
        this.filter = filter;
    }

    @Override
    public final void onEvent(final String origin, final String eventName, final Bundle params, final long timestamp)
    {
        //ignore event if its allowed events don't contain eventName
        if (!this.filter.allowedNames.contains(eventName)) return;

        final Bundle bundle = new Bundle();
        final Set<String> excluded = ExcludedEvents.names;

        //send event to sink, falling back to the original name when it has no mapping
        final String mappedName = EventNameMapper.map(eventName);
        bundle.putString("events", mappedName != null ? mappedName : eventName);
        // Only the event name goes to the sink, under the key "events".
        this.filter.sink.send(2, bundle);
    }
}
