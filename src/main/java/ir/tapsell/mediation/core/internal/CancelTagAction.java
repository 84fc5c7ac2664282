/*
 * Deferred cancellation of every WorkManager job carrying a given tag, resolved against the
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
 * Calls cancelAllWorkByTag with the tag on the WorkManager instance obtained for the scheduler's context.
 */
public final class CancelTagAction extends Lambda implements Function0 {

    public final TaskScheduler scheduler;
    public final String tag;

    public CancelTagAction(
            TaskScheduler scheduler, String tag
    ) {
        super(0);
        this.scheduler = scheduler;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        Context ctx = this.scheduler.context;
        // The instance is looked up on each run, not stored; the Operation from cancelAllWorkByTag
        // is dropped, so this returns before the cancellation completes.
        WorkManager.getInstance(ctx).cancelAllWorkByTag(this.tag);
        return Unit.INSTANCE;
    }
}
