// A plain stand-in for the legacy Tapsell ad SDK's TapsellBannerViewEventListener, for running the
// library under Robolectric; not the real library.
package ir.tapsell.sdk.bannerads;

/**
 * Hears the events of one banner view, on the main thread.
 */
public interface TapsellBannerViewEventListener {
    void onNoAdAvailable();

    void onNoNetwork();

    void onError(String message);

    void onRequestFilled();

    void onHideBannerView();

    void onAdClicked();
}
