package ir.tapsell.mediation.core.internal;

/**
 * The development platform of the host app, registered by name (TapsellInternals.registerPlatform);
 * Unknown until one is registered, Invalid for a name that matches no value.
 */
public enum Platform {
    /**
     * Renaming any value changes which registered names it matches.
     */
    Unknown,
    Invalid,
    Android,
    Flutter,
    Cordova,
    ReactNative,
    Unity
}
