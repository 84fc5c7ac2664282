package ir.tapsell.mediation.core.internal;

import android.content.Context;

import ir.tapsell.mediation.core.internal.task.TaskScheduler;

import unnamed.bu2;
import unnamed.f43;
import unnamed.k91;
import unnamed.ru0;

/**
 * Calls c with the tag on the f43 instance obtained for the scheduler's context.
 */
public final class CancelTagAction extends k91 implements ru0 {

    public final TaskScheduler scheduler;
    public final String tag;

    public CancelTagAction(
            TaskScheduler scheduler, String tag
    ) {
        this.scheduler = scheduler;
        this.tag = tag;
        super(0);
    }

    @Override
    public final Object invoke() {
        Context ctx = this.scheduler.context;
        f43.d(ctx).c(this.tag);
        return bu2.a;
    }
}
