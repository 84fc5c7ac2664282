/*
 * Forwards an ad failure for the stored ad id, together with the error text, to the Flutter
 * communicator's emitAdFailed method; RewardedAdStateForwarder queues it on the CPU executor from
 * onAdFailed.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.di.MediatorComponent;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class EmitAdFailedTask extends Lambda implements Function0 {

    public final MediatorComponent component;

    public final String adId;

    public final String error;

    public EmitAdFailedTask(MediatorComponent mediatorComponent, String str, String str2) {
        super(0);
        this.component = mediatorComponent;
        this.adId = str;
        this.error = str2;
    }

    @Override
    public final Object invoke() {
        this.component.flutterCommunicator().emitAdFailed(this.adId, this.error);
        return Unit.INSTANCE;
    }
}
