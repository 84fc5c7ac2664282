// A plain stand-in for the legacy Tapsell ad SDK's SdkPlatformEnum, for running the library under
// Robolectric; not the real library.
package ir.tapsell.sdk.models;

/**
 * The kind of SDK that makes a request.
 */
public enum SdkPlatformEnum {
    MEDIATION
}
