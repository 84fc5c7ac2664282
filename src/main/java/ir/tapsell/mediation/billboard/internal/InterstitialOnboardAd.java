// The onboard ad of an interstitial billboard ad: shown in FullScreenAdActivity.
package ir.tapsell.mediation.billboard.internal;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import ir.tapsell.mediation.billboard.ad.Ad;

/**
 * Interstitial ads are drawn full screen.
 */
public final class InterstitialOnboardAd extends FullScreenOnboardAd {
    public InterstitialOnboardAd(@NonNull Ad ad, @NonNull FrameLayout container) {
        // Both arguments must be non-null; the third value is fixed at 0 for every interstitial.
        super(ad, container, 0);
    }
}
