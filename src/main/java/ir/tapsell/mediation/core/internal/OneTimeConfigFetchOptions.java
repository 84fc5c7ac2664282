package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.internal.task.OneTimeTaskOptions;
import ir.tapsell.mediation.core.tasks.ConfigFetchTask;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeKt;

import unnamed.d22;
import unnamed.ij;
import unnamed.m81;
import unnamed.ok0;
import unnamed.wn1;

/**
 * Options for the one-time config fetch, using fixed settings.
 */
public final class OneTimeConfigFetchOptions extends OneTimeTaskOptions {
    public static final OneTimeConfigFetchOptions INSTANCE = new OneTimeConfigFetchOptions();

    public OneTimeConfigFetchOptions() {
        super();
    }

    public final String taskId() {
        return "tapsell_one_time_config_fetch_task";
    }

    public final m81 task() {
        return d22.a(ConfigFetchTask.class);
    }

    public final Time backoffDelay() {
        // The backoff is exponential from 30 seconds.
        return TimeKt.seconds(30);
    }

    public final ij backoffPolicy() {
        return ij.EXPONENTIAL;
    }

    public final int maxAttemptsCount() {
        // There is a single retry at most: the retry callback allows attempt count 0, and count 1
        // fails.
        return 2;
    }

    public final ok0 existingWorkPolicy() {
        // REPLACE cancels a pending fetch with the same id, so the newest request is always the
        // one that runs.
        return ok0.REPLACE;
    }

    public final wn1 networkType() {
        return wn1.CONNECTED;
    }
}
