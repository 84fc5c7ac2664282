/*
 * WorkManager settings for running UserIdRequestTask periodically. They match the periodic config
 * fetch settings except for the worker class and the unique name, and the separate name keeps the
 * two schedules independent.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.internal.task.PeriodicTaskOptions;
import ir.tapsell.mediation.core.tasks.UserIdRequestTask;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeKt;

import kotlin.jvm.internal.Reflection;
import androidx.work.BackoffPolicy;
import kotlin.reflect.KClass;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;

public final class PeriodicUserIdTaskOptions extends PeriodicTaskOptions {
    public final Time interval;

    public PeriodicUserIdTaskOptions(Time interval) {
        super();
        this.interval = interval;
    }

    @Override
    public final String taskId() {
        return "tapsell_user_id_fetch_task";
    }

    @Override
    public final KClass task() {
        return Reflection.getOrCreateKotlinClass(UserIdRequestTask.class);
    }

    @Override
    public final Time backoffDelay() {
        return TimeKt.seconds(30);
    }

    @Override
    public final BackoffPolicy backoffPolicy() {
        return BackoffPolicy.EXPONENTIAL;
    }

    @Override
    public final int maxAttemptsCount() {
        return 5;
    }

    @Override
    public final ExistingPeriodicWorkPolicy existingWorkPolicy() {
        // KEEP keeps an existing periodic job of this name, so a later call with a new interval
        // does not reschedule it.
        return ExistingPeriodicWorkPolicy.KEEP;
    }

    @Override
    public final Time flexibilityTime() {
        // WorkManager may run each period anywhere inside its final 5 hours rather than at an
        // exact time.
        return TimeKt.hours(5);
    }

    @Override
    public final Time repeatInterval() {
        return interval;
    }

    @Override
    public final NetworkType networkType() {
        return NetworkType.CONNECTED;
    }
}
