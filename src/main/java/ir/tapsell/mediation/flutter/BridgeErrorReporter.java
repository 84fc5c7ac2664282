/*
 * Deferred task that logs a failed attempt to send a message to Flutter. The log entry carries the
 * Flutter tag and the exception and is marked for Sentry reporting.
 * FlutterBridge.DefaultImpls.emitEvent creates it when scheduling on the UI executor throws, and
 * runs it on the CPU executor.
 */
package ir.tapsell.mediation.flutter;

import ir.tapsell.mediation.FLutterConstants$LogTag;
import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BridgeErrorReporter extends Lambda implements Function0 {

    public final Exception error;
    public final Object message;

    public BridgeErrorReporter(final Exception error, final Object message) {
        super(0);
        this.error = error;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        Tlog tlog = Tlog.INSTANCE;
        tlog.getError().message("Unable to send Flutter message to the bridge")
                .withTag_0xdHFXY(FLutterConstants$LogTag.INSTANCE.getT_FLUTTER_cs9civ0())
                .withError(error)
                .withData("MessageName", message)
                .withData("Message", message)
                .reportToSentry()
                .log();
        // Returns Unit to meet the Function0 contract that the executor helpers take.
        return Unit.INSTANCE;
    }
}
