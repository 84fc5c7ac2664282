/*
 * Exposes one static LifecycleStatesFactory, separate from LifecycleStatesFactory.INSTANCE.
 */
package ir.tapsell.mediation.internal;

public abstract class LifecycleStatesModule {

    public static final LifecycleStatesFactory factory = new LifecycleStatesFactory();
}
