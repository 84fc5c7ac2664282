package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * One hold of a LockProvider's lock; close() releases it.
 */
public final class LockToken implements AutoCloseable {
    private final ReentrantLock lock;

    LockToken(ReentrantLock lock) {
        this.lock = lock;
    }

    @Override
    public void close() {
        // Must run on the thread that acquired, or unlock throws IllegalMonitorStateException.
        lock.unlock();
    }
}
