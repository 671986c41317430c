package crashlytics;

import analytics.Analytics;

import components.AnalyticsRegistrar;

import core.callback.Callbacks;

import eventlog.PendingEvents;

import logging.LogListener;
import logging.LogSource;
import logging.NoopLogSource;

import queue.BoundedEventQueue;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the analytics provider together with the log source, the log listeners and a bounded queue
 * of up to 10 pending events, and registers a listener with the analytics provider.
 */
public class DeferredAnalytics {

  public final Callbacks<Analytics> analyticsProvider;
  public volatile LogSource logSource;
  public final List<LogListener> listeners;
  public volatile PendingEvents pendingEvents;

  /**
   * The provider must also implement AnalyticsRegistrar, or the cast throws ClassCastException.
   * Registration runs last, after every field is assigned, and the pending-event queue is capped
   * at 10 entries.
   */
  public DeferredAnalytics(Callbacks<Analytics> analyticsProvider) {
    final LogSource logSource =  new NoopLogSource();
    final PendingEvents pendingEvents = new BoundedEventQueue(10);

    this.analyticsProvider = analyticsProvider;
    this.logSource = logSource;
    this.listeners = new ArrayList<>();
    this.pendingEvents = pendingEvents;

    ((AnalyticsRegistrar) analyticsProvider).register(new AnalyticsListener(this, 2));
  }


}
