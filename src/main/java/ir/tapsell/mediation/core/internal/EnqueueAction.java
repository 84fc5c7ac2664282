package ir.tapsell.mediation.core.internal;

import android.content.Context;

import ir.tapsell.mediation.core.internal.task.TaskScheduler;

import unnamed.bu2;
import unnamed.f43;
import unnamed.k91;
import unnamed.ru0;
import unnamed.wr1;

/**
 * Builds the request only when run and hands it to the f43 instance for the scheduler's context.
 */
public final class EnqueueAction extends k91 implements ru0 {

    public final TaskScheduler scheduler;
    public final wr1 request;

    public EnqueueAction(TaskScheduler scheduler, wr1 request) {
        this.scheduler = scheduler;
        this.request = request;
        super(0);
    }

    @Override
    public final Object invoke() {
        Context ctx = this.scheduler.context;
        f43.d(ctx).a(this.request.a());
        return bu2.a;
    }
}
