/*
 * Tracks a multi-step action made of count distinct step ids and tells each waiting listener,
 * once, whether every step succeeded. Steps report through onSuccess or onFailure. When the set of
 * reported ids reaches count, each queued listener is called with the result and the queue is
 * cleared. wait calls a listener that arrives after completion at once.
 */
package ir.tapsell.mediation.core.utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class MultiStepActionStateHolder {
    private final int count;
    private final List<Function1> listeners;
    private Set<Integer> completedSteps;
    private boolean succeeded;

    public MultiStepActionStateHolder(int count) {
        this.count = count;
        listeners = new ArrayList<>();
        completedSteps = new LinkedHashSet<Integer>();
        succeeded = true;
    }

    private final boolean isCompleted() {
        return completedSteps.size() == count;
    }

    private final void callListenersIfCompleted() {
        if (!isCompleted()) return;
        for (Function1 listener : listeners) {
            listener.invoke(succeeded);
        }
        listeners.clear();

    }

    public final void onSuccess(int id) {
        completedSteps.add(id);
        callListenersIfCompleted();
    }

    public final void onFailure(int id) {
        // Only a newly added id can mark failure: with count 2, onSuccess(1) then onFailure(1)
        // leaves succeeded true, and onSuccess(2) then completes with true.
        boolean idAdded = completedSteps.add(id);
        if (idAdded) {
            succeeded = false;
        }
        callListenersIfCompleted();
    }

    public final void wait(Function1 listener) {
        listener.getClass();
        if (isCompleted()) {
            listener.invoke(succeeded);
            return;
        }
        listeners.add(listener);

    }
}
