/*
 * Common contract for one ad type's network integration: request an ad, report the type, and
 * signal a mismatched request.
 */
package ir.tapsell.mediation.adnetwork.adapter;

import android.app.Activity;

import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;
import ir.tapsell.mediation.internal.AdapterRequest;

public interface Adapter {

    void requestNewAd(AdapterRequest adapterRequest, Activity activity, AdNetworkRequestListener adNetworkRequestListener);

    AdType getType();

    /**
     * Called when a request does not fit this adapter's ad type.
     */
    void throwInvalidAdapterError();
}
