/*
 * Task run on the CPU executor that reports a banner click to Flutter as an onAdClicked event
 * whose payload is a one-entry map holding the ad id.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.flutter.AbstractFlutterCommunicator;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BannerClickEventTask extends Lambda implements Function0 {
    public final MediatorComponent component;
    public final String adId;

    public BannerClickEventTask(MediatorComponent mediatorComponent, String str) {
        super(0);
        this.component = mediatorComponent;
        this.adId = str;
    }

    @Override // unnamed.ru0
    public final Object invoke() {
        AbstractFlutterCommunicator communicator = this.component.flutterCommunicator();
        // singletonMap gives an immutable map with the single key adId and no ad type.
        Map map = Collections.singletonMap("adId", this.adId);
        communicator.emitEvent("onAdClicked", map);
        return Unit.INSTANCE;
    }
}
