package ir.tapsell.mediation.adapter.legacy.internal;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ir.tapsell.mediation.ad.views.banner.BannerContainer;
import ir.tapsell.sdk.bannerads.TapsellBannerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Deferred action that adds the banner view to the container with centered FrameLayout params.
 */
public final class AttachBannerAction extends Lambda implements Function0 {
    public final LegacyBannerAdapter adapter;
    public final BannerContainer container;
    public final TapsellBannerView view;

    public AttachBannerAction(LegacyBannerAdapter legacyBannerAdapter, TapsellBannerView tapsellBannerView, BannerContainer bannerContainer) {
        super(0);
        this.adapter = legacyBannerAdapter;
        this.view = tapsellBannerView;
        this.container = bannerContainer;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        LegacyBannerAdapter legacyBannerAdapter = this.adapter;
        TapsellBannerView tapsellBannerView = this.view;
        legacyBannerAdapter.getClass();
        // Keep the banner's own size where set, otherwise fill width and wrap height, centered
        ViewGroup.LayoutParams layoutParams = tapsellBannerView.getLayoutParams();
        // The width used when the view has no layout params yet.
        int i = ViewGroup.LayoutParams.MATCH_PARENT;
        if (layoutParams != null) {
            i = layoutParams.width;
        }
        ViewGroup.LayoutParams layoutParams2 = tapsellBannerView.getLayoutParams();
        // Missing params wrap the height, centered. New params are always set so the view fits a
        // FrameLayout container.
        tapsellBannerView.setLayoutParams(new FrameLayout.LayoutParams(i, layoutParams2 != null ? layoutParams2.height : ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        this.container.addView(this.view);
        return Unit.INSTANCE;
    }
}
