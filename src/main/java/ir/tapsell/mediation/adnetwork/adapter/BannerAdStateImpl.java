/*
 * Joins a banner ad's fill details, its state listener and an ad reporter into a reporting state
 * listener that also meets the adapter-side banner contract, with all behavior inherited.
 */
package ir.tapsell.mediation.adnetwork.adapter;

import ir.tapsell.mediation.ad.AdFillInfo;
import ir.tapsell.mediation.internal.BannerAdStateListener;
import ir.tapsell.mediation.internal.ReportingAdStateListener;
import ir.tapsell.mediation.report.AdReporter;

public final class BannerAdStateImpl extends ReportingAdStateListener implements AdapterAdStateListener.Banner {
    public BannerAdStateImpl(AdFillInfo adFillInfo, BannerAdStateListener bannerAdStateListener, AdReporter adReporter) {
        super(adFillInfo, bannerAdStateListener, adReporter);
    }
}
