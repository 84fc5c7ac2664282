/*
 * Loads native banner ads for one zone and wraps each successful suggestion in a
 * TapsellNativeBannerAdModel, which is added to the inherited repository before refreshing. Every
 * request, whether it succeeds or fails, is followed by loadNext with the same request. Refresh
 * schedules callbacks and then refills the cache. As an AdLoader2 it can be passed to
 * ImageLoader.preloadImage, which calls refresh.
 */
package ir.tapsell.sdk;

import android.content.Context;

import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.SdkPlatformEnum;
import ir.tapsell.sdk.models.suggestions.NativeBannerAdSuggestion;
import ir.tapsell.sdk.models.tapsellModel.TapsellNativeBannerAdModel;

public class NativeBannerRepository extends AdRepository<TapsellNativeBannerAdModel, NativeBannerAdSuggestion>
        implements AdLoader2 {

    public NativeBannerRepository(Context context, String zoneId, CacheSize cacheSize, int maximumCount) {
        super(context, zoneId, cacheSize, maximumCount);
    }

    /**
     * Prefers the landscape URL and falls back to portrait only when landscape is null; if both
     * are null the result is null, and an empty string counts as present.
     */
    private String getLandscapeImageUrl(TapsellNativeBannerAdModel newAdModel) {
        String imageUrl = newAdModel.getAdSuggestion().getCreative().getLandscapeStaticImageUrl();
        Logger.debug(true, "RepositoryManager", "use landscape image");
        if (imageUrl == null) {
            imageUrl = newAdModel.getAdSuggestion().getCreative().getPortraitStaticImageUrl();
            Logger.debug(true, "RepositoryManager", "use portrait image");
        }
        return imageUrl;
    }

    /**
     * Mirror of the landscape lookup: portrait first, landscape only when portrait is null.
     */
    private String getPortraitImageUrl(TapsellNativeBannerAdModel newAdModel) {
        String imageUrl = newAdModel.getAdSuggestion().getCreative().getPortraitStaticImageUrl();
        Logger.debug(true, "RepositoryManager", "use portrait image");
        if (imageUrl == null) {
            imageUrl = newAdModel.getAdSuggestion().getCreative().getLandscapeStaticImageUrl();
            Logger.debug(true, "RepositoryManager", "use landscape image");
        }
        return imageUrl;
    }

    @Override
    public void requestAd(AdRequest adRequest) {
        Logger.info(false, "RepositoryManager", "request ad ...");
        // A null request is replaced by a default native-banner request for the Tapsell platform
        // that reports to the inherited listener.
        if (adRequest == null) {
            adRequest = new AdRequest.Builder()
                    .listener(listener)
                    .adType(AdTypeEnum.NATIVE_BANNER)
                    .platform(SdkPlatformEnum.TAPSELL)
                    .build();
        }

        if (VersionCodes.get() == 0) {
            VersionCodes.set(1);
        }
        // The anonymous listener needs an effectively final variable, since adRequest may have
        // been reassigned above.
        final AdRequest currentRequest = adRequest;
        AdManager.requestNativeBannerAd(context, adRequest, new AdRequestListener<NativeBannerAdSuggestion>() {
            @Override
            public void onFailed(String error) {
                onRequestFailed(error);
                // loadNext also runs after a failure, so the chain of requests keeps going past
                // errors.
                loadNext(currentRequest);
            }

            @Override
            public void onSuccess(NativeBannerAdSuggestion adSuggestion) {
                handleSuggestion(adSuggestion);
                loadNext(currentRequest);
            }
        });
    }

    private String getImageUrl(TapsellNativeBannerAdModel newAdModel, boolean isPortrait) {
        if (isPortrait) {
            return getPortraitImageUrl(newAdModel);
        } else {
            return getLandscapeImageUrl(newAdModel);
        }
    }

    @Override
    public void refresh() {
        scheduleCallbacks();
        fillCache();
    }

    public void handleSuggestion(NativeBannerAdSuggestion adSuggestion) {
        Logger.info(false, "successful ad request");
        // With a maximum of one ad or fewer, ResourceReleaser.release is called before the new ad
        // is stored.
        if (maximumCount <= 1) {
            ResourceReleaser.release();
        }
        TapsellNativeBannerAdModel newAdModel = new TapsellNativeBannerAdModel();
        newAdModel.setAdSuggestion(adSuggestion);
        getLandscapeImageUrl(newAdModel);
        // refresh runs after addAd, so the new ad is already stored when callbacks are scheduled
        // and the cache is refilled.
        addAd(newAdModel);
        refresh();
    }
}
