/*
 * Records an ad click. It turns the clicked ad's info into a click event carrying the ad id and
 * element tag, then queues the event's storage on the CPU executor. It returns Unit so it can
 * serve as a Kotlin one-argument callback.
 */
package ir.tapsell.mediation.billboard.ad.event;

import ir.tapsell.mediation.billboard.ad.state.ClickedAdInfo;
import ir.tapsell.mediation.billboard.internal.EventStores;
import ir.tapsell.mediation.billboard.internal.StoreEventAction;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ClickCallback extends Lambda implements Function1 {
    public final EventStores $stores;

    public ClickCallback(EventStores stores)
    {
        super(1);
        this.$stores = stores;
    }

    @Override
    public final Object invoke(Object o)
    {
        ClickedAdInfo clickedAdInfo = (ClickedAdInfo) o;
        // The two nulls for time and id, together with mask 6 (binary 110), let the Kotlin
        // default-argument constructor fill in the second and third parameters. The final null
        // fills the constructor-marker slot.
        ExecutorsKt.cpuExecutor(new StoreEventAction(this.$stores, new Event.Click(clickedAdInfo.getAdId(), null, null, clickedAdInfo.getElementTag(), 6, null)));
        return Unit.INSTANCE;
    }
}
