/*
 * Base for native ad adapters. It fixes the ad type to NATIVE and narrows the generic request
 * entry point to the native-typed abstract request. Concrete adapters implement requesting,
 * showing into a NativeAdView, and destroying by id. Any request of another kind is reported as an
 * invalid adapter, and the call ends with a throw.
 */
package ir.tapsell.mediation.adnetwork.adapter;

import android.app.Activity;

import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;
import ir.tapsell.mediation.ad.request.AdapterRequest$Native;
import ir.tapsell.mediation.ad.views.ntv.NativeAdView;
import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.internal.AdapterRequest;
import ir.tapsell.mediation.internal.InvalidAdapterReporter;

import kotlin.Unit;

public abstract class NativeAdapter implements Adapter {
    /**
     * Fixed per instance, so getType always reports NATIVE for every subclass.
     */
    private final AdType type = AdType.NATIVE;

    public abstract void destroyAd(String str);

    @Override // ir.tapsell.mediation.adnetwork.adapter.Adapter
    public final AdType getType() {
        return this.type;
    }

    public abstract void requestNewAd(AdapterRequest$Native adapterRequest$Native, Activity activity, AdNetworkRequestListener adNetworkRequestListener);

    /**
     * Final, so subclasses cannot skip the type check. The Unit result only records whether the
     * native-typed call was made. Null means the request was not native, and the method then
     * reports and throws.
     */
    @Override // ir.tapsell.mediation.adnetwork.adapter.Adapter
    public final void requestNewAd(AdapterRequest adRequest, Activity activity, AdNetworkRequestListener adNetworkRequestListener) {
        Unit result;
        AdapterRequest$Native nativeRequest = adRequest instanceof AdapterRequest$Native ? (AdapterRequest$Native) adRequest : null;
        if (nativeRequest != null) {
            requestNewAd(nativeRequest, activity, adNetworkRequestListener);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        if (result == null) {
            throwInvalidAdapterError();
        }
    }

    /**
     * Reports this adapter to InvalidAdapterReporter, then throws, so the caller never continues
     * after a mismatched request.
     */
    @Override // ir.tapsell.mediation.adnetwork.adapter.Adapter
    public void throwInvalidAdapterError() {
        InvalidAdapterReporter.reportInvalidAdapter(this);
        throw null;
    }

    /**
     * Showing needs both the target view and an Activity. The state listener passed in is where
     * the adapter signals impression, click and close events.
     */
    public abstract void showAd(String str, NativeAdView nativeAdView, AdOptions.Native options, Activity activity, AdapterAdStateListener.Native adStateListener);
}
