package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;

import java.util.LinkedHashMap;

public final class ImageCache {
    public final LinkedHashMap images;
    // The same map under the name the banner reads its stored sizes by (ad id to banner size).
    public final LinkedHashMap sizeMap;
    // And under the name AvailableAdsHolder stores them by.
    public final LinkedHashMap bannerSizes;

    /**
     * Registers for ad destroy events, so the images cached for an ad are released when that ad is
     * destroyed.
     */
    public ImageCache(AdStateNotifier notifier) {
        this.images = new LinkedHashMap();
        this.sizeMap = this.images;
        this.bannerSizes = this.images;
        notifier.onDestroy$billboard_release(new CacheRemovalInvoker(this));
    }
}
