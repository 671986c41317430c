/*
 * Defers one of thirty actions behind a single Runnable: each constructor stores an integer kind
 * and two untyped references, and run() switches on kind, casts the references back to the types
 * that constructor took, and performs that action on whatever thread executes the task. Most
 * actions forward a string, event, payload or exception to a listener or remote object. Others
 * resolve a sign-in result, capture a WebView user agent, record a PNG snapshot, settle batched
 * playback updates, or merge and upload default event parameters. The fields are final, so one
 * object can be posted again, as kind 27 does with itself.
 */
package app.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.ads.be_2;
import com.google.android.gms.internal.ads.cd_2;
import com.google.android.gms.internal.ads.cr;
import com.google.android.gms.internal.ads.dd_2;
import com.google.android.gms.internal.ads.dh;
import com.google.android.gms.internal.ads.e9_2;
import com.google.android.gms.internal.ads.ed_2;
import com.google.android.gms.internal.ads.fs;
import com.google.android.gms.internal.ads.gs;
import com.google.android.gms.internal.ads.ih;
import com.google.android.gms.internal.ads.kd_2;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.ls;
import com.google.android.gms.internal.ads.pb_2;
import com.google.android.gms.internal.ads.pq;
import com.google.android.gms.internal.ads.rf;
import com.google.android.gms.internal.ads.se;
import com.google.android.gms.internal.ads.t1_2;
import com.google.android.gms.internal.ads.ug;
import com.google.android.gms.internal.ads.v9_2;
import com.google.android.gms.internal.ads.wd_2;
import com.google.android.gms.internal.ads.we;

import measurement.AppInfo;
import measurement.DelayedTask;
import measurement.EventParamsManager;
import measurement.MeasurementHost;
import measurement.ServiceConnector;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import sdk.AdEvent;
import sdk.AdsExecutor;
import sdk.AsyncRelay;
import sdk.ByteStringOutput;
import sdk.CreativeRecorder;
import sdk.EventForwarder;
import sdk.HostView;
import sdk.LoadEventReporter;
import sdk.LoadObserver;
import sdk.MediaId;
import sdk.MessageListener;
import sdk.MessageRelay;
import sdk.MessageSink;
import sdk.Payload;
import sdk.Platform;
import sdk.PlaybackController;
import sdk.PlaybackEvent;
import sdk.PlaybackListener;
import sdk.PlaybackState;
import sdk.PlaybackUpdate;
import sdk.PlayerAdapter;
import sdk.PlayerListener;
import sdk.PlaylistTimeline;
import sdk.RemoteScheduler;
import sdk.SharedState;
import sdk.Timeline;
import sdk.ViewBinder;
import sdk.ViewListener;

import util.AdTask;
import util.AdTaskRunnable;
import util.ParamsUploadTask;
import util.ThreadCheck;

import remote.MessageTarget;

import signin.SignInCallbacks;
import signin.SignInCoordinator;
import signinresult.SignInResponse;
import google.signin.SignInClient;
import signinclient.SignInOptions;
import status.ConnectionStatus;
import api.ApiSpec;
import logging.NetworkUtils;
import runtime.AdsRuntime;
import wrapper.ObjectWrapper;
import holder.ValueHolder;
import support.Marker;

public final class DispatchTask implements Runnable {
    // Selects which deferred action run() performs.
    public final int kind;
    /**
     * Which field holds the owner depends on the constructor: kinds 2, 3, 6, 7, 8, 9, 11, 27 and
     * 28 put the owner in argument and the value in target, the rest do the reverse, so the casts
     * in run() must match the constructor for the same kind.
     */
    public final Object argument, target;

    public DispatchTask(AdTask loadAd, AdsExecutor exapi) {
        kind = 1;
        target = loadAd;
        argument = exapi;
    }

    public DispatchTask(com.google.android.gms.ads.internal.util.i_2 obj, Context context) {
        kind = 2;
        argument = obj;
        target = context;
    }

    public DispatchTask(RemoteScheduler scheduler, Runnable runnable) {
        kind = 15;
        target = scheduler;
        argument = runnable;
    }

    public DispatchTask(MessageTarget messageTarget, String str) {
        kind = 26;
        target = messageTarget;
        argument = str;
    }

    public DispatchTask(t1_2 loader, IOException exception) {
        kind = 7;
        argument = loader;
        target = exception;
    }

