package ir.tapsell.mediation.ad.request;

/**
 * Banner sizes in dp. value is the integer the Flutter app sends for the size.
 */
public enum BannerSize {
    /**
     * value must stay unique, as the number from Flutter picks the size: 2 gives a 300 by 250 dp
     * banner.
     */
    BANNER_320_50(1, 320, 50),
    BANNER_300_250(2, 300, 250),
    BANNER_320_100(3, 320, 100),
    BANNER_250_250(4, 250, 250);

    public static final Companion Companion = new Companion();

    private final int value;
    private final int width;
    private final int height;

    BannerSize(int value, int width, int height) {
        this.value = value;
        this.width = width;
        this.height = height;
    }

    public final int getValue() {
        return value;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    /** Holder the callers touch before reading values(). */
    public static final class Companion {
        private Companion() {
        }
    }
}
