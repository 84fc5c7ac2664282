/*
 * Receives the throwable from a failed attempt to send callback reports and logs it as an error.
 * It then reports failure for the step held by the failure action to that action's multi-step
 * state holder.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BatchErrorHandler extends Lambda implements Function1 {
    public final BatchFailureAction failureAction;

    public BatchErrorHandler(BatchFailureAction failureAction) {
        super(1);
        this.failureAction = failureAction;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable error = (Throwable) o;
        TapsellLogger logger = Tlog.INSTANCE;
        LogTag tag = LogTag.INSTANCE;
        logger.error_qP6C8_4(tag.getT_BILLBOARD_cs9civ0(), tag.getT_CALLBACK_cs9civ0$billboard_release(),
                "Failure trying to send callback reports.", error);
        BatchFailureAction failureAction = this.failureAction;
        // Calls onFailure directly with the action's holder and index instead of invoking the
        // action; both end in the same stateHolder.onFailure(index) call.
        failureAction.stateHolder.onFailure(failureAction.index);
        return Unit.INSTANCE;
    }
}
