/*
 * Deferred cancellation of the unique WorkManager work under one name, resolved against the
 * scheduler's context only when invoked.
 */
package ir.tapsell.mediation.core.internal;

import android.content.Context;

import ir.tapsell.mediation.core.internal.task.TaskScheduler;

import kotlin.Unit;
import androidx.work.WorkManager;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Calls cancelUniqueWork with the unique name on the WorkManager instance obtained for the scheduler's context.
 */
public final class CancelUniqueAction extends Lambda implements Function0 {

    public final TaskScheduler scheduler;
    public final String name;

    public CancelUniqueAction(
            TaskScheduler scheduler, String name
    ) {
        super(0);
        this.scheduler = scheduler;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        Context ctx = scheduler.context;
        // The Operation that cancelUniqueWork returns is not awaited, so invoke returns while the
        // cancellation may still be in progress.
        WorkManager.getInstance(ctx).cancelUniqueWork(this.name);

        return Unit.INSTANCE;
    }
}
