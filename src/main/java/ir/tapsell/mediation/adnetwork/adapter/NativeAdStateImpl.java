/*
 * Gives native ads the shared closable behavior (Closed report and UI-thread close callback) under
 * the adapter-side native contract, with no additions.
 */
package ir.tapsell.mediation.adnetwork.adapter;

import ir.tapsell.mediation.ad.AdFillInfo;
import ir.tapsell.mediation.internal.NativeAdStateListener;
import ir.tapsell.mediation.report.AdReporter;

public final class NativeAdStateImpl extends ClosableAdStateImpl implements AdapterAdStateListener.Native {

    public NativeAdStateImpl(AdFillInfo adFillInfo, NativeAdStateListener nativeAdStateListener, AdReporter adReporter) {
        super(adFillInfo, nativeAdStateListener, adReporter);
    }
}
