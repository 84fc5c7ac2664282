package unnamed;

import ir.tapsell.mediation.billboard.ad.Ad;
import ir.tapsell.mediation.billboard.ad.callback.Callback;
import ir.tapsell.mediation.billboard.ad.callback.CallbackDispatcher;

/**
 * Runnable lambda from CallbackDispatcher: runs a custom callback of an ad when its trigger time
 * comes.
 */
public final class CustomTriggerAction implements Runnable {
    public final CallbackDispatcher dispatcher;
    public final Ad ad;
    public final Callback callback;

    public CustomTriggerAction(CallbackDispatcher dispatcher, Ad ad, Callback callback) {
        this.dispatcher = dispatcher;
        this.ad = ad;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Runs on whichever thread executes this Runnable, with the ad and callback given at
        // construction.
        this.dispatcher.executeCallback(this.ad, this.callback);
    }
}
