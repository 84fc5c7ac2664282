package ir.tapsell.mediation.adapter.billboard.internal;

import unnamed.LambdaBase;
import unnamed.NoArgFunction;
import unnamed.UnitValue;

/**
 * Tells the network to destroy one ad through the adapter's shared notifier.
 */
public final class DestroyAdTask extends LambdaBase implements NoArgFunction {
    public final BillboardNativeAdapter adapter;
    public final String adId;

    public DestroyAdTask(BillboardNativeAdapter adapter, String adId) {
        super(0);
        this.adapter = adapter;
        this.adId = adId;
    }

    @Override
    public Object invoke() {
        AdFinderDependencies dependencies = this.adapter.billboardManager;
        String id = this.adId;
        // Both values are checked before use, so a missing manager or id fails here.
        dependencies.getClass();
        id.getClass();
        dependencies.notifier.triggerDestroy(id);
        return UnitValue.INSTANCE;
    }
}
