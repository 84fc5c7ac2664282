/*
 * Task that reports a native ad being closed to Flutter as an onAdClosed event carrying the ad id
 * and how the show ended.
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

public final class NativeClosedEventTask extends Lambda implements Function0 {
    public final MediatorComponent component;
    public final String adId;
    public final AdShowCompletionState state;

    public NativeClosedEventTask(MediatorComponent mediatorComponent, String str, AdShowCompletionState adShowCompletionState) {
        super(0);
        this.component = mediatorComponent;
        this.adId = str;
        this.state = adShowCompletionState;
    }

    @Override // unnamed.ru0
    public final Object invoke() {
        AbstractFlutterCommunicator communicator = this.component.flutterCommunicator();
        Pair[] entries = new Pair[2];
        entries[0] = new Pair("adId", this.adId);
        // The completion state travels as its enum ordinal: the first AdShowCompletionState
        // constant is sent as 0, the second as 1. Reordering the constants changes the numbers
        // sent.
        entries[1] = new Pair("completionState", Integer.valueOf(this.state.ordinal()));
        // mapOf builds a two-entry read-only map from the pairs.
        communicator.emitEvent("onAdClosed", MapsKt.mapOf(entries));
        return Unit.INSTANCE;
    }
}
