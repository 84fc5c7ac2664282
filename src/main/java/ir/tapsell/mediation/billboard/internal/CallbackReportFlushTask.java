/*
 * Singleton options for the one-time task that runs CallbackReportPosterTask. It needs a connected
 * network, backs off exponentially from 30 seconds and allows at most two attempts. Existing work
 * is kept rather than appended to, so scheduling again while a run is pending adds nothing.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.tasks.CallbackReportPosterTask;
import ir.tapsell.mediation.core.internal.task.OneTimeTaskOptions;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeKt;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import kotlin.reflect.KClass;
import androidx.work.NetworkType;
import kotlin.jvm.internal.Reflection;

public final class CallbackReportFlushTask extends OneTimeTaskOptions {
    public static final CallbackReportFlushTask INSTANCE = new CallbackReportFlushTask();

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
        // KEEP leaves existing unfinished work under the same name in place and drops the new
        // request.
        return ExistingWorkPolicy.KEEP;
    }

    @Override
    public final int maxAttemptsCount() {
        // Fixed here, while the caller task options take their count from the constructor.
        return 2;
    }

    @Override
    public final NetworkType networkType() {
        return NetworkType.CONNECTED;
    }

    @Override
    public final KClass task() {
        return Reflection.getOrCreateKotlinClass(CallbackReportPosterTask.class);
    }

    @Override
    public final String taskId() {
        return "tapsell_billboard_callback_report_poster_task";
    }
}
