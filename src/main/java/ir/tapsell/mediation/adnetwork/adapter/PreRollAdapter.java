/*
 * Base for pre-roll (video) adapters. It fixes the type to PRE_ROLL and routes generic requests to
 * one of two abstract overloads, Default or Ima, depending on the request subtype. Unlike other ad
 * types, the typed request, show and VAST-URL methods take no Activity. Any other request kind is
 * reported as an invalid adapter and ends in a throw.
 */
package ir.tapsell.mediation.adnetwork.adapter;

import android.app.Activity;

import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;
import ir.tapsell.mediation.ad.request.AdapterRequest$PreRoll;
import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.internal.AdapterRequest;
import ir.tapsell.mediation.internal.InvalidAdapterReporter;

public abstract class PreRollAdapter implements Adapter {
    private final AdType type = AdType.PRE_ROLL;

    public abstract void destroyAd(String str);

    /**
     * Supplies the VAST URL for a loaded ad by id through the given listener instead of a return
     * value.
     */
    public abstract void getVastUrl(String str, AdOptions.PreRoll preRoll, AdapterPreRollAdListener adapterPreRollAdListener);

    @Override // ir.tapsell.mediation.adnetwork.adapter.Adapter
    public final AdType getType() {
        return this.type;
    }

    public abstract void requestNewAd(AdapterRequest$PreRoll.Default defaultRequest, AdNetworkRequestListener adNetworkRequestListener);

    /**
     * Final dispatch. The Activity argument is dropped because neither typed overload accepts one.
     * Default is checked before Ima, and anything matching neither goes to
     * throwInvalidAdapterError.
     */
    @Override // ir.tapsell.mediation.adnetwork.adapter.Adapter
    public final void requestNewAd(AdapterRequest adRequest, Activity activity, AdNetworkRequestListener adNetworkRequestListener) {
        if (adRequest instanceof AdapterRequest$PreRoll.Default) {
            requestNewAd((AdapterRequest$PreRoll.Default) adRequest, adNetworkRequestListener);
        } else if (adRequest instanceof AdapterRequest$PreRoll.Ima) {
            requestNewAd((AdapterRequest$PreRoll.Ima) adRequest, adNetworkRequestListener);
        } else {
            throwInvalidAdapterError();
        }
    }

    public abstract void requestNewAd(AdapterRequest$PreRoll.Ima ima, AdNetworkRequestListener adNetworkRequestListener);

    /**
     * Reports this adapter to InvalidAdapterReporter and then throws, so a mismatched request
     * never returns normally.
     */
    @Override // ir.tapsell.mediation.adnetwork.adapter.Adapter
    public void throwInvalidAdapterError() {
        InvalidAdapterReporter.reportInvalidAdapter(this);
        throw null;
    }

    public abstract void showAd(String str, AdOptions.PreRoll preRoll, AdapterAdStateListener.PreRoll adStateListener);
}
