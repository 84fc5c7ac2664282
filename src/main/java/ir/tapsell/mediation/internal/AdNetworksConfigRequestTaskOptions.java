/*
 * Fixed scheduling settings for the one-time ad network config request task, shared as a single
 * INSTANCE. They name the task class and its unique id. They set up to five attempts with
 * exponential backoff from 30 seconds and require a connected network. Work already queued under
 * the same id is replaced.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.internal.task.OneTimeTaskOptions;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeKt;
import ir.tapsell.mediation.tasks.AdNetworksConfigRequestTask;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class AdNetworksConfigRequestTaskOptions extends OneTimeTaskOptions {

    public static final AdNetworksConfigRequestTaskOptions INSTANCE;

    static {
        AdNetworksConfigRequestTaskOptions adNetworksConfigRequestTaskOptions =
                new AdNetworksConfigRequestTaskOptions();
        INSTANCE = adNetworksConfigRequestTaskOptions;
    }

    public AdNetworksConfigRequestTaskOptions() {
        super();
    }

    @Override
    public KClass<AdNetworksConfigRequestTask> task() {
        return Reflection.getOrCreateKotlinClass(AdNetworksConfigRequestTask.class);
    }

    @Override
    public String taskId() {
        return "tapsell_ad_networks_config_request_task";
    }

    @Override
    public int maxAttemptsCount() {
        return 5;
    }

    @Override
    public Time backoffDelay() {
        // Starting delay for retries; under WorkManager's exponential policy it doubles after each
        // further failure, e.g. 30s, 60s, 120s.
        return TimeKt.seconds(30L);
    }

    @Override
    public BackoffPolicy backoffPolicy() {
        return BackoffPolicy.EXPONENTIAL;
    }

    @Override
    public androidx.work.NetworkType networkType() {
        // WorkManager holds the task until the device has a connected network.
        return androidx.work.NetworkType.CONNECTED;
    }

    @Override
    public ExistingWorkPolicy existingWorkPolicy() {
        // Enqueuing again under the same id cancels the queued work and keeps only the newest
        // request.
        return ExistingWorkPolicy.REPLACE;
    }
}
