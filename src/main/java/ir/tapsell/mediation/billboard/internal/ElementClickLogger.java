/*
 * Writes a trace-level log of a click reported by the webview page. The element id and the raw
 * onClick string are attached as named pairs.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

public final class ElementClickLogger extends Lambda<Unit> implements Function0<Unit> {
    /**
     * JsClickDispatcher builds this before it parses the onClick string, so the raw text is logged
     * even when parsing later fails.
     */
    public ElementClickLogger(String elementId, String onClickData) {
        super(0);
        this.elementId = elementId;
        this.onClickData = onClickData;
    }

    public final String elementId;
    public final String onClickData;

    @Override
    public final Unit invoke() {
        TapsellLogger tapsellLogger = Tlog.INSTANCE;
        LogTag logTag = LogTag.INSTANCE;
        tapsellLogger.trace_2v_yJYw(logTag.getT_BILLBOARD_cs9civ0(), "Webview ad element was clicked.", new Pair("ElementId", this.elementId), new Pair("OnClick", this.onClickData));
        return Unit.INSTANCE;
    }
}
