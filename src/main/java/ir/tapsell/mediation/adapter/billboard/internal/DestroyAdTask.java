/*
 * Asks the billboard state notifier to destroy one ad, using the notifier the native adapter
 * holds.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DestroyAdTask extends Lambda implements Function0 {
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
        // Both values are checked for null before the destroy call, so a missing id fails here.
        dependencies.getClass();
        id.getClass();
        dependencies.notifier.triggerDestroy(id);
        return Unit.INSTANCE;
    }
}
