package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.adnetwork.adapter.MediationInfoAdapter;
import ir.tapsell.mediation.di.dagger.internal.Factory;

/**
 * Provides the mediation info adapter, which maps network names to display names; the component
 * wraps this factory in DoubleCheck, so one adapter is shared.
 */
public final class MediationInfoAdapterModule_GetMediationInfoAdapterFactory implements Factory {
    /**
     * A single stateless instance; the factory holds no dependencies.
     */
    public static final MediationInfoAdapterModule_GetMediationInfoAdapterFactory INSTANCE =
            new MediationInfoAdapterModule_GetMediationInfoAdapterFactory();

    @Override
    public final Object get() {
        // This makes a new adapter on each call. Sharing one relies on the component's
        // DoubleCheck, not on this factory.
        return new MediationInfoAdapter();
    }
}
