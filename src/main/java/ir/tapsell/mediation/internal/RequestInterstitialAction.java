/*
 * Requests an interstitial ad for a placement when invoked from Flutter. It looks up the mediator
 * component and takes the request courier and the bridge's current activity. It then calls request
 * with an InterstitialRequestCallback that carries a FlutterResultListener. That listener answers
 * the Flutter result once the request outcome arrives. Without a component, the call is logged and
 * answered with an error.
 */
package ir.tapsell.mediation.internal;

import android.app.Activity;

import io.flutter.plugin.common.MethodChannel;

import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.di.MediatorComponent;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RequestInterstitialAction extends Lambda implements Function0 {
    public final String placementId;
    public final MethodChannel.Result result;

    public RequestInterstitialAction(String placementId, MethodChannel.Result result) {
        super(0);
        this.placementId = placementId;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        AdType adType = AdType.INTERSTITIAL;
        adType.getClass();
        // The same text goes to the log and follows the REQUEST_AD_FAILED message in the Flutter
        // error.
        final String logMessage = "Unable to request for " + adType + " ad.";
        MediatorComponent mediatorComponent = TapsellInternals.INSTANCE.getComponent(MediatorComponent.class);
        // When the component is missing, it logs and answers the Flutter result with an error.
        if (mediatorComponent == null) {
            ErrorLogger.log("Unable to obtain the Tapsell mediator component. This probably means that the Tapsell initialization has failed.", LogTag.T_TAPSELL(), logMessage);
            // Here the result is answered at once, so the Flutter call does not wait for a
            // listener that will never be made.
            this.result.error(FlutterError.REQUEST_AD_FAILED.getCode(), FlutterError.REQUEST_AD_FAILED.getMessage() + ": " + logMessage, null);
            mediatorComponent = null;
        }
        if (mediatorComponent != null) {
            String placementId_ = this.placementId;
            MethodChannel.Result result_ = this.result;
            AdRequestDebouncer adRequestDebouncer = mediatorComponent.requestCourier();
            // The activity is read at invoke time from the bridge, not captured when the action is
            // built.
            Activity activity = mediatorComponent.bridge().getActivity();
            FlutterResultListener flutterResultListener = new FlutterResultListener(result_);
            adRequestDebouncer.getClass();
            placementId_.getClass();
            // The debouncer is passed both as the receiver of request and inside the callback.
            adRequestDebouncer.request(placementId_, new InterstitialRequestCallback(adRequestDebouncer, placementId_, activity, flutterResultListener));
        }
        return Unit.INSTANCE;
    }
}
