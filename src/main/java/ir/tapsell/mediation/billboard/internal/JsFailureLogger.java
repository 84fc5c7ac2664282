/*
 * Writes an error-level log that the page's JavaScript reported a show failure. The log is tagged
 * with the billboard and JavaScript log tags and carries the page's text as a "Message" pair.
 * JsFailureDispatcher hands it to the CPU executor.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

public final class JsFailureLogger extends Lambda<Unit> implements Function0<Unit> {
    public JsFailureLogger(String message) {
        super(0);
        this.message = message;
    }

    public final String message;

    @Override
    public final Unit invoke() {
        TapsellLogger tapsellLogger = Tlog.INSTANCE;
        LogTag logTag = LogTag.INSTANCE;
        tapsellLogger.error_L5T3pkA(logTag.getT_BILLBOARD_cs9civ0(), logTag.getT_JAVASCRIPT_cs9civ0$billboard_release(), "Failure called from JS.", new Pair("Message", this.message));
        return Unit.INSTANCE;
    }
}
