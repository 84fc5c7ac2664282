// Adds a listener to the list kept under a key of a listener registry (ListenerRegistry.listeners).
package ir.tapsell.mediation.billboard.internal;

import java.util.Map;

public abstract class ListenerRegistrations {
    /**
     * Appends listener to key's list, creating the list on first use; earlier listeners stay.
     */
    public static final void register(Map listeners, String key, Object listener) {
        // The map is raw, so a listener of any type is added without a check.
        MapListUtils.addToListMap(listeners, key, listener);
    }
}
