package ir.tapsell.mediation.internal;

import java.util.LinkedHashMap;

/**
 * Holds the sub-request registry and the ads received so far, keyed by id in insertion order.
 */
public final class AdStore {

    public final SubRequestRegistry registry;
    // The name the startup reads the registry by.
    public final SubRequestRegistry holder;

    public final LinkedHashMap ads;
    // The name the destroy actions read the same map by.
    public final LinkedHashMap adFillInfos;

    public AdStore(SubRequestRegistry subRequestRegistry) {
        // A null registry fails here, at construction.
        subRequestRegistry.getClass();
        this.registry = subRequestRegistry;
        this.holder = subRequestRegistry;
        this.ads = new LinkedHashMap();
        this.adFillInfos = this.ads;
    }
}
