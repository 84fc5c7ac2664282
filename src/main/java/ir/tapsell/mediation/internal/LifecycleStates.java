package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.utils.common.LifecycleState;

/**
 * Two separate lifecycle states, created with each instance.
 */
public final class LifecycleStates {
    public final LifecycleState primaryState = new LifecycleState();
    public final LifecycleState secondaryState = new LifecycleState();
    // The names the callers use: the primary state completes once the enabled networks are known,
    // the secondary one once the first adapter has registered.
    public final LifecycleState mediatorInitialized = primaryState;
    public final LifecycleState lifecycle = primaryState;
    public final LifecycleState adNetworksInitialized = secondaryState;
}
