package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Hands out LockTokens for SynchronizedQueue: acquire() takes the lock, and closing the token
 * releases it. The lock is reentrant, so a thread that holds a token can acquire again.
 */
public final class LockProvider {
    private final ReentrantLock lock = new ReentrantLock();

    /**
     * Blocks until the lock is free. Every returned token must be closed exactly once.
     */
    public LockToken acquire() {
        lock.lock();
        return new LockToken(lock);
    }
}
