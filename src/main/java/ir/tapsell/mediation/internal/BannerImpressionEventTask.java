/*
 * Task run on the CPU executor that reports a banner impression to Flutter as an onAdImpression
 * event carrying only the ad id.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.flutter.AbstractFlutterCommunicator;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BannerImpressionEventTask extends Lambda implements Function0 {
    public final MediatorComponent component;
    public final String adId;

    public BannerImpressionEventTask(MediatorComponent mediatorComponent, String str) {
        super(0);
        this.component = mediatorComponent;
        this.adId = str;
    }

    @Override // unnamed.ru0
    public final Object invoke() {
        AbstractFlutterCommunicator communicator = this.component.flutterCommunicator();
        // The payload has exactly one key, adId; the ad type and position are not sent.
        Map map = Collections.singletonMap("adId", this.adId);
        communicator.emitEvent("onAdImpression", map);
        return Unit.INSTANCE;
    }
}
