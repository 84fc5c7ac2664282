/*
 * Starts an interstitial show. It looks up the mediator component, then the activity held by the
 * component's Flutter bridge, and logs an error and stops if either is missing. When both exist,
 * it asks the show courier to show the ad, passing an InterstitialShowAction and a listener that
 * relays later events to Flutter. The component is looked up twice, and the first lookup's
 * component supplies the courier and the listener.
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

public final class ShowInterstitialTask extends Lambda implements Function0 {
    public final String adId;

    public ShowInterstitialTask(String str) {
        super(0);
        this.adId = str;
    }

    @Override // unnamed.ru0
    public final Object invoke() {
        AdType adType = AdType.INTERSTITIAL;
        adType.getClass();
        // Context text for the error logs, built from AdType's toString.
        String str = "Unable to show " + adType + " ad.";
        TapsellInternals tapsellInternals = TapsellInternals.INSTANCE;
        MediatorComponent mediatorComponent = tapsellInternals.getComponent(MediatorComponent.class);
        if (mediatorComponent == null) {
            // A missing component is logged, and the task then returns Unit without further work.
            ErrorLogger.logError("Unable to obtain the Tapsell mediator component. This probably means that the Tapsell initialization has failed.", LogTag.T_TAPSELL(), str);
            mediatorComponent = null;
        }
        if (mediatorComponent != null) {
            String str2 = this.adId;
            AdType adType2 = AdType.INTERSTITIAL;
            adType2.getClass();
            String str3 = "Unable to show " + adType2 + " ad.";
            MediatorComponent mediatorComponent2 = tapsellInternals.getComponent(MediatorComponent.class);
            if (mediatorComponent2 == null) {
                ErrorLogger.logError("Unable to obtain the Tapsell mediator component. This probably means that the Tapsell initialization has failed.", LogTag.T_TAPSELL(), str3);
                mediatorComponent2 = null;
            }
            Activity activity = null;
            MediatorFlutterBridge bridge;
            Activity bridgeActivity;
            // Evaluation stops at the first null among component, bridge and bridge activity. A
            // null at any of these steps leads to the single Activity instance is required log.
            if (mediatorComponent2 != null && (bridge = mediatorComponent2.bridge()) != null
                    && (bridgeActivity = bridge.getActivity()) != null) {
                activity = bridgeActivity;
            } else {
                ErrorLogger.logError("Activity instance is required", LogTag.T_TAPSELL(), str3);
            }
            if (activity != null) {
                // The show request is made directly from this task, with no hop to the UI
                // executor, unlike the banner path.
                ShowCourier showCourier = mediatorComponent.showCourier();
                InterstitialAdStateListener interstitialAdStateListener = new InterstitialAdStateListener(mediatorComponent, str2);
                // getClass on the courier and the id throws NullPointerException if either is
                // null, before requestShow is reached.
                showCourier.getClass();
                str2.getClass();
                // InterstitialShowAction receives the courier, id, activity and listener, so later
                // events are tagged with this ad id.
                showCourier.requestShow(str2, new InterstitialShowAction(showCourier, str2, activity, interstitialAdStateListener));
            }
        }
        return Unit.INSTANCE;
    }
}
