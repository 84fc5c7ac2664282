package ir.tapsell.mediation.core.utils.common;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A one-shot milestone: blocks passed to {@link #wait(Function0)} run once it completes, or at once
 * when it already has; completing it again does nothing.
 */
public final class LifecycleState {
    private final List<Function0> waiters = new ArrayList<>();
    private boolean completed;

    public final synchronized boolean isCompleted() {
        return completed;
    }

    public final void wait(Function0 block) {
        synchronized (this) {
            if (!completed) {
                waiters.add(block);
                return;
            }
        }
        // This runs outside the lock, so a block that waits on or completes this state does not
        // hold it.
        block.invoke();
    }

    public final void complete() {
        List<Function0> pending;
        synchronized (this) {
            if (completed) return;
            completed = true;
            // The waiters are copied and cleared under the lock, then run on the completing
            // thread. A block added meanwhile sees completed and runs at once.
            pending = new ArrayList<>(waiters);
            waiters.clear();
        }
        for (Function0 block : pending) {
            block.invoke();
        }
    }
}
