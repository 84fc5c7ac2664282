package ir.tapsell.mediation.billboard.ad.load;

import ir.tapsell.mediation.ad.request.BannerSize;

import com.squareup.moshi.JsonClass;

/**
 * The representation of a request for retrieving an ad.
 * */
public abstract class AdRequest {

  /**
   * The zone-id of the ad request.
   * */
  public final String zoneId;

  /**
   * zoneId is final and set once here; every subclass passes its own zoneId through this
   * constructor, which adds no null check.
   */
  public AdRequest(String zoneId) {
    this.zoneId = zoneId;
  }

  /**
   * A request for a banner ad.
   *
   * @param zoneId the zone-id of the ad request
   * @param bannerSize size of the banner.
   * */
  @JsonClass(generateAdapter = true)
  public static final class Banner extends AdRequest {

    /**
     * Size of the desired banner.
     * */
    public final BannerSize bannerSize;

    /**
     * Neither argument is checked for null here; the JSON adapter rejects a missing or null zoneId
     * or bannerSize before calling this constructor.
     */
    public Banner(
        String zoneId,
        BannerSize bannerSize) {
      super(zoneId);
      // bannerSize is the only field a Banner adds, so it is the only request type whose JSON
      // carries a second key.
      this.bannerSize = bannerSize;
    }
  }


  /**
   * A request for an interstitial ad.
   *
   * @param zoneId the zone-id of the ad request
   * */
  @JsonClass(generateAdapter = true)
  public static final class Interstitial extends AdRequest {

    /**
     * Constructor for creating instances of {@link AdRequest.Interstitial}
     *
     * @param zoneId the zone-id of the ad request
     * */
    public Interstitial(String zoneId) {
      super(zoneId);
    }
  }

  /**
   * A request for a native ad.
   *
   * @param zoneId the zone-id of the ad request
   * */
  @JsonClass(generateAdapter = true)
  public static final class Native extends AdRequest {

    /**
     * Native carries only the zoneId held in the base class.
     */
    public Native(String zoneId) {
      super(zoneId);
    }
  }

    /**
     * A request for a pre-roll ad.
     *
     * @param zoneId the zone-id of the ad request
     * */
  @JsonClass(generateAdapter = true)
  public static final class PreRoll extends AdRequest {

    /**
     * PreRoll carries only the zoneId held in the base class.
     */
    public PreRoll(String zoneId) {
      super(zoneId);
    }
  }

  /**
   * A request for a rewarded ad.
   *
   * @param zoneId the zone-id of the ad request
   * */
  @JsonClass(generateAdapter = true)
  public static final class Rewarded extends AdRequest {

    /**
     * Constructor for creating instances of {@link AdRequest.Rewarded}
     *
     * @param zoneId the zone-id of the ad request
     * */
    public Rewarded(String zoneId) {
      super(zoneId);
    }
  }
}
