/*
 * Logs an error, tagged for billboard, show and activity, saying that the full-screen activity got
 * no ad id. It is a stateless action used through its single shared instance.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LogNoAdIdAction extends Lambda implements Function0 {

    /**
     * Keeps no state, so one instance serves every caller.
     */
    public static final LogNoAdIdAction INSTANCE = new LogNoAdIdAction();

    public LogNoAdIdAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        Tlog.INSTANCE.error_V46TBlA(
                LogTag.INSTANCE.getT_BILLBOARD_cs9civ0(),
                ir.tapsell.mediation.LogTag.INSTANCE.getT_SHOW_cs9civ0(),
                LogTag.INSTANCE.getT_ACTIVITY_cs9civ0$billboard_release(),
                "No ad id was provided in full screen activity.");
        return Unit.INSTANCE;
    }

}
