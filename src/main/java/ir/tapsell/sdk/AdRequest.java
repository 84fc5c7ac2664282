/*
 * Carries the settings of one ad request: zone, ad type, listener, cache type, platform and extra
 * key-value parameters, all fixed at construction and exposed through getters. The nested Builder
 * collects the same values through chainable setters and passes them unchanged to the constructor,
 * so any setter left uncalled leaves that field null. AdRepository reads the listener from it on
 * each load.
 */
package ir.tapsell.sdk;

import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.CacheTypeEnum;
import ir.tapsell.sdk.models.SdkPlatformEnum;

import java.util.HashMap;

public class AdRequest {

    private String zoneId;
    private AdTypeEnum adType;
    private TapsellAdRequestListener listener;
    private CacheTypeEnum cacheType;
    private SdkPlatformEnum platform;
    private HashMap<String, String> extraParams;

    public AdRequest(String zoneId, AdTypeEnum adType, TapsellAdRequestListener listener, CacheTypeEnum cacheType, SdkPlatformEnum platform, HashMap<String, String> extraParams) {
        this.zoneId = zoneId;
        this.adType = adType;
        this.listener = listener;
        this.cacheType = cacheType;
        this.platform = platform;
        this.extraParams = extraParams;
    }

    public TapsellAdRequestListener getListener() {
        return listener;
    }

    public AdTypeEnum getAdType() {
        return adType;
    }

    public CacheTypeEnum getCacheType() {
        return cacheType;
    }

    /**
     * Returns the stored map itself, so later changes by the caller are seen through this request.
     */
    public HashMap<String, String> getExtraParams() {
        return extraParams;
    }

    public SdkPlatformEnum getPlatform() {
        return platform;
    }

    public String getZoneId() {
        return zoneId;
    }

    /**
     * Each setter returns the same Builder so calls can be chained; build may be called more than
     * once, each time making a new AdRequest from the current values.
     */
    public static class Builder {
        private String zoneId;
        private AdTypeEnum adType;
        private TapsellAdRequestListener listener;
        private CacheTypeEnum cacheType;
        private SdkPlatformEnum platform;
        private HashMap<String, String> extraParams;

        public AdRequest build() {
            return new AdRequest(zoneId, adType, listener, cacheType, platform, extraParams);
        }

        public Builder setAdType(AdTypeEnum adType) {
            this.adType = adType;
            return this;
        }

        public Builder setCacheType(CacheTypeEnum cacheType) {
            this.cacheType = cacheType;
            return this;
        }

        public Builder setPlatform(SdkPlatformEnum platform) {
            this.platform = platform;
            return this;
        }

        public Builder setZoneId(String zoneId) {
            this.zoneId = zoneId;
            return this;
        }

        public Builder setExtraParams(HashMap<String, String> extraParams) {
            this.extraParams = extraParams;
            return this;
        }

        public Builder setListener(TapsellAdRequestListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
