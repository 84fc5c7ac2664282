/*
 * Passes TRUE to the showJobs entry for one zone of the banner adapter when invoked.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import ir.tapsell.mediation.utils.common.UtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MarkFetchedAction extends Lambda implements Function0 {
    public final LegacyBannerAdapter adapter;
    public final String zoneId;

    public MarkFetchedAction(LegacyBannerAdapter adapter, String str) {
        super(0);
        this.adapter = adapter;
        this.zoneId = str;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        // Looks up the zone in the adapter's shared showJobs through UtilsKt.fetchOrCreate and
        // passes Boolean.TRUE to the returned entry's accept; the key must match the zone id other
        // users of showJobs use.
        UtilsKt.fetchOrCreate(this.adapter.showJobs, this.zoneId).accept(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
