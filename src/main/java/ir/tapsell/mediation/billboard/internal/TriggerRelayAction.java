/*
 * Fires the relay a RelayRegistry keeps under the given string key, pushing Unit so subscribers
 * learn only that the event happened; keys without a relay, such as removed ones, are ignored.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.core.utils.common.rx.PublishRelay;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TriggerRelayAction extends Lambda implements Function1 {
    public final RelayRegistry registry;

    public TriggerRelayAction(RelayRegistry registry) {
        super(1);
        this.registry = registry;
    }

    @Override
    public final Object invoke(Object o) {
        String key = (String) o;
        PublishRelay publishRelay = (PublishRelay) registry.relays.get(key);
        Unit unit = Unit.INSTANCE;
        if (publishRelay != null) {

            publishRelay.accept(unit);
        }
        return unit;
    }
}
