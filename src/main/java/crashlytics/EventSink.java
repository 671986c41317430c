package crashlytics;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

import analytics.Analytics;

import eventlog.EventHandler;

/**
 * Receives analytics messages and delegates the contained event to the crashlyticsListener when the
 * event has the Crashlytics origin, otherwise to the fallbackListener, if one is set.
 */
public class EventSink implements Analytics.AnalyticsSink {
  public EventHandler crashlyticsListener;
  public EventHandler fallbackListener;

  @Override
  public void onMessageReceived(int messageCode, Bundle params) {
    String message =
            String.format(
                    Locale.US,
                    "Analytics listener received message. ID: %d, Extras: %s",
                    messageCode,
                    params);
    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
      Log.v("FirebaseCrashlytics", message, null);
    }
    // A message without a "name" string is dropped. A null params bundle throws here.
    String eventName = params.getString("name");
    if (eventName == null) {
      return;
    }
    // A missing "params" bundle becomes an empty one, so the origin reads as null and the event
    // goes to the fallback listener.
    Bundle eventParams = params.getBundle("params");
    if (eventParams == null) {
      eventParams = new Bundle();
    }
    String eventOrigin = eventParams.getString("_o");
    EventHandler listener;
    // Only origin "clx" selects crashlyticsListener. Calling equals on the literal keeps a null
    // origin on the fallback path.
    if ("clx".equals(eventOrigin)) {
      listener = crashlyticsListener;
    } else {
      listener = fallbackListener;
    }
    // If the chosen listener is unset, the event is dropped without notice.
    if (listener != null) {
      listener.handleEvent(eventName, eventParams);
    }
  }
}
