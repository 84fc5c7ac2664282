/*
 * Empties a banner container when it is invoked as a no-argument callback that returns Unit.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import ir.tapsell.mediation.ad.views.banner.BannerContainer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BannerContainerClearer extends Lambda implements Function0 {
    public final BannerContainer container;

    public BannerContainerClearer(BannerContainer container) {
        super(0);
        this.container = container;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        // Removes every child view, so any banner view added to this container earlier is detached
        // from it.
        this.container.removeAllViews();
        return Unit.INSTANCE;
    }
}
