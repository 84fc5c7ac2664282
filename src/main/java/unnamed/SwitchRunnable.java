/*
 * One Runnable class standing in for many posted tasks: the kind picks a branch in run, which
 * casts the stored receiver and argument to that branch's types. Many branches only forward to a
 * static helper. Others do their work here, such as a one-shot provider hand-off, lazy provider
 * registration, matching queued queries against a snapshot, crash-report bookkeeping, and routing
 * credential results and errors to callbacks. Receiver and argument are fixed at construction, so
 * a task always acts on the same pair.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.media3.common.Timeline;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

import com.adivery.sdk.A;
import com.adivery.sdk.A0;
import com.adivery.sdk.AdiveryBannerAdViewBase;
import com.adivery.sdk.B0;
import com.adivery.sdk.NativeAd;
import com.adivery.sdk.networks.adivery.AdActivity;
import com.google.common.base.Function;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;

import io.flutter.plugins.firebase.crashlytics.FlutterError;

import ir.tapsell.mediation.billboard.ad.Ad;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicMarkableReference;

import uz.shs.better_player_plus.BetterPlayer;
import uz.shs.better_player_plus.BetterPlayerPlugin;
import kotlin.jvm.functions.Function0;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * Parameter order is receiver, kind, argument; a pair that doesn't match the kind's types
     * fails with ClassCastException when run.
     */
    public SwitchRunnable(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Kinds 0, 1 and 3 to 11 just pass receiver and argument on to a static helper.
            case 0:
                A0.a((A0) this.receiver, (NativeAd) this.argument);
                return;
            case 1:
                Ad.Page.tpsla((Ad.Page) this.receiver, (ConstraintLayout) this.argument);
                return;
            case 2:
                com.adivery.sdk.networks.adivery.a network = (com.adivery.sdk.networks.adivery.a) this.receiver;
                Context context = (Context) this.argument;
                AdActivity.a listener = (AdActivity.a) null;
                listener.a(network, context);
                return;
            case 3:
                AdiveryBannerAdViewBase.a((AdiveryBannerAdViewBase) this.receiver, (View) this.argument);
                return;
            case 4:
                AdsMediaSource.c((AdsMediaSource) this.receiver, (Timeline) this.argument);
                return;
            case 5:
                AudioManagerCompat.a((Context) this.receiver, (ConditionVariable) this.argument);
                return;
            case 6:
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) this.receiver, (CodecParameters) this.argument);
                return;
            case 7:
                AudioRendererEventListener.EventDispatcher.n((AudioRendererEventListener.EventDispatcher) this.receiver, (String) this.argument);
                return;
            case 8:
                B0.a((B0) this.receiver, (A) this.argument);
                return;
            case 9:
                BackgroundThreadStateHandler.a((BackgroundThreadStateHandler) this.receiver, (Function) this.argument);
                return;
            case 10:
                BetterPlayerPlugin.a((BetterPlayerPlugin) this.receiver, (BetterPlayer) this.argument);
                return;
            case 11:
                Callables.a((Supplier) this.receiver, (Runnable) this.argument);
                return;
            case 12:
                // The UUID is passed on in its string form, so a null argument fails at toString.
                UuidTarget uuidTarget = (UuidTarget) this.receiver;
                String uuid = ((UUID) this.argument).toString();
                uuid.getClass();
                UuidDispatch.dispatch(uuidTarget, uuid);
                return;
            case 13:
                // Registers on the host's lifecycle an observer built from the pending action, the
                // value 0 and the host itself.
                LifecycleHost host = (androidx.fragment.app.t) this.receiver;
                PendingAction pendingAction = (PendingAction) this.argument;
                host.getLifecycle().addObserver(new LifecycleActionObserver(pendingAction, 0, host));
                return;
            case 14:
                DeferredProvider deferredProvider = (DeferredProvider) this.receiver;
                Function0 provider = (Function0) this.argument;
                Object current = deferredProvider.delegate;
                Object empty = DeferredProvider.EMPTY_DELEGATE;
                // provide() may succeed once. While delegate is still the EMPTY_DELEGATE marker,
                // the lock swaps in the provider and takes and clears the waiting handler; a later
                // call sees a different delegate and reaches Checks.fail.
                if (current == empty) {
                    ProviderHandler handler;
                    synchronized (deferredProvider) {
                        handler = deferredProvider.handler;
                        deferredProvider.handler = null;
                        deferredProvider.delegate = provider;
                    }
                    // The handler is notified after the lock is released, so its code does not run
                    // while the provider's monitor is held.
                    handler.onAvailable(provider);
                    return;
                }
                Checks.fail("provide() can be called only once.");
                return;
            case 15:
                LazyProviderSet lazySet = (LazyProviderSet) this.receiver;
                Function0 addedProvider = (Function0) this.argument;
                // Under the set's lock, before values exist the provider is queued in
                // pendingProviders, and after that it is resolved at once and its result added;
                // each call does one or the other, never both.
                synchronized (lazySet) {
                    if (lazySet.values == null) {
                        lazySet.pendingProviders.add(addedProvider);
                        return;
                    } else {
                        lazySet.values.add(addedProvider.get());
                        return;
                    }
                }
            case 16:
                // Each query is tested against the snapshot's value: a match sends Present of the
                // matcher's result to its sink, otherwise Absent.INSTANCE is sent; a null sink
                // fails at getClass().
                Snapshot snapshot = (Snapshot) this.argument;
                for (PendingQuery query : (List<PendingQuery>) this.receiver) {
                    Object state = snapshot.value;
                    Matcher matcher = query.matcher;
                    Maybe maybe = matcher.matches(state) ? new Present(matcher.result()) : Absent.INSTANCE;
                    ResultSink sink = query.sink;
                    sink.getClass();
                    sink.set(maybe);
                }
                return;
            // Sets the flag named by the argument to false on the controller.
            case 17:
                ((CrashReportController) this.receiver).updateFlag((String) this.argument, Boolean.FALSE);
                return;
            case 18:
                CrashReportCore reportCore = (CrashReportCore) this.receiver;
                FlutterError flutterError = (FlutterError) this.argument;
                CrashReportController controller = reportCore.controller;
                ExceptionCounters counters = reportCore.counters;
                // Both counter values are written as internal keys before the exception is
                // handled.
                controller.setInternalKey("com.crashlytics.on-demand.recorded-exceptions", Integer.toString(((AtomicInteger) counters.recorded).get()));
                reportCore.controller.setInternalKey("com.crashlytics.on-demand.dropped-exceptions", Integer.toString(((AtomicInteger) counters.dropped).get()));
                CrashReportController reportController = reportCore.controller;
                Thread currentThread = Thread.currentThread();
                CrashSettingsSource settingsProvider = reportController.settingsProvider;
                // Without a settings provider the exception is only logged as a warning and not
                // handled; otherwise it is handled on the current thread with the flag true.
                if (settingsProvider == null) {
                    Log.w("FirebaseCrashlytics", "settingsProvider not set", null);
                    return;
                }
                reportController.handleException(settingsProvider, currentThread, flutterError, true);
                return;
            case 19:
                CrashReportCore metadataCore = (CrashReportCore) this.receiver;
                String value = (String) this.argument;
                MetadataStore metadata = metadataCore.controller.metadata;
                metadata.getClass();
                // The comparison and the store both use the result of StringLimits.truncate(1024,
                // value), not the raw value.
                String truncated = StringLimits.truncate(1024, value);
                // Check and set happen under the reference's lock, so two calls through here
                // cannot interleave between them; an equal value, or null against null, returns
                // without writing or queuing.
                synchronized ((AtomicMarkableReference) metadata.valueRef) {
                    String previous = (String) ((AtomicMarkableReference) metadata.valueRef).getReference();
                    boolean unchanged = true;
                    // Only a changed value is stored with the mark set and then followed by a
                    // SwitchTask of kind 15 on the worker's queue, submitted after the lock is
                    // released.
                    if (truncated != null ? !truncated.equals(previous) : previous != null) {
                        unchanged = false;
                    }
                    if (unchanged) {
                        return;
                    }
                    ((AtomicMarkableReference) metadata.valueRef).set(truncated, true);
                }
                ((TaskQueue) ((WorkerHolder) metadata.worker).queue).submit(new SwitchTask(metadata, 15));
                return;
            // Cases 20 to 27 route a credential result or error to the handler's callback: 21 and
            // 24 unwrap ErrorHolder.error first, and 23 passes the raw argument to an
            // ErrorCallback.
            case 20:
                ((CredentialRequestHandler) this.receiver).getCallback().onResult((CredentialResult) this.argument);
                return;
            case 21:
                ((CredentialRequestHandler) this.receiver).getCallback().onError(((ErrorHolder) this.argument).error);
                return;
            case 22:
                ((CredentialRequestHandler) this.receiver).getCallback().onError((CredentialFailure) this.argument);
                return;
            case 23:
                ((ErrorCallback) this.receiver).onError(this.argument);
                return;
            case 24:
                ((CredentialCreateHandler) this.receiver).getCallback().onError(((ErrorHolder) this.argument).error);
                return;
            case 25:
                ((CredentialCreateHandler) this.receiver).getCallback().onResult((CredentialResult) this.argument);
                return;
            case 26:
                ((CredentialCreateHandler) this.receiver).getCallback().onError((CredentialCreateFailure) this.argument);
                return;
            case 27:
                ((CredentialCreateHandler) this.receiver).getCallback().onError((CredentialFailure) this.argument);
                return;
            // Kind 28, and every kind not listed, hands the callback and the exception or error
            // holder to static helpers of CredentialProviderPlayServicesImpl.
            case 28:
                CredentialProviderPlayServicesImpl.$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I((ErrorCallback) this.receiver, (Exception) this.argument);
                return;
            default:
                CredentialProviderPlayServicesImpl.$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o((ErrorCallback) this.receiver, (ErrorHolder) this.argument);
                return;
        }
    }
}
