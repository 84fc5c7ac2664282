package ir.tapsell.mediation.billboard.ad.load;

/**
 * A simple listener interface that lets you know when the ad is loaded and ready
 * to display.
 * */
public interface AdLoadListener {

  /**
   * This method is being called when an ad is loaded and ready to show.
   *
   * @param adId the AdId of the loaded ad.
   * */
  void onLoad(String adId);

  /**
   * This method is being called when an ad is failed to load.
   *
   * @param zoneId the zoneId of the ad which failed to load.
   * */
  void onFailure(String zoneId);
}
