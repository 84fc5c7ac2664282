/*
 * No-argument action run once a batch of reports is sent. It removes those reports from the
 * queue's pending list and marks its step as succeeded in the multi-step state holder.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.core.utils.MultiStepActionStateHolder;

import java.util.List;

import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BatchSuccessAction extends Lambda implements Action {
    public final CallbackReportQueue queue;
    public final List sentReports;
    public final MultiStepActionStateHolder stateHolder;
    public final int index;

    public BatchSuccessAction(CallbackReportQueue queue, List sentReports, MultiStepActionStateHolder stateHolder,
            int index) {
        super(0);
        this.queue = queue;
        this.sentReports = sentReports;
        this.stateHolder = stateHolder;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The batch leaves the pending list before the step is marked done; removeAll drops every
        // element equal to one in the batch, duplicates included.
        queue.pendingReports.removeAll(sentReports);
        stateHolder.onSuccess(index);
        return Unit.INSTANCE;
    }
}
