/*
 * A full-screen onboard ad with no code of its own; it inherits layout, drawing and destroying
 * from FullScreenOnboardAd.
 */
package ir.tapsell.mediation.billboard.internal;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import ir.tapsell.mediation.billboard.ad.Ad;

public final class PreRollOnboardAd extends FullScreenOnboardAd {

    public PreRollOnboardAd(@NonNull Ad ad, @NonNull FrameLayout container) {
        super(ad, container, 0);
    }
}
