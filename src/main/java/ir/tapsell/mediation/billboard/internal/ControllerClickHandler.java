/*
 * Handles one ad click reported by the controller's JavaScript. It logs the click with its action
 * type and URI under the billboard tag. It then bundles the action type, URI and three extras into
 * an IntentData and passes it to the owner's initAction callback.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ControllerClickHandler extends Lambda implements Function0 {
    public final String actionType;
    public final String uri;
    public final ControllerJsInterface owner;
    public final String extra1;
    public final String extra2;
    public final String extra3;

    /**
     * Values are captured when the click is reported and stored in final fields, so this instance
     * always logs and forwards the same strings.
     */
    public ControllerClickHandler(String actionType, String uri, ControllerJsInterface owner, String extra1, String extra2, String extra3) {
        super(0);
        this.actionType = actionType;
        this.uri = uri;
        this.owner = owner;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
    }

    @Override
    public final Object invoke() {
        TapsellLogger logger = Tlog.INSTANCE;
        String billboardTag = LogTag.INSTANCE.getT_BILLBOARD_cs9civ0();
        String action = this.actionType;
        String target = this.uri;
        // Only the action type and URI go into the trace details; the three extras reach
        // IntentData but are never logged.
        Pair[] details = new Pair[2];
        details[0] = new Pair("ActionType", action);
        details[1] = new Pair("URI", target);
        logger.trace_2v_yJYw(billboardTag, "Webview ad was clicked.", details);
        this.owner.initAction.invoke(new IntentData(this.actionType, this.uri, this.extra1, this.extra2, this.extra3));
        return Unit.INSTANCE;
    }
}
