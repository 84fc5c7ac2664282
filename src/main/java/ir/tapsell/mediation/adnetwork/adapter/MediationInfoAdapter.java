/*
 * Maps a raw mediation or adapter name onto one of a fixed set of display names for ad networks.
 * It does this by checking for short, case-insensitive substrings.
 */
package ir.tapsell.mediation.adnetwork.adapter;

import ir.tapsell.mediation.di.javax.inject.Inject;
import ir.tapsell.mediation.internal.PlaceholderHolder;

import kotlin.text.StringsKt;

public final class MediationInfoAdapter {
    public static final PlaceholderHolder Companion = new PlaceholderHolder();
    private static final String ADMOB_INDICATOR = "admob";
    private static final String APPLOVIN_INDICATOR = "applovin";
    private static final String CHARTBOOST_INDICATOR = "chartboost";
    private static final String FACEBOOK_INDICATOR = "facebook";
    private static final String FYBER_INDICATOR = "fyber";
    private static final String IRON_SOURCE_INDICATOR = "iron";
    private static final String LIFTOFF_INDICATOR = "liftoff";
    private static final String UNITY_ADS_INDICATOR = "unity";
    private static final String YANDEX_INDICATOR = "yandex";

    @Inject
    public MediationInfoAdapter() {
    }

    /**
     * Checks run in a fixed order and the first match wins. For example, "unity_ironsource" yields
     * "UnityAds" because unity is tested before iron, and "ironsource_admob" yields "Admob". A
     * name that matches nothing is returned unchanged, so "MyNetwork" stays "MyNetwork".
     */
    public final String resolveAdNetworkName(String str) {
        return StringsKt.contains(str, FYBER_INDICATOR, true) ? "Fyber" : StringsKt.contains(str, UNITY_ADS_INDICATOR, true) ? "UnityAds" : StringsKt.contains(str, ADMOB_INDICATOR, true) ? "Admob" : StringsKt.contains(str, CHARTBOOST_INDICATOR, true) ? "Chartboost" : StringsKt.contains(str, APPLOVIN_INDICATOR, true) ? "Applovin" : StringsKt.contains(str, FACEBOOK_INDICATOR, true) ? "Facebook" : StringsKt.contains(str, IRON_SOURCE_INDICATOR, true) ? "IronSource" : StringsKt.contains(str, LIFTOFF_INDICATOR, true) ? "Liftoff" : StringsKt.contains(str, YANDEX_INDICATOR, true) ? "Yandex" : str;
    }
}
