/*
 * Base class for app-open ad adapters. It fixes the type as APP_OPEN and narrows the generic
 * request to AdapterRequest$AppOpen before handing it to the subclass's typed requestNewAd. A
 * request of any other kind goes to throwInvalidAdapterError instead. Subclasses implement both
 * the typed request and showAd.
 */
package ir.tapsell.mediation.adnetwork.adapter;

import android.app.Activity;

import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;
import ir.tapsell.mediation.ad.request.AdapterRequest$AppOpen;
import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.internal.AdapterRequest;
import ir.tapsell.mediation.internal.InvalidAdapterReporter;

public abstract class AppOpenAdapter implements Adapter {
    /**
     * Constant type reported by getType, so callers can route app-open requests here.
     */
    private final AdType type = AdType.APP_OPEN;

    @Override // ir.tapsell.mediation.adnetwork.adapter.Adapter
    public final AdType getType() {
        return this.type;
    }

    @Override // ir.tapsell.mediation.adnetwork.adapter.Adapter
    public final void requestNewAd(AdapterRequest adapterRequest, Activity activity, AdNetworkRequestListener adNetworkRequestListener) {
        AdapterRequest$AppOpen appOpenRequest;
        // The instanceof test also yields null for a null request, so null takes the error path.
        if (adapterRequest instanceof AdapterRequest$AppOpen) {
            appOpenRequest = (AdapterRequest$AppOpen) adapterRequest;
        } else {
            appOpenRequest = null;
        }
        if (appOpenRequest != null) {
            // Calls the abstract overload, because the static type is now AdapterRequest$AppOpen.
            requestNewAd(appOpenRequest, activity, adNetworkRequestListener);
        } else {
            throwInvalidAdapterError();
        }
    }

    public abstract void requestNewAd(AdapterRequest$AppOpen appOpenRequest, Activity activity, AdNetworkRequestListener adNetworkRequestListener);

    /**
     * adId identifies the ad to show; state changes are reported through the AppOpen listener.
     */
    public abstract void showAd(String adId, AdOptions.AppOpen appOpen, Activity activity, AdapterAdStateListener.AppOpen listener);

    @Override // ir.tapsell.mediation.adnetwork.adapter.Adapter
    public void throwInvalidAdapterError() {
        // Reports this adapter to InvalidAdapterReporter, then "throw null" raises a
        // NullPointerException, so the method never returns normally.
        InvalidAdapterReporter.report(this);
        throw null;
    }
}
