package ir.tapsell.mediation.internal;

import java.util.LinkedHashMap;

/**
 * Two maps kept in insertion order, both empty at creation.
 */
public final class SubRequestRegistry {
    public final AdFillCache store;
    // The names the request manager and the startup read the fill store by.
    public final AdFillCache tracker;
    public final AdFillCache source;
    public final LinkedHashMap primaryStates;
    public final LinkedHashMap secondaryStates;

    public SubRequestRegistry(AdFillCache fillStore) {
        this.store = fillStore;
        this.tracker = fillStore;
        this.source = fillStore;
        this.primaryStates = new LinkedHashMap<>();
        this.secondaryStates = new LinkedHashMap<>();
    }
}
