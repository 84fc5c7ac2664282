package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.internal.task.OneTimeTaskOptions;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeKt;
import ir.tapsell.mediation.tasks.DefaultWaterfallsRequestTask;

import unnamed.d22;
import unnamed.ij;
import unnamed.m81;
import unnamed.ok0;
import unnamed.wn1;

/**
 * Retry setup for the default waterfall fetch: at most 5 attempts, exponential backoff from 30
 * seconds, only when connected.
 */
public final class DefaultWaterfallTaskOptions extends OneTimeTaskOptions {
    public static final DefaultWaterfallTaskOptions INSTANCE = new DefaultWaterfallTaskOptions();

    /**
     * Doubling from 30 seconds gives waits of about 30, 60, 120 and 240 seconds between the five
     * attempts.
     */
    @Override
    public final Time backoffDelay() {
        return TimeKt.seconds(30L);
    }

    @Override
    public final ij backoffPolicy() {
        return ij.EXPONENTIAL;
    }

    @Override
    public final ok0 existingWorkPolicy() {
        // KEEP leaves an already scheduled task with this id in place instead of queuing a
        // duplicate.
        return ok0.KEEP;
    }

    @Override
    public final int maxAttemptsCount() {
        return 5;
    }

    @Override
    public final wn1 networkType() {
        return wn1.CONNECTED;
    }

    @Override
    public final m81 task() {
        return d22.a(DefaultWaterfallsRequestTask.class);
    }

    @Override
    public final String taskId() {
        return "tapsell_default_waterfall_request_task";
    }
}
