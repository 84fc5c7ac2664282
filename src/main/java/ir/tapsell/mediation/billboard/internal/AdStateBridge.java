package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;

import java.util.LinkedHashMap;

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
}
