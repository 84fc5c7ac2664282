/*
 * Holds the AdStateNotifier and a map of listeners; ListenerRemovalInvoker deletes entries from
 * that map by string key.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;

import java.util.LinkedHashMap;

public final class ListenerRegistry {
    public final AdStateNotifier notifier;

    public final LinkedHashMap listeners;

    public ListenerRegistry(AdStateNotifier notifier) {
        this.notifier = notifier;
        this.listeners = new LinkedHashMap();
    }

}
