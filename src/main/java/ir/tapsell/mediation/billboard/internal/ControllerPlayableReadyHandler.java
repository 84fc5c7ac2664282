/*
 * Reacts when the controller JavaScript reports that its playable is ready. It traces the event
 * under the billboard and JavaScript tags, then runs the bridge's assetLoader callback.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ControllerPlayableReadyHandler extends Lambda implements Function0 {
    public final ControllerJsInterface bridge;

    public ControllerPlayableReadyHandler(ControllerJsInterface bridge) {
        super(0);
        this.bridge = bridge;
    }

    @Override
    public final Object invoke() {
        TapsellLogger logger = Tlog.INSTANCE;
        LogTag logTag = LogTag.INSTANCE;
        logger.trace_L5T3pkA(logTag.getT_BILLBOARD_cs9civ0(), logTag.getT_JAVASCRIPT_cs9civ0$billboard_release(), "Webview playable is ready.");
        // Logging comes first, so the trace is written even if assetLoader throws.
        this.bridge.assetLoader.invoke();
        return Unit.INSTANCE;
    }
}
