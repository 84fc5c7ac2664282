/*
 * Registered by AdStateBridge for the notifier's destroy event, it removes the progress relay kept
 * for that ad id, so later progress for the id is dropped.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OnAdDestroyedHandler extends Lambda implements Function1 {
    public final AdStateBridge bridge;

    public OnAdDestroyedHandler(AdStateBridge bridge) {
        super(1);
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(Object o) {
        String s = (String) o;
        bridge.relays.remove(s);
        return Unit.INSTANCE;
    }
}
