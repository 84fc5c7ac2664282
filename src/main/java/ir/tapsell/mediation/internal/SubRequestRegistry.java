package ir.tapsell.mediation.internal;

import java.util.LinkedHashMap;

/**
 * Two maps kept in insertion order, both empty at creation.
 */
public final class SubRequestRegistry {
    public final FillStore store;
    public final LinkedHashMap primaryStates;
    public final LinkedHashMap secondaryStates;

    public SubRequestRegistry(FillStore fillStore) {
        this.store = fillStore;
        this.primaryStates = new LinkedHashMap<>();
        this.secondaryStates = new LinkedHashMap<>();
    }
}
