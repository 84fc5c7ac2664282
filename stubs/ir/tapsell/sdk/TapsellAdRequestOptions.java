// A plain stand-in for the legacy Tapsell ad SDK's TapsellAdRequestOptions, for running the
// library under Robolectric; not the real library.
package ir.tapsell.sdk;

import ir.tapsell.sdk.models.SdkPlatformEnum;
import ir.tapsell.sdk.models.platform.Platform;

/**
 * Options of one ad request: which SDK platform and developer platform make it.
 */
public class TapsellAdRequestOptions {
    private SdkPlatformEnum sdkPlatform;
    private Platform devPlatform;

    public void setSdkPlatform(SdkPlatformEnum sdkPlatform) {
        this.sdkPlatform = sdkPlatform;
    }

    public void setDevPlatform(Platform devPlatform) {
        this.devPlatform = devPlatform;
    }
}
