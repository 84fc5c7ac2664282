/*
 * Base for rewarded ad adapters. It fixes the type to REWARDED and narrows the generic request
 * entry point to the rewarded-typed abstract request. Concrete adapters implement requesting and
 * showing, and showing needs an Activity. A request of any other kind is reported as an invalid
 * adapter, and the call ends with a throw.
 */
package ir.tapsell.mediation.adnetwork.adapter;

import android.app.Activity;

import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;
import ir.tapsell.mediation.ad.request.AdapterRequest$Rewarded;
import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.internal.AdapterRequest;
import ir.tapsell.mediation.internal.InvalidAdapterReporter;

import kotlin.Unit;

public abstract class RewardedAdapter implements Adapter {
    /**
     * Set once per instance, so getType always returns REWARDED.
     */
    private final AdType type = AdType.REWARDED;

    @Override // ir.tapsell.mediation.adnetwork.adapter.Adapter
    public final AdType getType() {
        return this.type;
    }

    public abstract void requestNewAd(AdapterRequest$Rewarded adapterRequest$Rewarded, Activity activity, AdNetworkRequestListener adNetworkRequestListener);

    /**
     * Final, so the type check always runs. The Unit value only marks that the rewarded overload
     * was called. If it stays null, the request was of another kind and throwInvalidAdapterError
     * ends the call.
     */
    @Override // ir.tapsell.mediation.adnetwork.adapter.Adapter
    public final void requestNewAd(AdapterRequest adRequest, Activity activity, AdNetworkRequestListener adNetworkRequestListener) {
        Unit result;
        AdapterRequest$Rewarded rewardedRequest = adRequest instanceof AdapterRequest$Rewarded ? (AdapterRequest$Rewarded) adRequest : null;
        if (rewardedRequest != null) {
            requestNewAd(rewardedRequest, activity, adNetworkRequestListener);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        if (result == null) {
            throwInvalidAdapterError();
        }
    }

    /**
     * Reports this adapter to InvalidAdapterReporter and then throws, so control never returns to
     * requestNewAd.
     */
    @Override // ir.tapsell.mediation.adnetwork.adapter.Adapter
    public void throwInvalidAdapterError() {
        InvalidAdapterReporter.reportInvalidAdapter(this);
        throw null;
    }

    /**
     * The listener receives the adapter's show, close and reward events, which RewardedAdStateImpl
     * turns into reports and UI callbacks.
     */
    public abstract void showAd(String str, AdOptions.Rewarded rewarded, Activity activity, AdapterAdStateListener.Rewarded adStateListener);
}
