/*
 * Options for a single on-demand run of BillboardConfigFetchTask that needs a connected network.
 * Retries start at a 30-second delay and grow exponentially. It uses its own task id, distinct
 * from the periodic fetch's, though both run the same task class.
 */
package ir.tapsell.mediation.billboard.internal;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;

import ir.tapsell.mediation.billboard.tasks.BillboardConfigFetchTask;
import ir.tapsell.mediation.core.internal.task.OneTimeTaskOptions;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeKt;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class BillboardConfigOneTimeTask extends OneTimeTaskOptions {

    public static final BillboardConfigOneTimeTask INSTANCE = new BillboardConfigOneTimeTask();

    @Override
    public final Time backoffDelay() {
        return TimeKt.seconds(30L);
    }

    @Override
    public final BackoffPolicy backoffPolicy() {
        return BackoffPolicy.EXPONENTIAL;
    }

    @Override
    public final KClass task() {
        return Reflection.getOrCreateKotlinClass(BillboardConfigFetchTask.class);
    }

    @Override
    public final ExistingWorkPolicy existingWorkPolicy() {
        // REPLACE means a newly enqueued request cancels and supersedes a pending one with the
        // same unique name instead of being dropped.
        return ExistingWorkPolicy.REPLACE;
    }

    @Override
    public final NetworkType networkType() {
        return NetworkType.CONNECTED;
    }

    @Override
    public final String taskId() {
        return "billboard_one_time_config_fetch_task";
    }

    @Override
    public final int maxAttemptsCount() {
        // Allows two attempts, fewer than the periodic fetch's five.
        return 2;
    }

}
