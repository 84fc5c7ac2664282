/*
 * Sends an "onUserRewarded" event carrying only the stored ad id under "adId" through the
 * component's Flutter communicator; RewardedAdStateForwarder queues it on the CPU executor when
 * its onRewarded callback fires.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.flutter.AbstractFlutterCommunicator;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class EmitUserRewardedTask extends Lambda implements Function0 {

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
        communicator.getClass();
        // A null ad id throws NullPointerException here, so no reward event is sent without an id.
        str.getClass();
        Map map = Collections.singletonMap("adId", str);
        communicator.emitEvent("onUserRewarded", map);
        return Unit.INSTANCE;
    }
}
