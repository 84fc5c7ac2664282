package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.utils.common.Time;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function0;

/**
 * Static entry points that send lambdas to the shared CPU, IO and UI executors.
 */
public final class ExecutorsKt {

    /**
     * Submit a CPU-bound task.
     *
     * @param block A lambda containing the task to run.
     */
    public static final void cpuExecutor(Function0 block) {
        // The task is wrapped in a Runnable so a ru0 lambda can go to a plain Executor.
        TapsellExecutors.cpuExecutor.execute(() -> {
            block.invoke();
        });
    }

    /**
     * Submit an IO-bound task.
     *
     * @param block A lambda containing the task to run.
     */
    public static final void ioExecutor(Function0 block) {
        TapsellExecutors.ioExecutor.execute(() -> {
            block.invoke();
        });
    }

    /**
     * Submit a UI-bound task.
     *
     * @param block A lambda containing the task to run.
     */
    public static final void uiExecutor(Function0 block) {
        TapsellExecutors.uiExecutor.execute(() -> {
            block.invoke();
        });
    }

    /**
     * Submit an IO-bound task to run after the given time.
     *
     * @param time  The time to wait before running the task.
     * @param block A lambda containing the task to execute.
     */
    public static final void ioExecutor(Time time, Function0 block) {
        // Delayed run; delay handling is in TapsellExecutors' schedule.
        TapsellExecutors.ioExecutor.schedule(time, block);
    }

    /**
     * Submit a UI-bound task to run after the given time.
     *
     * @param time  The time to wait before running the task.
     * @param block A lambda containing the task to execute.
     */
    public static final void uiExecutor(Time time, Function0 block) {
        TapsellExecutors.uiExecutor.schedule(time, block);
    }

    /**
     * Submit a CPU-bound task to run after the given time.
     *
     * @param time  The time to wait before running the task.
     * @param block A lambda containing the task to execute.
     */
    public static final void cpuExecutor(Time time, Function0 block) {
        TapsellExecutors.cpuExecutor.schedule(time, block);
    }

    public static ExecutorService cpuExecutor() {
        return TapsellExecutors.cpuExecutor;
    }

    public static ExecutorService ioExecutor() {
        return TapsellExecutors.ioExecutor;
    }

    /**
     * Only a plain Executor is exposed for UI work, unlike the CPU and IO services.
     */
    public static Executor uiExecutor() {
        return TapsellExecutors.uiExecutor;
    }

}
