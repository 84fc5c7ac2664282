// A plain stand-in for the legacy Tapsell ad SDK's TapsellBannerType, for running the library
// under Robolectric; not the real library.
package ir.tapsell.sdk.bannerads;

/**
 * Banner sizes, in dp.
 */
public enum TapsellBannerType {
    BANNER_320x50(320, 50),
    BANNER_300x250(300, 250),
    BANNER_320x100(320, 100),
    BANNER_250x250(250, 250);

    final int widthDp;
    final int heightDp;

    TapsellBannerType(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
