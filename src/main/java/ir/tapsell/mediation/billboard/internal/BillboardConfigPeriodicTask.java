/*
 * Options for a repeating BillboardConfigFetchTask on a connected network, with a caller-chosen
 * repeat interval, a five-hour flex window and exponential retries from 30 seconds.
 */
package ir.tapsell.mediation.billboard.internal;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;

import ir.tapsell.mediation.billboard.tasks.BillboardConfigFetchTask;
import ir.tapsell.mediation.core.internal.task.PeriodicTaskOptions;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeKt;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class BillboardConfigPeriodicTask extends PeriodicTaskOptions {

    /**
     * Set once at construction and returned as is by repeatInterval, so the creator decides how
     * often config is refetched.
     */
    public final Time interval;

    public BillboardConfigPeriodicTask(Time interval) {
        this.interval = interval;
    }

    @Override
    public final Time repeatInterval() {
        return interval;
    }

    @Override
    public final Time backoffDelay() {
        return TimeKt.seconds(30L);
    }

    @Override
    public final Time flexibilityTime() {
        // WorkManager runs periodic work inside the last flex span of each interval, so the fetch
        // may run anywhere in the final five hours of each period.
        return TimeKt.hours(5L);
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
    public final ExistingPeriodicWorkPolicy existingWorkPolicy() {
        // KEEP leaves periodic work that is already scheduled untouched, so building this with a
        // new interval has no effect until the existing work is removed.
        return ExistingPeriodicWorkPolicy.KEEP;
    }

    @Override
    public final NetworkType networkType() {
        return NetworkType.CONNECTED;
    }

    @Override
    public final String taskId() {
        return "billboard_config_fetch_task";
    }

    @Override
    public final int maxAttemptsCount() {
        return 5;
    }

}
