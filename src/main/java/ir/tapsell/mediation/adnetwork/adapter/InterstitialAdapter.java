/*
 * Base class for interstitial ad adapters, with the type fixed as INTERSTITIAL. requestNewAd
 * passes only an AdapterRequest$Interstitial on to the subclass's typed overload. A null request
 * or one of another kind reaches throwInvalidAdapterError. Subclasses supply that typed request
 * and showAd, which reports back through the Interstitial listener, including onAdClosed.
 */
package ir.tapsell.mediation.adnetwork.adapter;

import android.app.Activity;

import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;
import ir.tapsell.mediation.ad.request.AdapterRequest$Interstitial;
import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.internal.AdapterRequest;
import ir.tapsell.mediation.internal.InvalidAdapterReporter;

public abstract class InterstitialAdapter implements Adapter {
    /**
     * Fixed at construction; getType always returns it.
     */
    private final AdType type = AdType.INTERSTITIAL;

    @Override // ir.tapsell.mediation.adnetwork.adapter.Adapter
    public final AdType getType() {
        return this.type;
    }

    @Override // ir.tapsell.mediation.adnetwork.adapter.Adapter
    public final void requestNewAd(AdapterRequest adapterRequest, Activity activity, AdNetworkRequestListener adNetworkRequestListener) {
        AdapterRequest$Interstitial interstitialRequest;
        // The cast is made only after instanceof succeeds; otherwise the local stays null.
        if (adapterRequest instanceof AdapterRequest$Interstitial) {
            interstitialRequest = (AdapterRequest$Interstitial) adapterRequest;
        } else {
            interstitialRequest = null;
        }
        if (interstitialRequest != null) {
            // Overload resolution picks the abstract interstitial version here.
            requestNewAd(interstitialRequest, activity, adNetworkRequestListener);
        } else {
            throwInvalidAdapterError();
        }
    }

    public abstract void requestNewAd(AdapterRequest$Interstitial interstitialRequest, Activity activity, AdNetworkRequestListener adNetworkRequestListener);

    public abstract void showAd(String adId, AdOptions.Interstitial interstitial, Activity activity, AdapterAdStateListener.Interstitial listener);

    @Override // ir.tapsell.mediation.adnetwork.adapter.Adapter
    public void throwInvalidAdapterError() {
        InvalidAdapterReporter.report(this);
        // Reached after InvalidAdapterReporter.report; throw null raises a NullPointerException,
        // so no ad request continues.
        throw null;
    }
}
