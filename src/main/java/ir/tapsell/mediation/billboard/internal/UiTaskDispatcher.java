/*
 * Action run on ProgressScheduler's executor. When it fires, it hands a ScheduledTaskRunner for
 * the same scheduler and ad id to the UI executor, so the stored task runs there rather than on
 * the scheduler's thread.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.core.internal.ExecutorsKt;

import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class UiTaskDispatcher extends Lambda implements Action {
    public final ProgressScheduler scheduler;
    public final String adId;

    public UiTaskDispatcher(final ProgressScheduler scheduler, final String adId) {
        super(0);
        this.scheduler = scheduler;
        this.adId      = adId;
    }

    @Override
    public final Object invoke() {
        ExecutorsKt.uiExecutor(new ScheduledTaskRunner(scheduler, adId));
        return Unit.INSTANCE;
    }
}
