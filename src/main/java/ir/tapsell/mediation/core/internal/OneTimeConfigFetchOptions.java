/*
 * Fixed WorkManager settings for a single ConfigFetchTask run: a constant unique work name,
 * exponential backoff starting at 30 seconds, at most 2 attempts, and a connected network
 * required.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.internal.task.OneTimeTaskOptions;
import ir.tapsell.mediation.core.tasks.ConfigFetchTask;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeKt;

import kotlin.jvm.internal.Reflection;
import androidx.work.BackoffPolicy;
import kotlin.reflect.KClass;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;

public final class OneTimeConfigFetchOptions extends OneTimeTaskOptions {
    public static final OneTimeConfigFetchOptions INSTANCE = new OneTimeConfigFetchOptions();

    public OneTimeConfigFetchOptions() {
        super();
    }

    public final String taskId() {
        return "tapsell_one_time_config_fetch_task";
    }

    public final KClass task() {
        return Reflection.getOrCreateKotlinClass(ConfigFetchTask.class);
    }

    public final Time backoffDelay() {
        return TimeKt.seconds(30);
    }

    public final BackoffPolicy backoffPolicy() {
        return BackoffPolicy.EXPONENTIAL;
    }

    public final int maxAttemptsCount() {
        return 2;
    }

    /**
     * REPLACE cancels any pending work under the same name and enqueues the new one, so a fresh
     * request supersedes an older queued fetch.
     */
    public final ExistingWorkPolicy existingWorkPolicy() {
        return ExistingWorkPolicy.REPLACE;
    }

    public final NetworkType networkType() {
        return NetworkType.CONNECTED;
    }
}
