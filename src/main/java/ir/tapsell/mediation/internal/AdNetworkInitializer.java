package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.adnetwork.adapter.init.AdapterInitializer;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.di.MediatorComponent;

/**
 * The listener one adapter's initialization reports to: InitListener records the result in the
 * mediator's adapter registry (read through factory) for the network of descriptor, or a failure
 * when the config's timeout passes first.
 */
public final class AdNetworkInitializer extends InitListener {
    public final MediatorComponent factory;
    public final AdapterInitializer descriptor;

    public AdNetworkInitializer(MediatorComponent factory, AdapterInitializer descriptor, Time timeout) {
        // The superclass constructor runs before factory and descriptor are set, so anything it
        // calls on this object sees them as null.
        super(timeout);
        this.factory = factory;
        this.descriptor = descriptor;
    }
}
