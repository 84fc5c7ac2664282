/*
 * Task that reports a native ad click to Flutter as an onAdClicked event, with a payload of the
 * same shape as the banner and interstitial clicks.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.flutter.AbstractFlutterCommunicator;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class NativeClickEventTask extends Lambda implements Function0 {
    public final MediatorComponent component;
    public final String adId;

    public NativeClickEventTask(MediatorComponent mediatorComponent, String str) {
        super(0);
        this.component = mediatorComponent;
        this.adId = str;
    }

    @Override // unnamed.ru0
    public final Object invoke() {
        AbstractFlutterCommunicator communicator = this.component.flutterCommunicator();
        // Immutable one-entry map keyed adId, with no ad type.
        Map map = Collections.singletonMap("adId", this.adId);
        communicator.emitEvent("onAdClicked", map);
        return Unit.INSTANCE;
    }
}
