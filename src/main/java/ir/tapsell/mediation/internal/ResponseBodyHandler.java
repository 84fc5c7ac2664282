/*
 * A one-argument callback that ignores the response body it receives, runs the stored
 * ReportsSentLogAction and returns Unit.
 */
package ir.tapsell.mediation.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ResponseBodyHandler extends Lambda implements Function1 {
    public final ReportsSentLogAction sentLogAction;

    public ResponseBodyHandler(ReportsSentLogAction reportsSentLogAction) {
        super(1);
        this.sentLogAction = reportsSentLogAction;
    }

    @Override
    public final Object invoke(Object responseBody) {
        // The body is never read; each call only runs the log action.
        this.sentLogAction.invoke();
        return Unit.INSTANCE;
    }
}