    public DispatchTask(EventParamsManager manager, Bundle bundle) {
        kind = 29;
        target = manager;
        argument = bundle;
    }

    public DispatchTask(EventForwarder forwarder, AdEvent event) {
        kind = 17;
        target = forwarder;
        argument = event;
    }

    public DispatchTask(MessageRelay owner, String str) {
        kind = 18;
        target = owner;
        argument = str;
    }

    public DispatchTask(ViewBinder binder, HostView view) {
        kind = 20;
        target = binder;
        argument = view;
    }

    public DispatchTask(dd_2 source, String str) {
        kind = 6;
        argument = source;
        target = str;
    }

    public DispatchTask(CreativeRecorder recorder, Bitmap bitmap) {
        kind = 13;
        target = recorder;
        argument = bitmap;
    }

    public DispatchTask(be_2 host, Payload payload) {
        kind = 22;
        target = host;
        argument = payload;
    }

    public DispatchTask(ServiceConnector connector, AppInfo appInfo) {
        kind = 28;
        argument = connector;
        target = appInfo;
    }

    public DispatchTask(ug client, ObjectWrapper request) {
        kind = 11;
        argument = client;
        target = request;
    }

    public DispatchTask(SignInCoordinator coordinator, SignInResponse response) {
        kind = 3;
        argument = coordinator;
        target = response;
    }

    public DispatchTask(PlayerAdapter adapter, String str) {
        kind = 14;
        target = adapter;
        argument = str;
    }

    public DispatchTask(we dispatcher, PlaybackEvent event) {
        kind = 4;
        target = dispatcher;
        argument = event;
    }

    public DispatchTask(we dispatcher, SharedState state) {
        kind = 9;
        argument = dispatcher;
        target = state;
    }

    public DispatchTask(MessageSink sink, String str) {
        kind = 12;
        target = sink;
        argument = str;
    }

    public DispatchTask(AsyncRelay relay, cd_2 event) {
        kind = 19;
        target = relay;
        argument = event;
    }

    public DispatchTask(ConsumeListener acknowledgePurchase, ConsumeRequest request) {
        kind = 0;
        target = acknowledgePurchase;
        argument = request;
    }

    public DispatchTask(pb_2 host, Payload payload) {
        kind = 21;
        target = host;
        argument = payload;
    }

    public DispatchTask(DelayedTask task, MeasurementHost host) {
        kind = 27;
        argument = task;
        target = host;
    }

    public DispatchTask(e9_2 frame, String str) {
        kind = 10;
        target = frame;
        argument = str;
    }

    public DispatchTask(we dispatcher, String str, Marker marker) {
        kind = 24;
        target = dispatcher;
        argument = str;
    }

    public DispatchTask(PlaybackController player, PlaybackUpdate update) {
        kind = 23;
        target = player;
        argument = update;
    }

    public DispatchTask(we dispatcher, Exception exception, Marker marker) {
        kind = 25;
        target = dispatcher;
        argument = exception;
    }

    public DispatchTask(se emitter, Object obj) {
        kind = 16;
        target = emitter;
        argument = obj;
    }

    public DispatchTask(we dispatcher, Exception exception) {
        kind = 5;
        target = dispatcher;
        argument = exception;
    }

    public DispatchTask(we dispatcher, String str) {
        kind = 8;
        argument = dispatcher;
        target = str;
    }

