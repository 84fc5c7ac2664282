/*
 * Records an ad impression. It takes the ad id, builds an impression event and queues its storage
 * on the CPU executor, returning Unit.
 */
package ir.tapsell.mediation.billboard.ad.event;

import ir.tapsell.mediation.billboard.internal.EventStores;
import ir.tapsell.mediation.billboard.internal.StoreEventAction;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ImpressionCallback extends Lambda implements Function1 {
    public final EventStores $stores;

    public ImpressionCallback(EventStores stores)
    {
        super(1);
        this.$stores = stores;
    }

    @Override
    public final Object invoke(Object o)
    {
        String str = (String) o;
        // Mask 6 tells the default-argument constructor to supply time and id itself, so the nulls
        // passed for them are not used.
        ExecutorsKt.cpuExecutor(new StoreEventAction(this.$stores, new Event.Impression(str, null, null, 6, null)));
        return Unit.INSTANCE;
    }
}
