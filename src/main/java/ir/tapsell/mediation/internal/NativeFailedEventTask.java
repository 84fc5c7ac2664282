package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.di.MediatorComponent;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ru0;

/**
 * Forwards a native ad failure, with its message, to the Flutter side for the given ad id.
 */
public final class NativeFailedEventTask extends k91 implements ru0 {
    public final MediatorComponent component;
    public final String adId;
    public final String message;

    public NativeFailedEventTask(MediatorComponent mediatorComponent, String str, String str2) {
        super(0);
        this.component = mediatorComponent;
        this.adId = str;
        this.message = str2;
    }

    @Override // unnamed.ru0
    public final Object invoke() {
        // Uses the dedicated failure call rather than a named event map.
        this.component.flutterCommunicator().emitAdFailed(this.adId, this.message);
        return bu2.a;
    }
}
