/*
 * A full-screen onboard ad with no code of its own; its layout, drawing and destroying all come
 * from FullScreenOnboardAd.
 */
package ir.tapsell.mediation.billboard.internal;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import ir.tapsell.mediation.billboard.ad.Ad;

public final class NativeOnboardAd extends FullScreenOnboardAd {

    public NativeOnboardAd(@NonNull Ad ad, @NonNull FrameLayout container) {
        super(ad, container, 0);
    }
}
