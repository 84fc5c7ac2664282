/*
 * Shared mutable state for the WorkManager init retries: the lifecycle to notify, the context used
 * to fetch WorkManager, and an attempts counter that starts at 0.
 */
package ir.tapsell.mediation.core.internal;

import android.content.Context;

import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeKt;

public final class WorkManagerInitState {
    public static final Time RETRY_DELAY;
    public final CoreLifecycle lifecycle;
    public final Context context;
    public int attempts;


    public WorkManagerInitState(CoreLifecycle lifecycle, Context context) {
        super();
        this.lifecycle = lifecycle;
        this.context = context;
    }

    static {
        // One-second delay used for each cpuExecutor hop.
        RETRY_DELAY = TimeKt.millis(1000);
    }

}