    @Override
    public final void run() {
        // Kinds 0 to 28 have explicit cases; the only other value any constructor sets is 29, from
        // the EventParamsManager constructor, and that kind is handled by default.
        int currentKind = this.kind;
        // flag starts true and is changed only by cases 23 and 27. index is a counter shared by
        // case 23's holder copy and the default case's trimming loop; each run executes one case,
        // so both start from 0.
        boolean flag = true;
        int index = 0;
        switch (currentKind) {
            // Completes the consume request at once: the listener gets the constant d_2.n and the
            // request's purchase token, with no other work.
            case 0:
                ((ConsumeListener) this.target).onConsumeResponse(com.android.billingclient.api.d_2.n, ((ConsumeRequest) this.argument).purchaseToken);
                return;
            case 1:
                AdTask task = (AdTask) this.target;
                AdsExecutor executor = (AdsExecutor) this.argument;
                Objects.requireNonNull(task);
                AdsRuntime runtime = AdsRuntime.INSTANCE;
                // The runtime dispatcher decides per task: if background work is not needed the
                // task is handled synchronously on this thread, otherwise it is wrapped in
                // AdTaskRunnable(task, 5) and queued on the supplied executor, and this method
                // returns at once.
                if (!runtime.dispatcher.needsBackground(task.owner, task.key, task.payload)) {
                    runtime.dispatcher.handleNow(task.owner, task.key, task.payload);
                    return;
                } else {
                    executor.execute(new AdTaskRunnable(task, 5));
                    return;
                }
            case 2:
                // The whole step holds the monitor of d, so e is written and notifyAll is called
                // while locked; notifyAll without that monitor would throw
                // IllegalMonitorStateException, and the lock wakes any thread waiting on d only
                // after e is set.
                synchronized (((com.google.android.gms.ads.internal.util.i_2) this.argument).d) {
                    Context context = (Context) this.target;
                    String userAgentString;
                    try {
                        // Any Throwable from creating the WebView or reading its settings, Errors
                        // included, falls back to the string from i_2.K().
                        userAgentString = new WebView(context).getSettings().getUserAgentString();
                    } catch (Throwable e) {
                        userAgentString = com.google.android.gms.ads.internal.util.i_2.K();
                    }
                    ((com.google.android.gms.ads.internal.util.i_2) this.argument).e = userAgentString;
                    ((com.google.android.gms.ads.internal.util.i_2) this.argument).d.notifyAll();
                }
                return;
            case 3:
                // Three outcomes reach callbacks.b: a failed outer status, a failed status inside
                // accountResponse (also logged), or success with a null account or scope set,
                // reported as ConnectionStatus(4). Only full success stores account and scopes on
                // the handler.
                SignInCoordinator coordinator = (SignInCoordinator) this.argument;
                SignInResponse response = (SignInResponse) this.target;
                ApiSpec.ClientBuilder<? extends SignInClient, SignInOptions> clientBuilder = SignInCoordinator.DEFAULT_BUILDER;
                Objects.requireNonNull(coordinator);
                ConnectionStatus status = response.status;
                if (status.isSuccess()) {
                    com.google.android.gms.common.internal.j_2 accountResponse = response.accountResponse;
                    status = accountResponse.s;
                    if (status.isSuccess()) {
                        SignInCallbacks callbacks = coordinator.callbacks;
                        com.google.android.gms.common.internal.f_2 account = accountResponse.p0();
                        Set<Scope> set = coordinator.scopes;
                        Objects.requireNonNull(callbacks);
                        if (account == null || set == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            ((com.google.android.gms.common.api.internal.c_2.b_2) callbacks).b(new ConnectionStatus(4));
                        } else {
                            com.google.android.gms.common.api.internal.c_2.b_2 handler = (com.google.android.gms.common.api.internal.c_2.b_2) callbacks;
                            handler.c = account;
                            handler.d = set;
                            // Account and scopes are stored on the handler in any case; a.d is
                            // called with them now only when e is true.
                            if (handler.e) {
                                handler.a.d(account, set);
                            }
                        }
                    } else {
                        String description = String.valueOf(status);
                        // The extra 48 characters are exactly the length of the fixed prefix, so
                        // the builder is sized for the final message and does not grow.
                        StringBuilder message = new StringBuilder(description.length() + 48);
                        message.append("Sign-in succeeded with resolve account failure: ");
                        message.append(description);
                        Log.wtf("SignInCoordinator", message.toString(), new Exception());
                        ((com.google.android.gms.common.api.internal.c_2.b_2) coordinator.callbacks).b(status);
                    }
                } else {
                    ((com.google.android.gms.common.api.internal.c_2.b_2) coordinator.callbacks).b(status);
                }
                // Reached after every branch above, so the sign-in client is disconnected whether
                // the result was a success or a failure.
                coordinator.client.disconnect();
                return;
            case 4:
                // The dispatcher's field s is cast to whichever listener type the kind needs; kind
                // 24 casts the same field to MessageListener.
                PlaybackListener playbackListener = (PlaybackListener) ((we) this.target).s;
                int version = Platform.VERSION;
                playbackListener.onEvent((PlaybackEvent) this.argument);
                return;
            // Kinds 5 and 25 make the same H call with the stored exception; they differ only in
            // the constructor that built them.
            case 5:
                ((we) this.target).H((Exception) this.argument);
                return;
            case 6:
                return;
            case 7:
                // The loader's observer must be a kd_2. With no reporter C nothing is reported;
                // otherwise x.k chooses between reportException tagged onLoadException and
                // reportError tagged onLoadError, never both.
                LoadObserver observer = ((t1_2) this.argument).u;
                IOException exception = (IOException) this.target;
                kd_2 loader = (kd_2) observer;
                LoadEventReporter reporter = loader.C;
                if (reporter != null) {
                    if (loader.x.k) {
                        reporter.reportException("onLoadException", exception);
                        return;
                    }
                    reporter.reportError("onLoadError", exception);
                }
                return;
            case 8:
                return;
            case 9:
                synchronized ((SharedState) this.target) {
                    break;
                }
            case 10:
                e9_2 frame = (e9_2) this.target;
                String str = (String) this.argument;
                // The string is the page content itself, not a URL, declared as text/html encoded
                // in UTF-8.
                frame.q.loadData(str, "text/html", "UTF-8");
                return;
            case 11:
                // The request wrapper is converted by rf.a before the remote call; a
                // RemoteException is logged with code #007 and swallowed, so it never escapes
                // run().
                try {
                    ((v9_2) ((ug) this.argument).r).i0(rf.a((ObjectWrapper) this.target));
                    return;
                } catch (RemoteException e) {
                    NetworkUtils.logError("#007 Could not call remote method.", e);
                    return;
                }
            case 12:
                ((MessageSink) this.target).accept((String) this.argument);
                return;
            case 13:
                CreativeRecorder recorder = (CreativeRecorder) this.target;
                Bitmap bitmap = (Bitmap) this.argument;
                Objects.requireNonNull(recorder);
                pq emptyBytes = pq.r;
                // The bitmap is compressed into a buffer with initial capacity 128; PNG is
                // lossless, so the quality value 0 has no effect on the bytes.
                ByteStringOutput output = new ByteStringOutput(128);
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, output);
                // Compression happens before taking recorder.lock, so only the builder updates are
                // serialized. Each setter call on a builder is preceded by the same test of s,
                // calling f() and clearing s when it is set; any new setter call needs that guard
                // too. The entry gets the bytes, the x call and TYPE_CREATIVE, is built by h() and
                // added to the recorder's builder through ls.I.
                synchronized (recorder.lock) {
                    cr creativeBuilder = recorder.builder;
                    cr entryBuilder = gs.u();
                    pq bytes = output.toByteString();
                    if (entryBuilder.s) {
                        entryBuilder.f();
                        entryBuilder.s = false;
                    }
                    gs.z((gs) entryBuilder.r, bytes);
                    if (entryBuilder.s) {
                        entryBuilder.f();
                        entryBuilder.s = false;
                    }
                    gs.x((gs) entryBuilder.r);
                    fs type = fs.TYPE_CREATIVE;
                    if (entryBuilder.s) {
                        entryBuilder.f();
                        entryBuilder.s = false;
                    }
                    gs.w((gs) entryBuilder.r, type);
                    gs entry = (gs) entryBuilder.h();
                    if (creativeBuilder.s) {
                        creativeBuilder.f();
                        creativeBuilder.s = false;
                    }
                    ls.I((ls) creativeBuilder.r, entry);
                    // This break leaves the switch, so run() ends here just as a return would.
                    break;
                }
            case 14:
                PlayerListener playerListener = ((PlayerAdapter) this.target).listener;
                // The error is forwarded only when a listener is attached; that listener must be
                // an ed_2, which receives the fixed tag and the message.
                if (playerListener != null) {
                    ((ed_2) playerListener).h("ExoPlayerAdapter error", (String) this.argument);
                    return;
                }
                return;
            case 15:
                RemoteScheduler scheduler = (RemoteScheduler) this.target;
                Runnable runnable = (Runnable) this.argument;
                Objects.requireNonNull(scheduler);
                // The runnable is wrapped in a ValueHolder for the remote service. When post
                // returns false or throws RemoteException, the runnable runs here on the calling
                // thread instead, so neither failure drops it.
                try {
                    if (!scheduler.service.post(new ValueHolder<>(runnable))) {
                        runnable.run();
                    }
                    return;
                } catch (RemoteException unused) {
                    runnable.run();
                    return;
                }
            case 16:
                // Any Throwable from n_4, Errors included, is sent to the crash reporter tagged
                // EventEmitter.notify and logged as a warning, so a failing listener cannot break
                // the thread running this task.
                try {
                    ((se) this.target).n_4(this.argument);
                    return;
                } catch (Throwable t) {
                    AdsRuntime.INSTANCE.crashReporter.report(t, "EventEmitter.notify");
                    NetworkUtils.logWarning("Event emitter exception.", t);
                    return;
                }
            case 17:
                ((EventForwarder) this.target).forward((AdEvent) this.argument);
                return;
            case 18:
                ((MessageSink) ((MessageRelay) this.target).sink).accept((String) this.argument);
                return;
            case 19:
                AsyncRelay relay = (AsyncRelay) this.target;
                cd_2 event = (cd_2) this.argument;
                // Delivery is handed to the relay's own executor through DeliverTask, so it
                // happens there rather than on the thread running this task.
                relay.executor.execute(new DeliverTask(relay, event));
                return;
            case 20:
                ViewBinder binder = (ViewBinder) this.target;
                HostView view = (HostView) this.argument;
                Objects.requireNonNull(binder);
                // prepare() runs before getController(); the listener is attached only when both
                // the configured listener and the controller are non-null, otherwise nothing
                // happens.
                view.prepare();
                wd_2 controller = view.getController();
                ViewListener viewListener = binder.config.listener;
                if (!(viewListener == null || controller == null)) {
                    controller.T4(viewListener);
                    return;
                }
                return;
            case 21:
                ((dh) ((pb_2) this.target).t).t.v((Payload) this.argument);
                return;
            case 22:
                ((ih) ((be_2) this.target).t).t.v((Payload) this.argument);
                return;
            case 23:
                PlaybackController player = (PlaybackController) this.target;
                PlaybackUpdate update = (PlaybackUpdate) this.argument;
                // Updates are counted down: pendingAcks drops by each update's ackCount and reason
                // and flag from every update are remembered, but state is applied only when the
                // count reaches exactly zero. Example: with pendingAcks 3, an update with ackCount
                // 2 leaves 1 and returns; a following update with ackCount 1 reaches 0 and applies
                // that update's state.
                int remaining = player.pendingAcks - update.ackCount;
                player.pendingAcks = remaining;
                if (update.hasReason) {
                    player.pendingReason = update.reason;
                    player.hasPendingReason = true;
                }
                if (update.hasFlag) {
                    player.pendingFlag = update.flag;
                }
                if (remaining == 0) {
                    Timeline timeline = update.state.timeline;
                    // Switching from a non-empty to an empty timeline resets the masking index to
                    // -1 and the masking position to 0.
                    if (!player.state.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingIndex = -1;
                        player.maskingPosition = 0;
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline must be a PlaylistTimeline; l0_2.k receives whether
                        // its child count equals the holder count, and each child timeline is
                        // copied into the holder with the same index.
                        List timelines = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        boolean sizesMatch = true;
                        if (timelines.size() != player.holders.size()) {
                            sizesMatch = false;
                        }
                        l0_2.k(sizesMatch);
                        while (index < timelines.size()) {
                            player.holders.get(index).timeline = (Timeline) timelines.get(index);
                            index++;
                        }
                    }
                    long position = -9223372036854775807L;
                    // flag stays true only when a reason is pending and the new state's media id
                    // or position differs from the player's media id and requested position. Then
                    // a non-empty timeline with non-ad media goes through applyPosition, otherwise
                    // the state's position is used as is. With no pending reason flag is false and
                    // position keeps its initial constant.
                    if (player.hasPendingReason) {
                        if (update.state.mediaId.equals(player.state.mediaId) && update.state.position == player.state.requestedPosition) {
                            flag = false;
                        }
                        if (flag) {
                            if (!timeline.isEmpty() && !update.state.mediaId.isAd()) {
                                PlaybackState state = update.state;
                                MediaId mediaId = state.mediaId;
                                position = state.position;
                                player.applyPosition(timeline, mediaId, position);
                            } else {
                                position = update.state.position;
                            }
                        }
                    } else {
                        position = -9223372036854775807L;
                        flag = false;
                    }
                    // The pending reason is consumed here so the next batch starts without one;
                    // pendingFlag and pendingReason go to updateState as last stored.
                    player.hasPendingReason = false;
                    player.updateState(update.state, 1, player.pendingFlag, false, flag, player.pendingReason, position, -1);
                    return;
                }
                return;
            case 24:
                MessageListener messageListener = (MessageListener) ((we) this.target).s;
                int sdkVersion = Platform.VERSION;
                messageListener.onMessage((String) this.argument);
                return;
            case 25:
                ((we) this.target).H((Exception) this.argument);
                return;
            case 26:
                ((MessageTarget) this.target).receive((String) this.argument);
                return;
            case 27:
                ((MeasurementHost) this.target).checkState();
                // checkState runs on every call. On the main thread the task re-posts itself
                // through the host's scheduler and returns, so the rest runs only when run() is
                // invoked off the main thread.
                if (ThreadCheck.isMainThread()) {
                    ((MeasurementHost) this.target).getScheduler().post(this);
                    return;
                }
                // scheduledTime is read, then reset to 0 before execute(), so a task whose
                // scheduledTime is 0 is skipped, and unless the field is set again a second run
                // after a successful one does nothing. Example: scheduledTime 500 keeps flag true,
                // the field becomes 0 and execute() runs once.
                if (((DelayedTask) this.argument).scheduledTime == 0) {
                    flag = false;
                }
                ((DelayedTask) this.argument).scheduledTime = 0;
                if (flag) {
                    ((DelayedTask) this.argument).execute();
                    return;
                }
                return;
            case 28:
                ((ServiceConnector) this.argument).service.ensureReady();
                ((ServiceConnector) this.argument).service.sendAppInfo((AppInfo) this.target);
                return;
            // A null bundle replaces the stored defaults with an empty Bundle and returns without
            // any upload; otherwise its entries are merged into the stored params.
            default:
                EventParamsManager manager = (EventParamsManager) this.target;
                Bundle bundle = (Bundle) this.argument;
                if (bundle == null) {
                    manager.core.storage().defaultParams.set(new Bundle());
                    return;
                }
                Bundle params = manager.core.storage().defaultParams.get();
                // Non-null values other than String, Long or Double are rejected with a warning,
                // plus error code 27 through v when utils().T returns true for the value. Names
                // for which r_2.V returns true are rejected with a warning even when the value is
                // null; a null value with any other name removes that key; other values are added
                // through B only if utils.N("param", name, 100, value) returns true.
                for (String name : bundle.keySet()) {
                    Object value = bundle.get(name);
                    if (value != null && !(value instanceof String) && !(value instanceof Long) && !(value instanceof Double)) {
                        if (manager.core.utils().T(value)) {
                            manager.core.utils().v(manager.errorCallback, null, 27, null, null, 0);
                        }
                        manager.core.logger().warning.logWithValue("Invalid default event parameter type. Name, value", name, value);
                    } else {
                        if (com.google.android.gms.measurement.internal.r_2.V(name)) {
                            manager.core.logger().warning.logWithName("Invalid default event parameter name. Name", name);
                        } else if (value == null) {
                            params.remove(name);
                        } else {
                            com.google.android.gms.measurement.internal.r_2 utils = manager.core.utils();
                            Objects.requireNonNull(manager.core);
                            if (utils.N("param", name, 100, value)) {
                                manager.core.utils().B(params, name, value);
                            }
                        }
                    }
                }
                manager.core.utils();
                int maxParams = manager.core.config.maxParams();
                // When the merged set exceeds maxParams, keys are walked in natural String order
                // and every key after the first maxParams is removed, then error code 26 is
                // reported. Example: maxParams 25 with 27 keys removes the two keys that sort
                // last.
                if (params.size() > maxParams) {
                    for (String key : new TreeSet<>(params.keySet())) {
                        index++;
                        if (index > maxParams) {
                            params.remove(key);
                        }
                    }
                    manager.core.utils().v(manager.errorCallback, null, 26, null, null, 0);
                    manager.core.logger().warning.log("Too many default event parameters set. Discarding beyond event parameter limit");
                }
                // The trimmed params are stored before the upload; the service client then runs
                // d() and e(), builds AppInfo with m(false) and queues a ParamsUploadTask carrying
                // the same Bundle through p.
                manager.core.storage().defaultParams.set(params);
                com.google.android.gms.measurement.internal.p_2 client = manager.core.serviceClient();
                client.d();
                client.e();
                AppInfo appInfo = client.m(false);
                client.p(new ParamsUploadTask(client, appInfo, params));
                return;
        }
    }
}
