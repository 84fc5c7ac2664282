package ir.tapsell.mediation.internal;

import unnamed.bu2;
import unnamed.k91;
import unnamed.tu0;

/**
 * Ignores the response body and only runs the sent-log action.
 */
public final class ResponseBodyHandler extends k91 implements tu0 {
    public final ReportsSentLogAction sentLogAction;

    public ResponseBodyHandler(ReportsSentLogAction reportsSentLogAction) {
        super(1);
        this.sentLogAction = reportsSentLogAction;
    }

    @Override
    public final Object invoke(Object responseBody) {
        this.sentLogAction.invoke();
        return bu2.a;
    }
}
