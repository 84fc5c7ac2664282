/*
 * Records an ad failure. It turns the failed ad's info into a failure event carrying the ad id and
 * message, then queues the event's storage on the CPU executor. It returns Unit for use as a
 * one-argument callback.
 */
package ir.tapsell.mediation.billboard.ad.event;

import ir.tapsell.mediation.billboard.ad.state.FailedAdInfo;
import ir.tapsell.mediation.billboard.internal.EventStores;
import ir.tapsell.mediation.billboard.internal.StoreEventAction;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FailureCallback extends Lambda implements Function1 {

    public final EventStores $stores;

    public FailureCallback(EventStores stores)
    {
        super(1);
        this.$stores = stores;
    }

    @Override
    public final Object invoke(Object o)
    {
        FailedAdInfo failedAdInfo = (FailedAdInfo) o;
        // The two nulls and mask 6 (binary 110) leave time and id to the Kotlin default-argument
        // constructor; the last null is the marker slot.
        ExecutorsKt.cpuExecutor(new StoreEventAction(this.$stores, new Event.Failure(failedAdInfo.getAdId(), null, null, failedAdInfo.getMessage(), 6, null)));
        return Unit.INSTANCE;
    }
}
