/*
 * No-argument task that empties a native ad's view container.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.ad.views.ntv.NativeAdViewContainer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ContainerClearTask extends Lambda implements Function0 {
    public final NativeAdViewContainer container;

    public ContainerClearTask(NativeAdViewContainer container) {
        super(0);
        this.container = container;
    }

    @Override
    public Object invoke() {
        // All child views are removed, so later content starts in an empty container.
        this.container.removeAllViews();
        return Unit.INSTANCE;
    }
}
