package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.utils.common.LifecycleState;

/**
 * Two separate lifecycle states, created with each instance.
 */
public final class LifecycleStates {
    public final LifecycleState primaryState = new LifecycleState();
    public final LifecycleState secondaryState = new LifecycleState();
}
