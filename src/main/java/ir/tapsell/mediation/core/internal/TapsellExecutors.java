/*
 * Process-wide executors for computation, io and main-thread work, created once when the class
 * loads.
 */
package ir.tapsell.mediation.core.internal;

public abstract class TapsellExecutors {
    public static final TapsellExecutor cpuExecutor = new TapsellExecutor("computation thread", 1);
    public static final TapsellExecutor ioExecutor;
    public static final MainThreadExecutor uiExecutor;

    static {
        // The io thread count is twice the processor count, capped at 8: 2 cores give 4 and 6
        // cores give 8.
        int threads = Runtime.getRuntime().availableProcessors() * 2;
        ioExecutor = new TapsellExecutor("io thread", threads > 8 ? 8 : threads);
        uiExecutor = new MainThreadExecutor();
    }
}
