/*
 * Runs a rest countdown as a foreground service and reacts to three intent actions. onCreate
 * builds two notification builders once, and both open MainActivity with its parent stack; the
 * countdown builder also carries a cancel action that sends stop_timer back to this service. In
 * onStartCommand, start_timer replaces any running countdown, clears notification 2, goes
 * foreground with notification 1 and starts a RestTimerCountdown. stop_timer tells the registered
 * callback, cancels the timer and stops the service, while cancel_completed clears notification 2
 * and stops. A client binds through LocalBinder to register a TimerCallback, which onDestroy
 * drops.
 */
package com.allelin.valdaro.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;

import androidx.core.app.NotificationManagerCompat;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.diary.MainActivity;
import com.allelin.valdaro.utils.App;

import app.di.MinutesWithSeconds;
import app.resttimer.RestTimerCountdown;

import g0.i_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Service which creates and displays a countdown notification
 */
public final class RestTimerService extends Service {

    public static final int requestCode = 0;
    public final LocalBinder binder = new LocalBinder();
    /**
     * Holds the running countdown so a later start_timer or stop_timer can cancel it; null until
     * the first start.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set by a bound client through setTimerCallback and cleared in onDestroy; it may be null, so
     * its use is null-checked.
     */
    public TimerCallback timerCallback;
    public i_2 completedBuilder;
    public i_2 countdownBuilder;
    public NotificationManagerCompat notificationManager;

    @Override
    public void onCreate() {
        super.onCreate();

        Intent intent = new Intent(this, MainActivity.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntentWithParentStack(intent);
        // FLAG_IMMUTABLE exists only from API 23, so it is added conditionally;
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching pending intent.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Tapping either notification reopens MainActivity on top of the parent stack built above.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, flags);

        Intent stopIntent = new Intent(this, RestTimerService.class);
        stopIntent.setAction("stop_timer");
        // FLAG_ONE_SHOT lets the stop intent fire only once.
        int flags2 = PendingIntent.FLAG_ONE_SHOT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags2 |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Delivers stop_timer back to onStartCommand of this same service.
        PendingIntent stopPendingIntent = PendingIntent.getService(this, 0, stopIntent, flags2);

        // Small icon, title, content intent, priority and the cancel action
        countdownBuilder = new i_2(App.instance, "rest_timer_countdown_channel");
        countdownBuilder.setSmallIcon(R.drawable.ic_str_icon);
        countdownBuilder.f(getString(R.string.rest_timer_title));
        countdownBuilder.setContentIntent(pendingIntent);
        countdownBuilder.setPriority(0);
        countdownBuilder.a(0, "cancel", stopPendingIntent);

        // Small icon, title, text, content intent, default sound and high priority
        completedBuilder = new i_2(App.instance, "rest_timer_completed_channel");
        completedBuilder.setSmallIcon(R.drawable.ic_str_icon);
        completedBuilder.f(getString(R.string.rest_timer_completed_title));
        completedBuilder.e(getString(R.string.rest_timer_completed_content));
        completedBuilder.setContentIntent(pendingIntent);
        completedBuilder.setDefaults(Notification.DEFAULT_SOUND);
        completedBuilder.setPriority(1);

        Context context = getApplicationContext();
        notificationManager = NotificationManagerCompat.from(context);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent throws here; with START_NOT_STICKY the system does not restart a killed
        // service with a null intent.
        Intrinsics.checkNotNullParameter(intent, "intent");

        String str = intent.getAction();
        if (str != null) {
            // Each case matches on the string hash and then checks equals, so a colliding string
            // does nothing; unknown and null actions go straight to the return.
            switch (str.hashCode()) {
                case -1522868952: {
                    if (str.equals("start_timer")) {
                        // A missing extra gives a rest time of 0.
                        long restTime = intent.getLongExtra("timer_rest_time", 0);

                        // Cancelling first keeps only one countdown running when start_timer
                        // arrives again.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }

                        // Removes the notification with id 2, the same id that cancel_completed
                        // clears, so it does not linger beside a new countdown.
                        notificationManager.cancel(2);

                        // The title is set again on each start because the same builder is reused
                        // across starts.
                        countdownBuilder.f(getString(R.string.rest_timer_title));

                        Notification notification = countdownBuilder.b();
                        Intrinsics.checkNotNullExpressionValue(notification, "countdownBuilder.build()");
                        // The foreground notification uses id 1, which stopForeground(true) in the
                        // stop_timer branch removes.
                        startForeground(1, notification);

                        countDownTimer = new RestTimerCountdown(this, restTime, restTime, 1000);
                        countDownTimer.start();
                    }
                    break;
                }
                case -1095250234: {
                    if (str.equals("cancel_completed")) {
                        notificationManager.cancel(2);
                        stopSelf();
                    }
                    break;
                }
                case -1005786936: {
                    if (str.equals("stop_timer")) {
                        if (timerCallback != null) {
                            // The client is told before the timer is cancelled and the service
                            // stops.
                            timerCallback.onStop2();
                        }

                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // true removes the foreground notification as well.
                        stopForeground(true);
                        stopSelf();
                    }
                    break;
                }
            }
        }

        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        return binder;
    }

    @Override
    public void onDestroy() {
        // Dropping the callback keeps the destroyed service from holding on to the client.
        timerCallback = null;
        super.onDestroy();
    }

    public final void setTimerCallback(TimerCallback timerCallback) {
        this.timerCallback = timerCallback;
    }

    public interface TimerCallback {
        void onTimerEvent(MinutesWithSeconds minutesWithSeconds);
        void onStop2();
    }

    /**
     * Returned by onBind; getService hands clients in the same process the service instance, so
     * they can call setTimerCallback.
     */
    public final class LocalBinder extends Binder {
        public RestTimerService getService() {
            return RestTimerService.this;
        }
    }
}
