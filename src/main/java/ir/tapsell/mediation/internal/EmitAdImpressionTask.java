/*
 * Sends an "onAdImpression" event whose payload maps "adId" to the stored ad id, through the
 * component's Flutter communicator; RewardedAdStateForwarder queues it on the CPU executor when an
 * impression is reported.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.flutter.AbstractFlutterCommunicator;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class EmitAdImpressionTask extends Lambda implements Function0 {

    public final MediatorComponent component;

    public final String adId;

    public EmitAdImpressionTask(MediatorComponent mediatorComponent, String str) {
        super(0);
        this.component = mediatorComponent;
        this.adId = str;
    }

    @Override
    public final Object invoke() {
        AbstractFlutterCommunicator communicator = this.component.flutterCommunicator();
        String str = this.adId;
        communicator.getClass();
        str.getClass();
        // singletonMap yields an immutable one-entry map, so any attempt by the receiver to modify
        // this payload throws.
        Map map = Collections.singletonMap("adId", str);
        communicator.emitEvent("onAdImpression", map);
        return Unit.INSTANCE;
    }
}
