package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.flutter.AbstractFlutterCommunicator;

import java.util.Collections;
import java.util.Map;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ru0;

/**
 * Forwards a reward grant for one ad to Flutter as an "onUserRewarded" event.
 */
public final class EmitUserRewardedTask extends k91 implements ru0 {

    public final MediatorComponent component;

    public final String adId;

    public EmitUserRewardedTask(MediatorComponent mediatorComponent, String str) {
        super(0);
        this.component = mediatorComponent;
        this.adId = str;
    }

    @Override
    public final Object invoke() {
        AbstractFlutterCommunicator communicator = this.component.flutterCommunicator();
        String str = this.adId;
        // Null communicator or ad id throws here before emitting.
        communicator.getClass();
        str.getClass();
        // The payload carries only the ad id, so the reward amount is not part of this event.
        Map map = Collections.singletonMap("adId", str);
        communicator.emitEvent("onUserRewarded", map);
        return bu2.a;
    }
}
