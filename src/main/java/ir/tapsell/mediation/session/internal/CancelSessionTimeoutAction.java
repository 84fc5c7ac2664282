/*
 * Given a Boolean, cancels the task scheduled under EndSessionTask.taskId on the session
 * provider's scheduler. The Boolean's value is ignored; it is only checked to be non-null, and a
 * null scheduler fails before any cancel.
 */
package ir.tapsell.mediation.session.internal;

import ir.tapsell.mediation.core.internal.task.TaskScheduler;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CancelSessionTimeoutAction extends Lambda implements Function1 {

    public final SessionProvider sessionProvider;

    public CancelSessionTimeoutAction(SessionProvider sessionProvider) {
        super(1);
        this.sessionProvider = sessionProvider;
    }

    public final Object invoke(Object value) {
        ((Boolean) value).getClass();
        TaskScheduler scheduler = this.sessionProvider.taskScheduler;
        scheduler.getClass();
        scheduler.cancelTask(EndSessionTask.taskId);
        return Unit.INSTANCE;
    }
}
