package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;

import ir.tapsell.mediation.core.internal.log.Tag;
import ir.tapsell.mediation.core.utils.common.rx.PublishRelay;
import ir.tapsell.mediation.core.utils.common.rx.RxUtilsKt;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Routes notifier events to per-key relays. Insertion order is kept, and each key holds at most
 * one relay.
 */
public final class AdStateBridge {
    public final AdStateNotifier stateNotifier;
    public final LinkedHashMap relays;

    public AdStateBridge(AdStateNotifier adStateNotifier) {
        this.stateNotifier = adStateNotifier;
        this.relays = new LinkedHashMap<>();

        // Both listeners are registered in the constructor, so events start reaching this bridge
        // as soon as it exists.
        adStateNotifier.onDestroy$billboard_release(new OnAdDestroyedHandler(this));

        adStateNotifier.onProgressUpdate$billboard_release(new OnAdProgressHandler(this));
    }

    /**
     * Hands each playback position of the ad on to the listener as a share of the duration, 0 to
     * 100. The ad's relay is made on first use, so listening may start before any progress.
     */
    public final void onProgress(String adId, Function1<? super Float, Unit> listener) {
        PublishRelay relay = (PublishRelay) relays.get(adId);
        if (relay == null) {
            relay = new PublishRelay();
            relays.put(adId, relay);
        }
        RxUtilsKt.justDo(relay, new Tag[0], (Function1<Object, Unit>) o -> {
            PlayerPosition position = (PlayerPosition) o;
            listener.invoke(position.duration > 0L ? position.position * 100f / position.duration : 0f);
            return Unit.INSTANCE;
        });
    }
}
