/*
 * TapsellExecutor that runs work on the Android main looper. execute posts a task at once, and
 * schedule posts it after the given Time converted to milliseconds. Both wrap the task in
 * runSafely, which catches any Throwable. The caught error is logged as a wtf
 * TapsellUnhandledException tagged with this executor's name, so a failing task does not escape
 * the Handler.
 */
package ir.tapsell.mediation.core.internal;

import android.os.Handler;
import android.os.Looper;

import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.TapsellUnhandledException;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.utils.common.Time;

import kotlin.jvm.functions.Function0;
import kotlin.Pair;

public final class MainThreadExecutor extends TapsellExecutor {
    public MainThreadExecutor() {
        super("ui thread", 0, 2, null);
    }

    public static final void runSafely(Runnable runnable, MainThreadExecutor executor) {
        try {
            runnable.run();
        } catch (Throwable e) {
            logUnhandled(e, executor);
        }
    }

    public static final void runSafely(Function0 action, MainThreadExecutor executor) {
        try {
            action.invoke();
        } catch (Throwable e) {
            logUnhandled(e, executor);
        }
    }

    private static void logUnhandled(Throwable e, MainThreadExecutor executor) {
        Pair[] data = new Pair[1];
        String name = executor.getName();
        TapsellLogger logger = Tlog.INSTANCE;
        String tag = LogTag.T_TAPSELL();
        TapsellUnhandledException exception = new TapsellUnhandledException(e);
        // The single log data pair records the executor's name under the key "Thread".
        data[0] = new Pair("Thread", name);
        logger.wtf_Op7Jot0(tag, "Unhandled exception occurred in Tapsell SDK", exception, data);
    }

    @Override
    public final void execute(Runnable r) {
        // The Handler is bound to the main looper, so the task runs on the main thread whichever
        // thread calls execute.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> runSafely(r, this));
    }

    @Override
    public final void schedule(Time time, Function0 r) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> runSafely(r, this), time.toMillis());
    }
}
