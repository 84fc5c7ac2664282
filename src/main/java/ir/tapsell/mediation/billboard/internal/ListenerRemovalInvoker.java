/*
 * Callback that deletes the listener entry under the given key from ListenerRegistry's map; a key
 * with no entry leaves the map unchanged.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListenerRemovalInvoker extends Lambda<Unit> implements Function1<String, Unit> {

    public final ListenerRegistry registry;

    public ListenerRemovalInvoker(ListenerRegistry registry) {
        super(1);
        this.registry = registry;
    }

    @Override
    public Unit invoke(String key) {
        this.registry.listeners.remove(key);
        return Unit.INSTANCE;
    }

}
