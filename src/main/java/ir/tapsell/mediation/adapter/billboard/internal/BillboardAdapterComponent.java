package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adnetwork.adapter.init.AdapterComponent;

/**
 * The billboard adapter's component, registered under the network's name by AdapterInitializer;
 * BillboardAdapterComponentImpl builds it, and the onboard native ads read their communicator and
 * finder from it.
 */
public interface BillboardAdapterComponent extends AdapterComponent {
}
