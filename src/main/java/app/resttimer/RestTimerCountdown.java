/*
 * Runs a rest countdown on behalf of the service. Each tick splits the remaining milliseconds into
 * minutes and seconds, passes them to the service's optional callback and rewrites the countdown
 * notification text. On finish it posts a completion notification, tells the callback, cancels the
 * service's stored timer and stops the service. The service's notificationManager,
 * countdownBuilder and completedBuilder must be set before the timer runs, or the checks here
 * throw.
 */
package app.resttimer;

import android.os.CountDownTimer;

import com.allelin.valdaro.R;
import com.allelin.valdaro.services.RestTimerService;

import app.di.MinutesWithSeconds;

import kotlin.jvm.internal.Intrinsics;

import util.NetworkUtils;

public final class RestTimerCountdown extends CountDownTimer {

    public final RestTimerService service;

    @Override
    public void onTick(long millisUntilFinished) {
        // Both the notification text and the callback are driven by this one converted value, so
        // they always show the same remaining time.
        MinutesWithSeconds time = NetworkUtils.fromMillis(millisUntilFinished);
        String content = service.getString(R.string.rest_timer_content, time.minutes, time.seconds);
        Intrinsics.checkNotNullExpressionValue(content, "getString(R.string.rest_\u2026s, remainingTime.seconds)");

        if (service.timerCallback != null) {
            service.timerCallback.onTimerEvent(time);
        }

        // A null builder or manager throws UninitializedPropertyAccessException with the property
        // name; the following throw is never reached.
        if (service.countdownBuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countdownBuilder");
            throw null;
        }
        service.countdownBuilder.setContentText(content);
        if (service.notificationManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
        }
        if (service.countdownBuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countdownBuilder");
            throw null;
        }
        // Re-posting under the same id replaces the previous countdown notification instead of
        // adding a new one each tick.
        notificationManagerNotify(1);
    }

    // Posts the countdown notification under the given id.
    private void notificationManagerNotify(int id) {
        service.notificationManager.notify(id, service.countdownBuilder.build());
    }

    @Override
    public void onFinish() {
        if (service.notificationManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
        }
        if (service.completedBuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("completedBuilder");
            throw null;
        }
        // Id 2 differs from the countdown's id 1, so the completion notice is posted as its own
        // notification and does not overwrite the countdown one.
        service.notificationManager.notify(2, service.completedBuilder.build());
        if (service.timerCallback != null) {
            service.timerCallback.onStop2();
        }

        if (service.countDownTimer != null) {
            service.countDownTimer.cancel();
        }

        // Leaves the foreground state and removes its notification first, then ends the service
        // itself.
        service.stopForeground(true);
        service.stopSelf();
    }

    /**
     * time is the total countdown length in milliseconds and step the interval between ticks, both
     * handed to CountDownTimer.
     */
    public RestTimerCountdown(RestTimerService service, long duration, long time, long step) {
        super(time, step);
        this.service = service;
    }
}
