/*
 * Gives interstitial ads the shared closable behavior (Closed report plus UI-thread close
 * callback) under the adapter-side interstitial contract, adding nothing of its own.
 */
package ir.tapsell.mediation.adnetwork.adapter;

import ir.tapsell.mediation.ad.AdFillInfo;
import ir.tapsell.mediation.internal.InterstitialAdStateListener;
import ir.tapsell.mediation.report.AdReporter;

public final class InterstitialAdStateImpl extends ClosableAdStateImpl implements AdapterAdStateListener.Interstitial {
    public InterstitialAdStateImpl(AdFillInfo adFillInfo, InterstitialAdStateListener interstitialAdStateListener, AdReporter adReporter) {
        super(adFillInfo, interstitialAdStateListener, adReporter);
    }
}
