/*
 * One attempt to confirm that WorkManager is ready. WorkManager.getInstance throws when
 * WorkManager has not been initialized, so a successful call notifies the core lifecycle. A
 * failure either schedules another attempt through WorkManagerInitScheduler or, once the retries
 * are used up, logs an error.
 */
package ir.tapsell.mediation.core.internal;

import android.content.Context;

import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.Unit;
import androidx.work.WorkManager;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class WorkManagerInitAttempt extends Lambda implements Function0 {
    public final WorkManagerInitState state;


    public WorkManagerInitAttempt(WorkManagerInitState state) {
        super(0);
        this.state = state;
    }

    public final Object invoke() {
        try {
            Context context = this.state.context;
            WorkManager.getInstance(context);
            Tlog.INSTANCE.trace_2v_yJYw(LogTag.INSTANCE.getT_INIT_cs9civ0(),
                    "WorkManager is initialized.");
            this.state.lifecycle.workManagerInitialized$core_release();
        } catch (Exception e) {
            // The attempts counter lives in the shared state. If the first attempt starts with
            // attempts at 0, failures raise it to 1 and then 2, and a third failure logs the
            // error, so there are three tries in all.
            if (this.state.attempts < 2) {
                this.state.attempts += 1;
                ExecutorsKt.cpuExecutor(WorkManagerInitState.RETRY_DELAY,
                        new WorkManagerInitScheduler(this.state));
            } else {
                Tlog.INSTANCE.error_L5T3pkA(LogTag.T_TAPSELL(),
                        LogTag.INSTANCE.getT_INIT_cs9civ0(),
                        "WorkManager is needed by Tapsell library but is not initialized. It's probably because you have disabled WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in your Application#onCreate or a ContentProvider");
            }
        }
        return Unit.INSTANCE;
    }
}
