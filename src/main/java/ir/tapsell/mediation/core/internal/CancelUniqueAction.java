package ir.tapsell.mediation.core.internal;

import android.content.Context;

import ir.tapsell.mediation.core.internal.task.TaskScheduler;

import unnamed.bu2;
import unnamed.f43;
import unnamed.k91;
import unnamed.ru0;

/**
 * Calls c with the unique name on the f43 instance obtained for the scheduler's context.
 */
public final class CancelUniqueAction extends k91 implements ru0 {

    public final TaskScheduler scheduler;
    public final String name;

    public CancelUniqueAction(
            TaskScheduler scheduler, String name
    ) {
        this.scheduler = scheduler;
        this.name = name;
        super(0);
    }

    @Override
    public final Object invoke() {
        Context ctx = scheduler.context;
        f43.d(ctx).c(this.name);

        return bu2.a;
    }
}
