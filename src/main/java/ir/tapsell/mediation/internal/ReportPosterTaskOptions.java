/*
 * Fixed options for the one-time task that runs ReportPosterTask. The task needs a connected
 * network and retries with exponential backoff from a 30-second base, up to 5 attempts. With the
 * KEEP policy, a task already queued under the same id stays in place and is not replaced.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.internal.task.OneTimeTaskOptions;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeKt;
import ir.tapsell.mediation.tasks.ReportPosterTask;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class ReportPosterTaskOptions extends OneTimeTaskOptions {
    /**
     * INSTANCE and TASK name the same single object, which holds no state.
     */
    public static final ReportPosterTaskOptions INSTANCE = new ReportPosterTaskOptions();
    public static final ReportPosterTaskOptions TASK = INSTANCE;

    @Override
    public final BackoffPolicy backoffPolicy() {
        return BackoffPolicy.EXPONENTIAL;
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
        return Reflection.getOrCreateKotlinClass(ReportPosterTask.class);
    }

    @Override
    public final ExistingWorkPolicy existingWorkPolicy() {
        return ExistingWorkPolicy.KEEP;
    }

    @Override
    public final Time backoffDelay() {
        // Under exponential backoff the wait doubles on each retry, so the waits run 30, 60 and
        // 120 seconds and so on.
        return TimeKt.seconds(30L);
    }

    @Override
    public final String taskId() {
        return "tapsell_report_poster_task";
    }
}
