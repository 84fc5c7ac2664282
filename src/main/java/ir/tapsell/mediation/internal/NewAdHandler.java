/*
 * Takes each newly provided ad fill info, logs its id, type and ad network, and stores it in the
 * shared AdStore map keyed by its id.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.LogTag;
import ir.tapsell.mediation.ad.AdFillInfo;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class NewAdHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public final AdStore store;

    public NewAdHandler(AdStore store) {
        super(1);
        this.store = store;
    }

    @Override
    public final Unit invoke(Object obj) {
        AdFillInfo fillInfo = (AdFillInfo) obj;
        fillInfo.getClass();
        TapsellLogger logger = Tlog.INSTANCE;
        logger.info_2v_yJYw(LogTag.INSTANCE.getT_MEDIATOR_cs9civ0$mediator_flutterRelease(), "New ad was provided", new Pair[]{new Pair("Id", fillInfo.id), new Pair("Type", fillInfo.type), new Pair("AdNetwork", fillInfo.adNetwork)});
        // Because this is a put, a second fill with the same id replaces the first while keeping
        // the first one's position in the linked map's order.
        this.store.ads.put(fillInfo.id, fillInfo);
        return Unit.INSTANCE;
    }
}
