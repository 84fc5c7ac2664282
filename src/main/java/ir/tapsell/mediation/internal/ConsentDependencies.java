/*
 * Bundles the consent manager, core lifecycle and lifecycle-state queue so that the deferred
 * consent tasks can reach all three through one object.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.internal.CoreLifecycle;

public final class ConsentDependencies {

    public final ConsentManager consentManager;

    public final CoreLifecycle lifecycle;

    public final LifecycleStates queue;

    public ConsentDependencies(ConsentManager consentManager, CoreLifecycle coreLifecycle, LifecycleStates lifecycleStates) {
        // These getClass calls throw NullPointerException on a null argument before any field is
        // set, so every built instance holds three non-null references.
        consentManager.getClass();
        coreLifecycle.getClass();
        lifecycleStates.getClass();
        this.consentManager = consentManager;
        this.lifecycle = coreLifecycle;
        this.queue = lifecycleStates;
    }
}
