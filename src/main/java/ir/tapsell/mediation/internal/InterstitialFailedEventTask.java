/*
 * Task that forwards an interstitial failure to Flutter through emitAdFailed, with the ad id and
 * the message received by the listener.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.di.MediatorComponent;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class InterstitialFailedEventTask extends Lambda implements Function0 {
    public final MediatorComponent component;
    public final String adId;
    public final String message;

    public InterstitialFailedEventTask(MediatorComponent mediatorComponent, String str, String str2) {
        super(0);
        this.component = mediatorComponent;
        this.adId = str;
        this.message = str2;
    }

    @Override // unnamed.ru0
    public final Object invoke() {
        // Same call as the banner and native failure tasks; the ad type is not passed.
        this.component.flutterCommunicator().emitAdFailed(this.adId, this.message);
        return Unit.INSTANCE;
    }
}
