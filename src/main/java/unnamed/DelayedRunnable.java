/*
 * Runnable base that carries a time in nanoseconds and a repeat flag, both publicly mutable.
 */
package unnamed;

public abstract class DelayedRunnable implements Runnable {
    public long timeNanos;
    public boolean repeating;

    public DelayedRunnable(long timeNanos, boolean repeating) {
        this.timeNanos = timeNanos;
        this.repeating = repeating;
    }
}
