/*
 * Registered by AdStateBridge for progress updates, it forwards each update's position to the
 * relay kept for that ad id, where onProgress listeners turn it into a percentage.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.core.utils.common.rx.PublishRelay;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OnAdProgressHandler extends Lambda implements Function1 {
    public final AdStateBridge bridge;

    public OnAdProgressHandler(AdStateBridge bridge) {
        super(1);
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(Object o) {
        ProgressInfo progressInfo = (ProgressInfo) o;
        PublishRelay relay = (PublishRelay) this.bridge.relays.get(progressInfo.adId);
        // Ads with no listener have no relay, so their updates are dropped; a position of 30 in a
        // duration of 120 reaches listeners as 25.
        if (relay != null) {
            relay.accept(progressInfo.position);
        }
        return Unit.INSTANCE;
    }
}
