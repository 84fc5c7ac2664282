/*
 * Defers an ad show to whichever thread runs it: for kind 4, run() calls
 * TapsellPlatformController.showAd with the captured context, zone id, ad id, show listener and
 * show options. Only zoneId is typed here; the other captures are Object and cast in run(), so
 * type errors appear at show time rather than at construction.
 */
package unnamed;

import android.content.Context;

import ir.tapsell.sdk.TapsellAdShowListener;
import ir.tapsell.sdk.TapsellPlatformController;
import ir.tapsell.sdk.TapsellShowOptions;

/**
 * Runnable that the shrinker merged: kind 4 shows the captured ad in the background.
 */
public final class ShowAdTask implements Runnable {
    public final Object context;
    public final String zoneId;
    public final Object adId;
    public final Object listener;
    public final Object options;
    public final int kind;

    /**
     * Parameters follow the order showAd receives them, except kind, which comes last and is not
     * passed on.
     */
    public ShowAdTask(Object context, String zoneId, Object adId, Object listener, Object options, int kind) {
        this.context = context;
        this.zoneId = zoneId;
        this.adId = adId;
        this.listener = listener;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 4 throws IllegalStateException.
        switch (this.kind) {
            case 4:
                TapsellPlatformController.showAd((Context) this.context, this.zoneId, (String) this.adId,
                        (TapsellAdShowListener) this.listener, (TapsellShowOptions) this.options);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
