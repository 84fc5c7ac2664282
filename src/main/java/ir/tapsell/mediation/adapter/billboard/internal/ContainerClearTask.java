package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.ad.views.ntv.NativeAdViewContainer;

import unnamed.LambdaBase;
import unnamed.NoArgFunction;
import unnamed.UnitValue;

/**
 * Empties a native ad container; must run where view changes are allowed.
 */
public final class ContainerClearTask extends LambdaBase implements NoArgFunction {
    public final NativeAdViewContainer container;

    public ContainerClearTask(NativeAdViewContainer container) {
        super(0);
        this.container = container;
    }

    @Override
    public Object invoke() {
        this.container.removeAllViews();
        return UnitValue.INSTANCE;
    }
}
