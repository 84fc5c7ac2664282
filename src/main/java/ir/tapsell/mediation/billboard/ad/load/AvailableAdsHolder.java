/*
 * Holds loaded ads by id until they are claimed, and records each banner ad's requested size in
 * the image cache under the same id.
 */
package ir.tapsell.mediation.billboard.ad.load;

import ir.tapsell.mediation.billboard.ad.Ad;
import ir.tapsell.mediation.billboard.internal.ImageCache;
import ir.tapsell.mediation.di.javax.inject.Inject;

import java.util.LinkedHashMap;

public final class AvailableAdsHolder {


  public final LinkedHashMap<String, Ad> ads;
  public final ImageCache imageCache;

  @Inject
  public AvailableAdsHolder(
      ImageCache imageCache) {
    this.imageCache = imageCache;
    ads = new LinkedHashMap<>();
  }

  public final Ad getAd(String adId) {
    // Removal means each stored ad can be fetched only once; a second call or an unknown id
    // returns null.
    return ads.remove(adId);
  }

  public final void onNewAdAvailable(AdRequest request, Ad ad) {
    ads.put(ad.getId(), ad);
    // Banner ads remember their requested size by ad id
    if (request instanceof AdRequest.Banner) {
      imageCache.bannerSizes.put(ad.getId(), ((AdRequest.Banner) request).bannerSize);
    }
  }
}
