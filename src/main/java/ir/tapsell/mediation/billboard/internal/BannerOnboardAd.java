/*
 * Shows an ad as a banner by wrapping the drawn layout in a frame that is centered and sized from
 * the ad's entry in a shared banner-size map. The frame replaces whatever the container held
 * before. Drawing goes straight to the base draw, and destroying reports the ad id to the state
 * notifier.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import ir.tapsell.mediation.ad.request.BannerSize;
import ir.tapsell.mediation.billboard.ad.Ad;
import ir.tapsell.mediation.billboard.ad.draw.OnboardAd;

public final class BannerOnboardAd extends OnboardAd {

    /**
     * Banner sizes keyed by ad id, taken from the component when the ad is constructed.
     */
    public final ImageCache bannerSizes;

    public BannerOnboardAd(@NonNull Ad ad, @NonNull FrameLayout container) {
        super(ad, container);
        bannerSizes = component.bannerAdSizeHolder();
    }

    @Override
    public final void initializeLayout(@NonNull Context context) {
        setLayout(createLayout());
        getContainer().removeAllViews();

        FrameLayout layout = new FrameLayout(context);
        // With no entry for the ad id the lookup gives null, and both width and height fall back
        // to BANNER_320_50, each converted from dp to px.
        BannerSize bannerSize = (BannerSize) bannerSizes.sizeMap.get(getAd().getId());
        int size = bannerSize != null ? bannerSize.getWidth() : BannerSize.BANNER_320_50.getWidth();
        layout.setLayoutParams(new FrameLayout.LayoutParams(
                DensityUtils.dpToPx(size, context),
                DensityUtils.dpToPx(bannerSize != null ? bannerSize.getHeight() : BannerSize.BANNER_320_50.getHeight(), context),
                Gravity.CENTER));
        layout.addView(getLayout());

        getContainer().addView(layout);
    }

    @Override
    public final void initiateDraw(@NonNull Context context) {
        draw();
    }

    @Override
    public final void triggerDestroy() {
        stateNotifier.triggerDestroy(getAd().getId());
    }
}
