// The onboard ad of an app-open billboard ad: shown in FullScreenAdActivity.
package ir.tapsell.mediation.billboard.internal;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import ir.tapsell.mediation.billboard.ad.Ad;

/**
 * App-open ads are drawn full screen.
 */
public final class AppOpenOnboardAd extends FullScreenOnboardAd {
    public AppOpenOnboardAd(@NonNull Ad ad, @NonNull FrameLayout container) {
        // App-open ads always pass 0 as the third argument to FullScreenOnboardAd.
        super(ad, container, 0);
    }
}
