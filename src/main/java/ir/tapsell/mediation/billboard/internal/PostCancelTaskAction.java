package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.core.internal.ExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import ir.tapsell.mediation.billboard.internal.Action;

/**
 * Posts the cancel to the UI executor, so the task map is changed on that thread.
 */
public final class PostCancelTaskAction extends Lambda implements Action {
    public final TimerScheduler scheduler;
    public final String key;

    @Override
    public Object invoke() {
        ExecutorsKt.uiExecutor(new CancelTaskAction(this.scheduler, this.key));
        return Unit.INSTANCE;
    }

    public PostCancelTaskAction(TimerScheduler timerScheduler, String s) {
        super(0);
        this.scheduler = timerScheduler;
        this.key = s;
    }
}
