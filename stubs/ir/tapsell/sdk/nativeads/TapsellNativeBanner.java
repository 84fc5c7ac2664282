// A plain stand-in for the legacy Tapsell ad SDK's TapsellNativeBanner, for running the library
// under Robolectric; not the real library.
package ir.tapsell.sdk.nativeads;

/**
 * The content of one native ad. Image URLs stay null: this stand-in serves no images.
 */
public final class TapsellNativeBanner {
    public final String zoneId;
    public final String adId;
    public final String title;
    public final String description;
    public final String iconUrl;
    public final String callToActionText;
    public final String portraitImageUrl;
    public final String landscapeImageUrl;

    boolean shown;
    int clicks;

    TapsellNativeBanner(String zoneId, String adId) {
        this.zoneId = zoneId;
        this.adId = adId;
        this.title = "Ad " + adId.substring(0, 8);
        this.description = "Native ad for zone " + zoneId;
        this.iconUrl = null;
        this.callToActionText = "Open";
        this.portraitImageUrl = null;
        this.landscapeImageUrl = null;
    }
}
