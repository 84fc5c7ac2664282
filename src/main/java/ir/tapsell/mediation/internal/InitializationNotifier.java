/*
 * Keeps no state; the constructor only throws if either lifecycle argument is null.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.internal.CoreLifecycle;

public final class InitializationNotifier {
    public InitializationNotifier(CoreLifecycle coreLifecycle, LifecycleStates lifecycleStates) {
        coreLifecycle.getClass();
        lifecycleStates.getClass();
    }
}
