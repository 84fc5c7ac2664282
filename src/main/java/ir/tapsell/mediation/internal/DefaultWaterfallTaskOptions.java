/*
 * Singleton settings for the one-time WorkManager job that runs DefaultWaterfallsRequestTask. The
 * job needs a connected network and retries with exponential backoff starting at 30 seconds, for
 * up to five attempts. It uses ExistingWorkPolicy.KEEP, which in WorkManager keeps existing
 * pending work of the same unique name rather than replacing it.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.internal.task.OneTimeTaskOptions;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeKt;
import ir.tapsell.mediation.tasks.DefaultWaterfallsRequestTask;

import kotlin.jvm.internal.Reflection;
import androidx.work.BackoffPolicy;
import kotlin.reflect.KClass;
import androidx.work.ExistingWorkPolicy;

public final class DefaultWaterfallTaskOptions extends OneTimeTaskOptions {
    public static final DefaultWaterfallTaskOptions INSTANCE = new DefaultWaterfallTaskOptions();

    @Override
    public final Time backoffDelay() {
        return TimeKt.seconds(30L);
    }

    @Override
    public final BackoffPolicy backoffPolicy() {
        return BackoffPolicy.EXPONENTIAL;
    }

    @Override
    public final ExistingWorkPolicy existingWorkPolicy() {
        return ExistingWorkPolicy.KEEP;
    }

    @Override
    public final int maxAttemptsCount() {
        return 5;
    }

    @Override
    public final androidx.work.NetworkType networkType() {
        return androidx.work.NetworkType.CONNECTED;
    }

    @Override
    public final KClass task() {
        return Reflection.getOrCreateKotlinClass(DefaultWaterfallsRequestTask.class);
    }

    @Override
    public final String taskId() {
        // Fixed identifier for the job; any other task that reuses this id would collide with it.
        return "tapsell_default_waterfall_request_task";
    }
}
