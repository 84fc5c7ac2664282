package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.internal.task.PeriodicTaskOptions;
import ir.tapsell.mediation.core.tasks.ConfigFetchTask;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeKt;

import unnamed.d22;
import unnamed.ij;
import unnamed.m81;
import unnamed.nk0;
import unnamed.wn1;

/**
 * Periodic config fetch with a caller-supplied interval and a five-hour flex window.
 */
public final class PeriodicConfigFetchOptions extends PeriodicTaskOptions {
    public final Time interval;

    public PeriodicConfigFetchOptions(Time interval) {
        super();
        this.interval = interval;
    }

    public final String taskId() {
        return "tapsell_config_fetch_task";
    }

    public final m81 task() {
        return d22.a(ConfigFetchTask.class);
    }

    public final Time repeatInterval() {
        return interval;
    }

    public final Time backoffDelay() {
        return TimeKt.seconds(30);
    }

    public final ij backoffPolicy() {
        return ij.EXPONENTIAL;
    }

    public final int maxAttemptsCount() {
        // After five attempts, the run is reported as failed instead of being retried.
        return 5;
    }

    public final nk0 existingWorkPolicy() {
        // KEEP leaves an already scheduled fetch in place, so its timing is preserved.
        return nk0.KEEP;
    }

    public final Time flexibilityTime() {
        return TimeKt.hours(5);
    }

    public final wn1 networkType() {
        return wn1.CONNECTED;
    }
}
