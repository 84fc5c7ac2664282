/*
 * Models a waterfall response that carries a waterfallId and has one final subclass per ad type:
 * Banner, Interstitial, Native, PreRoll and Rewarded. Each subclass stores the list read from the
 * waterfall key, typed by the matching RawAdNetworkAdConfig variant. Each subclass also fixes
 * adType to the matching AdType constant in its constructor. Callers can then read getAdType() and
 * getWaterfall() through the base type without checking the subclass.
 */
package ir.tapsell.mediation.network.model;

import ir.tapsell.mediation.ad.AdType;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

public abstract class WaterfallResponse {
    public final String waterfallId;

    private WaterfallResponse(@Json(name = "waterfallId") String waterfallId) {
        this.waterfallId = waterfallId;
    }

    /**
     * The nested subclasses all enter through this constructor, passing 0.
     */
    public WaterfallResponse(String waterfallId, int i) {
        this(waterfallId);
    }

    public abstract AdType getAdType();

    public abstract List getWaterfall();

    /**
     * Asks Moshi to use a dedicated adapter for this class instead of reflection; the same
     * annotation marks every subclass here.
     */
    @JsonClass(generateAdapter = true)
    public static final class Banner extends WaterfallResponse {

        public final List waterfall;
        public final AdType adType;

        /**
         * The elements are typed as RawAdNetworkAdConfig.Banner while the field is a raw List;
         * adType is not a constructor parameter, and the constructor always sets it to BANNER.
         */
        public Banner(String waterfallId, @Json(name = "waterfall") List<RawAdNetworkAdConfig.Banner> waterfallBanner) {
            super(waterfallId, 0);
            this.waterfall = waterfallBanner;
            this.adType = AdType.BANNER;
        }

        @Override
        public AdType getAdType() {
            return this.adType;
        }

        @Override
        public List getWaterfall() {
            return this.waterfall;
        }

    }

    @JsonClass(generateAdapter = true)
    public static final class Interstitial extends WaterfallResponse {

        public final List waterfall;
        public final AdType adType;

        /**
         * Holds RawAdNetworkAdConfig.Interstitial entries; adType is always set to INTERSTITIAL.
         */
        public Interstitial(String waterfallId, @Json(name = "waterfall") List<RawAdNetworkAdConfig.Interstitial> waterfall) {
            super(waterfallId, 0);
            this.waterfall = waterfall;
            this.adType = AdType.INTERSTITIAL;
        }

        @Override
        public AdType getAdType() {
            return this.adType;
        }

        @Override
        public List getWaterfall() {
            return this.waterfall;
        }

    }

    @JsonClass(generateAdapter = true)
    public static final class Native extends WaterfallResponse {

        public final List waterfall;
        public final AdType adType;

        /**
         * Holds RawAdNetworkAdConfig.Native entries; adType is always set to NATIVE.
         */
        public Native(String waterfallId, @Json(name = "waterfall") List<RawAdNetworkAdConfig.Native> waterfallNative) {
            super(waterfallId, 0);
            this.waterfall = waterfallNative;
            this.adType = AdType.NATIVE;
        }

        @Override
        public AdType getAdType() {
            return this.adType;
        }

        @Override
        public List getWaterfall() {
            return this.waterfall;
        }

    }

    @JsonClass(generateAdapter = true)
    public static final class PreRoll extends WaterfallResponse {

        public final List waterfall;
        public final AdType adType;

        /**
         * Holds RawAdNetworkAdConfig.PreRoll entries; adType is always set to PRE_ROLL.
         */
        public PreRoll(String waterfallId, @Json(name = "waterfall") List<RawAdNetworkAdConfig.PreRoll> waterfallPreroll) {
            super(waterfallId, 0);
            this.waterfall = waterfallPreroll;
            this.adType = AdType.PRE_ROLL;
        }

        @Override
        public AdType getAdType() {
            return this.adType;
        }

        @Override
        public List getWaterfall() {
            return this.waterfall;
        }

    }

    @JsonClass(generateAdapter = true)
    public static final class Rewarded extends WaterfallResponse {

        public final List waterfall;
        public final AdType adType;

        /**
         * Holds RawAdNetworkAdConfig.Rewarded entries; adType is always set to REWARDED.
         */
        public Rewarded(String waterfallId, @Json(name = "waterfall") List<RawAdNetworkAdConfig.Rewarded> waterfallRewarded) {
            super(waterfallId, 0);
            this.waterfall = waterfallRewarded;
            this.adType = AdType.REWARDED;
        }

        @Override
        public AdType getAdType() {
            return this.adType;
        }

        @Override
        public List getWaterfall() {
            return this.waterfall;
        }

    }
}
