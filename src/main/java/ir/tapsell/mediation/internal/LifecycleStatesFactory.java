/*
 * A dependency factory that builds a new LifecycleStates, with fresh primary and secondary states,
 * on every get call.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.di.dagger.internal.Factory;

public final class LifecycleStatesFactory implements Factory {
    public static final LifecycleStatesFactory INSTANCE = new LifecycleStatesFactory();

    @Override
    public final Object get() {
        return new LifecycleStates();
    }
}
