/*
 * Records an ad's closure. Given an ad id, it looks up the onboard ad held in the shared event
 * stores and captures whether each of its pages was completed. It then queues a closure event for
 * storage on the CPU executor. An id with no onboard ad produces no event.
 */
package ir.tapsell.mediation.billboard.ad.event;

import ir.tapsell.mediation.billboard.ad.Ad;
import ir.tapsell.mediation.billboard.ad.draw.OnboardAd;
import ir.tapsell.mediation.billboard.internal.EventStores;
import ir.tapsell.mediation.billboard.internal.StoreEventAction;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ClosureCallback extends Lambda implements Function1 {

    public final EventStores $stores;

    public ClosureCallback(EventStores stores)
    {
        super(1);
        this.$stores = stores;
    }

    @Override
    public final Object invoke(Object o)
    {
        String str = (String) o;
        OnboardAd onboardAd = this.$stores.onboardAdsHolder.getOnboardAd(str);
        if (onboardAd != null) {
            Iterable pages = onboardAd.getAd().getPages();
            // One completion flag per page of the ad
            ArrayList<Boolean> completionState = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pages, 10));
            for (Ad.Page page : (Iterable<Ad.Page>) pages) {
                // Flags are appended in iteration order, so index i of the list describes the i-th
                // page returned by getPages.
                completionState.add(Boolean.valueOf(page.getCompleted()));
            }
            // Mask 6 marks time and id as defaulted, so the closure event gets the constructor's
            // default timestamp and event id rather than the nulls passed here.
            ExecutorsKt.cpuExecutor(new StoreEventAction(this.$stores, new Event.Closure(str, null, null, completionState, 6, null)));
        }
        return Unit.INSTANCE;
    }
}
