/*
 * Holds process-wide registries of ad-network adapters. A static initializer gathers one
 * descriptor per AdNetwork enum constant, in enum order, and starts an empty set of installed
 * networks that AvailableAdNetworksLogger checks by network name.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.adnetwork.AdNetwork;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import ir.tapsell.mediation.core.internal.init.ComponentDescriptor;

public abstract class AdNetworkRegistry {

    public static final ArrayList<NetworkComponentDescriptor> descriptors;
    /**
     * Starts empty here, so a configured network counts as installed only once its name has been
     * added to this set.
     */
    public static final LinkedHashSet installedNetworks;

    static {
        AdNetwork[] values = AdNetwork.values();
        ArrayList arrayList = new ArrayList(values.length);
        for (AdNetwork descriptor : values) {
            arrayList.add(descriptor.getDescriptor());
        }
        // The subComponents field copies this list in its own initializer, which runs after this
        // block because it is declared later in the class.
        descriptors = arrayList;
        installedNetworks = new LinkedHashSet();
    }

    // The adapters' descriptors, as the mediator initializer hands them on as its sub-components.
    public static final List<ComponentDescriptor> subComponents = new ArrayList<ComponentDescriptor>(descriptors);
}
