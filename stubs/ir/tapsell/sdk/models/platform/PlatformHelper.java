// A plain stand-in for the legacy Tapsell ad SDK's PlatformHelper, for running the library under
// Robolectric; not the real library.
package ir.tapsell.sdk.models.platform;

/**
 * Holds the current developer platform, set by name.
 */
public final class PlatformHelper {
    private static final PlatformHelper INSTANCE = new PlatformHelper();

    private volatile Platform platform;

    private PlatformHelper() {
    }

    public static PlatformHelper getInstance() {
        return INSTANCE;
    }

    public void setPlatform(String name) {
        this.platform = new Platform(name);
    }

    /** The platform last set, or null when none was set. */
    public Platform getPlatform() {
        return platform;
    }
}
