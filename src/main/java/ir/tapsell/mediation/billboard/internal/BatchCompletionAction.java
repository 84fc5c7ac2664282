/*
 * Runs after a batch of callback reports has been sent. It logs a debug line with the batch size,
 * then hands over to the success action, which drops those reports from the queue's pending list
 * and marks the step as succeeded.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;

import java.util.List;

import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

public final class BatchCompletionAction extends Lambda implements Action {
    /**
     * The batch just sent; only its size is read here.
     */
    public final List sentReports;
    public final BatchSuccessAction successAction;

    public BatchCompletionAction(List sentReports, BatchSuccessAction successAction) {
        super(0);
        this.sentReports = sentReports;
        this.successAction = successAction;
    }

    @Override
    public final Object invoke() {
        TapsellLogger logger = Tlog.INSTANCE;
        LogTag tag = LogTag.INSTANCE;
        Pair[] details = new Pair[1];
        // The count is the size of the list held here, e.g. three sent reports log Count=3.
        details[0] = new Pair("Count", Integer.valueOf(sentReports.size()));
        logger.debug_L5T3pkA(tag.getT_BILLBOARD_cs9civ0(), tag.getT_CALLBACK_cs9civ0$billboard_release(),
                "Callback reports were successfully sent.", details);
        successAction.invoke();
        return Unit.INSTANCE;
    }
}
