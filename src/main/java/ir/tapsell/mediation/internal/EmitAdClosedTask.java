/*
 * Reports an ad close to the Flutter side by sending an "onAdClosed" event through the component's
 * communicator. The payload holds "adId" with the stored ad id and "completionState" with the
 * completion state as a number. RewardedAdStateForwarder queues it on the CPU executor from its
 * onAdClosed callback.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.show.AdShowCompletionState;
import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.flutter.AbstractFlutterCommunicator;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;

public final class EmitAdClosedTask extends Lambda implements Function0 {

    public final MediatorComponent component;

    public final String adId;

    public final AdShowCompletionState state;

    public EmitAdClosedTask(MediatorComponent mediatorComponent, String str, AdShowCompletionState adShowCompletionState) {
        super(0);
        this.component = mediatorComponent;
        this.adId = str;
        this.state = adShowCompletionState;
    }

    @Override
    public final Object invoke() {
        AbstractFlutterCommunicator communicator = this.component.flutterCommunicator();
        Pair[] pairs = new Pair[2];
        String str = this.adId;
        AdShowCompletionState adShowCompletionState = this.state;
        communicator.getClass();
        str.getClass();
        // A null communicator, ad id or state throws NullPointerException here, before the payload
        // is built; reordering the AdShowCompletionState constants would change the number the
        // receiver sees.
        adShowCompletionState.getClass();
        pairs[0] = new Pair("adId", str);
        // The completion state is sent as its ordinal
        pairs[1] = new Pair("completionState", Integer.valueOf(adShowCompletionState.ordinal()));
        communicator.emitEvent("onAdClosed", MapsKt.mapOf(pairs));
        return Unit.INSTANCE;
    }
}
