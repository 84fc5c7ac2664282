/*
 * Entry point for showing a rewarded ad from Flutter. It obtains the mediator component from
 * TapsellInternals and logs and stops if there is none; it then looks the component up again,
 * reads the activity from its Flutter bridge and logs "Activity instance is required" when the
 * bridge or activity is absent. With an activity, it builds a RewardedAdStateForwarder for the ad
 * id and dispatches a RewardedShowAction for that id through the component's ShowCourier, all on
 * the calling thread, unlike the native path, which goes through the UI executor.
 */
package ir.tapsell.mediation.internal;

import android.app.Activity;

import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.flutter.MediatorFlutterBridge;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ShowRewardedAdGuard extends Lambda implements Function0 {

    public final String adId;

    public ShowRewardedAdGuard(String str) {
        super(0);
        this.adId = str;
    }

    @Override
    public final Object invoke() {
        AdType adType = AdType.REWARDED;
        String str = "Unable to show " + adType + " ad.";
        TapsellInternals internals = TapsellInternals.INSTANCE;
        MediatorComponent mediatorComponent = internals.getComponent(MediatorComponent.class);
        Activity activity = null;
        if (mediatorComponent == null) {
            ErrorLogger.log("Unable to obtain the Tapsell mediator component. This probably means that the Tapsell initialization has failed.", LogTag.T_TAPSELL(), str);
        }
        if (mediatorComponent != null) {
            String str2 = this.adId;
            String str3 = "Unable to show " + adType + " ad.";
            // The second lookup serves only to reach the bridge; the courier and forwarder come
            // from the first lookup's component.
            MediatorComponent mediatorComponent2 = internals.getComponent(MediatorComponent.class);
            if (mediatorComponent2 == null) {
                ErrorLogger.log("Unable to obtain the Tapsell mediator component. This probably means that the Tapsell initialization has failed.", LogTag.T_TAPSELL(), str3);
            }
            MediatorFlutterBridge mediatorFlutterBridge;
            Activity bridgeActivity;
            if (mediatorComponent2 != null && (mediatorFlutterBridge = mediatorComponent2.bridge()) != null
                    && (bridgeActivity = mediatorFlutterBridge.getActivity()) != null) {
                activity = bridgeActivity;
            } else {
                ErrorLogger.log("Activity instance is required", LogTag.T_TAPSELL(), str3);
            }
            if (activity != null) {
                ShowCourier showCourier = mediatorComponent.showCourier();
                RewardedAdStateForwarder rewardedAdStateForwarder = new RewardedAdStateForwarder(mediatorComponent, str2);

                showCourier.getClass();
                // A null ad id throws NullPointerException here, after the forwarder has been
                // created but before anything is dispatched.
                str2.getClass();
                showCourier.dispatch(str2, new RewardedShowAction(showCourier, str2, activity, rewardedAdStateForwarder));
            }
        }
        return Unit.INSTANCE;
    }
}
