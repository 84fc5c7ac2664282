/*
 * Deferred enqueue of a single one-time work request on the WorkManager tied to the scheduler's
 * context, with no unique name and so no conflict policy.
 */
package ir.tapsell.mediation.core.internal;

import android.content.Context;

import ir.tapsell.mediation.core.internal.task.TaskScheduler;

import kotlin.Unit;
import androidx.work.WorkManager;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.work.OneTimeWorkRequest;

/**
 * Builds the request only when run and hands it to the WorkManager instance for the scheduler's context.
 */
public final class EnqueueAction extends Lambda implements Function0 {

    public final TaskScheduler scheduler;
    public final OneTimeWorkRequest.Builder request;

    public EnqueueAction(TaskScheduler scheduler, OneTimeWorkRequest.Builder request) {
        super(0);
        this.scheduler = scheduler;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        Context ctx = this.scheduler.context;
        // build runs on each invoke, so invoking twice enqueues two independent jobs with
        // different ids; the returned Operation is not awaited.
        WorkManager.getInstance(ctx).enqueue(this.request.build());
        return Unit.INSTANCE;
    }
}
