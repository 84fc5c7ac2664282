/*
 * Removes the relay a RelayRegistry keeps under the given string key, so TriggerRelayAction later
 * finds nothing for that key; a key with no relay is left as is.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RemoveListenerAction extends Lambda implements Function1 {
    public final RelayRegistry registry;

    public RemoveListenerAction(RelayRegistry registry) {
        super(1);
        this.registry = registry;
    }

    @Override
    public final Object invoke(Object o) {
        String key = (String) o;
        registry.relays.remove(key);
        return Unit.INSTANCE;
    }
}
