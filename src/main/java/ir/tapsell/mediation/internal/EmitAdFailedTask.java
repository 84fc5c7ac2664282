package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.di.MediatorComponent;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ru0;

/**
 * Forwards an ad failure for one ad to Flutter with the error text, leaving the event format to
 * emitAdFailed.
 */
public final class EmitAdFailedTask extends k91 implements ru0 {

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
        // The ad id and error are passed through unchanged.
        this.component.flutterCommunicator().emitAdFailed(this.adId, this.error);
        return bu2.a;
    }
}
