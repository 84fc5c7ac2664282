/*
 * Starts a banner show. It looks up the mediator component, then the activity held by the
 * component's Flutter bridge, and logs an error and stops if either is missing. When both exist,
 * it queues a BannerContainerTask on the UI executor with the activity, position and ad id. The
 * component is looked up twice, once to decide whether to go on and once to reach the bridge; the
 * container task receives the first lookup's component.
 */
package ir.tapsell.mediation.internal;

import android.app.Activity;

import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.flutter.MediatorFlutterBridge;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ShowBannerTask extends Lambda implements Function0 {
    public final int position;
    public final String adId;

    public ShowBannerTask(int i, String str) {
        super(0);
        this.position = i;
        this.adId = str;
    }

    @Override // unnamed.ru0
    public final Object invoke() {
        AdType adType = AdType.BANNER;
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
            int i = this.position;
            String str2 = this.adId;
            AdType adType2 = AdType.BANNER;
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
                // View work moves to the UI executor because BannerContainerTask creates and adds
                // a view. The position is checked only there, so an invalid integer gets past this
                // task.
                ExecutorsKt.uiExecutor(new BannerContainerTask(activity, i, mediatorComponent, str2));
            }
        }
        return Unit.INSTANCE;
    }
}
