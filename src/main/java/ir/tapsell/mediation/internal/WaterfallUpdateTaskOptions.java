/*
 * Scheduling settings for the one-time waterfall update task, shared as INSTANCE. They name the
 * task class and id and allow up to three attempts with exponential backoff from 30 seconds. They
 * require a connected network and replace any work queued under the same id.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.internal.task.OneTimeTaskOptions;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeKt;
import ir.tapsell.mediation.tasks.WaterfallUpdateTask;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class WaterfallUpdateTaskOptions extends OneTimeTaskOptions {

    public static final WaterfallUpdateTaskOptions INSTANCE;

    static {
        WaterfallUpdateTaskOptions waterfallUpdateTaskOptions = new WaterfallUpdateTaskOptions();
        INSTANCE = waterfallUpdateTaskOptions;
    }

    public WaterfallUpdateTaskOptions() {
        super();
    }

    @Override
    public KClass<WaterfallUpdateTask> task() {
        return Reflection.getOrCreateKotlinClass(WaterfallUpdateTask.class);
    }

    @Override
    public String taskId() {
        return "tapsell_waterfall_update_task";
    }

    @Override
    public int maxAttemptsCount() {
        // Three attempts, two fewer than the config request task allows.
        return 3;
    }

    @Override
    public Time backoffDelay() {
        // The first retry waits 30 seconds; WorkManager's exponential policy doubles the wait
        // after each further failure.
        return TimeKt.seconds(30L);
    }

    @Override
    public BackoffPolicy backoffPolicy() {
        return BackoffPolicy.EXPONENTIAL;
    }

    @Override
    public androidx.work.NetworkType networkType() {
        return androidx.work.NetworkType.CONNECTED;
    }

    @Override
    public ExistingWorkPolicy existingWorkPolicy() {
        return ExistingWorkPolicy.REPLACE;
    }
}
