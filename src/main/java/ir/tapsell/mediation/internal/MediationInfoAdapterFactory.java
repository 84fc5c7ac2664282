/*
 * A factory whose get builds a new MediationInfoAdapter on each call, so no instance is shared
 * through it.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.adnetwork.adapter.MediationInfoAdapter;
import ir.tapsell.mediation.di.dagger.internal.Factory;

public final class MediationInfoAdapterFactory implements Factory {
    @Override
    public final Object get() {
        return new MediationInfoAdapter();
    }
}
