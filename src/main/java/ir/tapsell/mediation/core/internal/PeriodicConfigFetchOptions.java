/*
 * WorkManager settings for running ConfigFetchTask periodically at an interval the caller
 * supplies. They add a 5-hour flex window, exponential backoff from 30 seconds, up to 5 attempts,
 * and a connected-network requirement.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.internal.task.PeriodicTaskOptions;
import ir.tapsell.mediation.core.tasks.ConfigFetchTask;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeKt;

import kotlin.jvm.internal.Reflection;
import androidx.work.BackoffPolicy;
import kotlin.reflect.KClass;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;

public final class PeriodicConfigFetchOptions extends PeriodicTaskOptions {
    /**
     * Repeat interval supplied at construction and returned unchanged by repeatInterval.
     */
    public final Time interval;

    public PeriodicConfigFetchOptions(Time interval) {
        super();
        this.interval = interval;
    }

    public final String taskId() {
        return "tapsell_config_fetch_task";
    }

    public final KClass task() {
        return Reflection.getOrCreateKotlinClass(ConfigFetchTask.class);
    }

    public final Time repeatInterval() {
        return interval;
    }

    public final Time backoffDelay() {
        return TimeKt.seconds(30);
    }

    public final BackoffPolicy backoffPolicy() {
        return BackoffPolicy.EXPONENTIAL;
    }

    public final int maxAttemptsCount() {
        return 5;
    }

    /**
     * KEEP leaves already scheduled work under this name in place, so options built with a
     * different interval have no effect while the earlier periodic work still exists.
     */
    public final ExistingPeriodicWorkPolicy existingWorkPolicy() {
        return ExistingPeriodicWorkPolicy.KEEP;
    }

    public final Time flexibilityTime() {
        return TimeKt.hours(5);
    }

    public final NetworkType networkType() {
        return NetworkType.CONNECTED;
    }
}
