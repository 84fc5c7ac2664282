/*
 * Zero-argument callback that logs an error under the billboard, show and activity tags, saying no
 * onboard ad matched the given id, with the id attached as an adId pair.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;

import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

public final class ShowAdNotFoundError extends Lambda implements Action {
    public final String adId;

    public ShowAdNotFoundError(String str) {
        super(0);
        this.adId = str;
    }

    @Override
    public final Object invoke() {
        TapsellLogger logger = Tlog.INSTANCE;
        // Two LogTag classes are in use: this billboard one gives the billboard and activity tags,
        // and the core one, fully qualified below, gives the show tag.
        LogTag tag = LogTag.INSTANCE;
        logger.error_V46TBlA(tag.getT_BILLBOARD_cs9civ0(),
                ir.tapsell.mediation.LogTag.INSTANCE.getT_SHOW_cs9civ0(),
                tag.getT_ACTIVITY_cs9civ0$billboard_release(), "No onboard ad was found with the provided id.",
                new Pair[]{new Pair("adId", this.adId)});
        return Unit.INSTANCE;
    }
}
