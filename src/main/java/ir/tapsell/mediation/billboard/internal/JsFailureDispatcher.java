/*
 * Runs on the UI executor when the page calls onAdShowFailure. It hands a JsFailureLogger for the
 * message to cpuExecutor, then passes the same message directly to the interface's
 * ShowFailureHandler on the current thread.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.core.internal.ExecutorsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class JsFailureDispatcher extends Lambda<Unit> implements Function0<Unit> {
    public JsFailureDispatcher(BillboardJsInterface billboardJsInterface, String message) {
        super(0);
        this.jsInterface = billboardJsInterface;
        this.message = message;
    }

    public final BillboardJsInterface jsInterface;
    public final String message;

    @Override
    public final Unit invoke() {
        ExecutorsKt.cpuExecutor(new JsFailureLogger(this.message));
        this.jsInterface.failureHandler.invoke(this.message);
        return Unit.INSTANCE;
    }
}
