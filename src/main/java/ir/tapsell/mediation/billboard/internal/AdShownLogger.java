/*
 * Writes a trace-level log saying a webview ad was shown, tagged with the billboard and JavaScript
 * log tags. BillboardJsInterface.onAdShowSuccess hands the shared instance to the CPU executor.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AdShownLogger extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Holds no state, so this one instance serves every call.
     */
    public static final AdShownLogger INSTANCE = new AdShownLogger();

    public AdShownLogger() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        TapsellLogger tapsellLogger = Tlog.INSTANCE;
        LogTag logTag = LogTag.INSTANCE;
        tapsellLogger.trace_L5T3pkA(logTag.getT_BILLBOARD_cs9civ0(), logTag.getT_JAVASCRIPT_cs9civ0$billboard_release(), "Webview ad was shown successfully.");
        return Unit.INSTANCE;
    }
}
