/*
 * Destroys one banner view when it is invoked as a no-argument callback that returns Unit.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import ir.tapsell.sdk.bannerads.TapsellBannerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BannerViewDestroyer extends Lambda implements Function0 {
    public final TapsellBannerView view;

    public BannerViewDestroyer(TapsellBannerView view) {
        super(0);
        this.view = view;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        // Acts on the view captured at construction, not on any view looked up at call time.
        this.view.destroy();
        return Unit.INSTANCE;
    }
}
