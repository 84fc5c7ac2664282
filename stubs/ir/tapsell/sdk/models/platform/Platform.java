// A plain stand-in for the legacy Tapsell ad SDK's Platform, for running the library under
// Robolectric; not the real library.
package ir.tapsell.sdk.models.platform;

/**
 * The developer platform a request comes from, by name (Android, Flutter, ...).
 */
public final class Platform {
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
