/*
 * Entry point for showing a native ad from Flutter. It looks up the mediator component from
 * TapsellInternals and, if none is available, logs an error and stops; it then fetches the
 * component again, takes the activity from its Flutter bridge and logs "Activity instance is
 * required" if the bridge or activity is missing. Only when an activity is found does it queue a
 * CreateNativeAdViewTask on the UI executor, which builds the view and passes the show on.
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

public final class NativeAdShowGuard extends Lambda implements Function0 {

    public final String adId;

    public NativeAdShowGuard(String str) {
        super(0);
        this.adId = str;
    }

    @Override
    public final Object invoke() {
        AdType adType = AdType.NATIVE;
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
            // The component is fetched a second time only to reach the bridge; the view task still
            // receives the component from the first lookup.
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
            // Without an activity nothing is queued, and the logged error is the only trace of
            // this request.
            if (activity != null) {
                ExecutorsKt.uiExecutor(new CreateNativeAdViewTask(activity, mediatorComponent, str2));
            }
        }
        return Unit.INSTANCE;
    }
}
