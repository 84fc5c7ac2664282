package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.show.AdShowCompletionState;
import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.flutter.AbstractFlutterCommunicator;

import unnamed.bu2;
import unnamed.k91;
import unnamed.os1;
import unnamed.ru0;
import unnamed.ue1;

/**
 * Forwards a native ad close to the Flutter side with both the ad id and how the show ended.
 */
public final class NativeClosedEventTask extends k91 implements ru0 {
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
        os1[] entries = new os1[2];
        entries[0] = new os1("adId", this.adId);
        // Sent as the ordinal, so the order of AdShowCompletionState constants is part of the
        // event format.
        entries[1] = new os1("completionState", Integer.valueOf(this.state.ordinal()));
        communicator.emitEvent("onAdClosed", ue1.J(entries));
        return bu2.a;
    }
}
