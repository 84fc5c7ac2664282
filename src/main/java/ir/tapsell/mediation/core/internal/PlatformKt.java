/*
 * Holds the process-wide host platform, which stays Unknown until setPlatform is called, and
 * offers one check for each named platform.
 */
package ir.tapsell.mediation.core.internal;

import kotlin.text.StringsKt;

public final class PlatformKt {
    public static Platform currentPlatform = Platform.Unknown;

    public static final Platform platform() {
        return currentPlatform;
    }

    /**
     * Matches name against the Platform constant names, ignoring case. For example, "FLUTTER"
     * selects Flutter, while a name that matches no constant stores Invalid rather than keeping
     * the earlier value.
     */
    public static final void setPlatform(String name) {
        // Case-insensitive lookup of the platform by its enum name
        Platform match = null;
        for (Platform platform : Platform.values()) {
            if (StringsKt.equals(platform.name(), name, true)) {
                match = platform;
                break;
            }
        }

        currentPlatform = match != null ? match : Platform.Invalid;
    }

    /**
     * Every isX check compares against the current value, so all of them return false while the
     * platform is Unknown or Invalid.
     */
    public static final boolean isAndroidNative() {
        return platform() == Platform.Android;
    }

    public static final boolean isFlutter() {
        return platform() == Platform.Flutter;
    }

    public static final boolean isCordova() {
        return platform() == Platform.Cordova;
    }

    public static final boolean isReactNative() {
        return platform() == Platform.ReactNative;
    }

    public static final boolean isUnity() {
        return platform() == Platform.Unity;
    }
}
