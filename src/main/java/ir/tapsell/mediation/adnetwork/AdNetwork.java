package ir.tapsell.mediation.adnetwork;

import ir.tapsell.mediation.internal.NetworkComponentDescriptor;

import java.util.Arrays;

/**
 * The ad networks the mediator knows, each with the descriptor of its adapter component (its
 * initializer class and GDPR class). An adapter that is not bundled is skipped by the initializer.
 */
public enum AdNetwork {
    /**
     * The classes are named by string, so moving or renaming an initializer class breaks its
     * network's setup.
     */
    TAPSELL(Name.Tapsell, "ir.tapsell.mediation.adapter.billboard.BillboardAdapterInitializer", ""),
    LEGACY(Name.Legacy, "ir.tapsell.mediation.adapter.legacy.LegacyInitializer",
            "ir.tapsell.mediation.adapter.legacy.gdpr.LegacyGdprManager");

    private final Name adNetwork;
    private final NetworkComponentDescriptor descriptor;

    AdNetwork(Name adNetwork, String initializerClass, String gdprClass) {
        // The descriptor takes the Name constant's spelling, so renaming one in Name renames the
        // component.
        this.adNetwork = adNetwork;
        // The adapters build on the Core and Mediator components, which the initializer starts
        // first.
        this.descriptor = new NetworkComponentDescriptor(adNetwork.name(), initializerClass,
                Arrays.asList("Core", "Mediator"), gdprClass);
    }

    public final Name getAdNetwork() {
        return adNetwork;
    }

    public final NetworkComponentDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Network names as the server sends them; Unknown stands for a name this build does not know.
     */
    public enum Name {
        Tapsell,
        Legacy,
        /**
         * No AdNetwork constant uses Unknown, so it never has a descriptor.
         */
        Unknown
    }
}
