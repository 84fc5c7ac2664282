/*
 * Requests several native ads for one placement on behalf of Flutter. It resolves the mediator
 * component and takes the request courier and the current activity. It hands these, with the
 * wanted count and a FlutterResultListener, to a MultiNativeRequestCallback. The listener answers
 * the Flutter result with the outcome. With no component, it logs a fixed message about multiple
 * native ads and answers the result with an error at once.
 */
package ir.tapsell.mediation.internal;

import android.app.Activity;

import io.flutter.plugin.common.MethodChannel;

import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.di.MediatorComponent;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RequestNativeAdsAction extends Lambda implements Function0 {
    public final int adCount;
    public final String placementId;
    public final MethodChannel.Result result;

    public RequestNativeAdsAction(String placementId, int adCount, MethodChannel.Result result) {
        super(0);
        this.placementId = placementId;
        this.adCount = adCount;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        MediatorComponent mediatorComponent = TapsellInternals.INSTANCE.getComponent(MediatorComponent.class);
        // When the component is missing, it logs and answers the Flutter result with an error.
        if (mediatorComponent == null) {
            ErrorLogger.log("Unable to obtain the Tapsell mediator component. This probably means that the Tapsell initialization has failed.", LogTag.T_TAPSELL(), "Unable to request for multiple native ads.");
            // The error text is fixed here, unlike the single-ad actions, which build it from an
            // AdType.
            this.result.error(FlutterError.REQUEST_AD_FAILED.getCode(), FlutterError.REQUEST_AD_FAILED.getMessage() + ": Unable to request for multiple native ads.", null);
            mediatorComponent = null;
        }
        if (mediatorComponent != null) {
            String placementId_ = this.placementId;
            // The count is forwarded unchanged and is not validated here, so a zero or negative
            // count reaches the callback as is.
            int adCount_ = this.adCount;
            MethodChannel.Result result_ = this.result;
            AdRequestDebouncer adRequestDebouncer = mediatorComponent.requestCourier();
            Activity activity = mediatorComponent.bridge().getActivity();
            FlutterResultListener flutterResultListener = new FlutterResultListener(result_);
            adRequestDebouncer.getClass();
            placementId_.getClass();
            // The debouncer appears both as the receiver and inside the callback, with adCount as
            // the last argument.
            adRequestDebouncer.request(placementId_, new MultiNativeRequestCallback(adRequestDebouncer, placementId_, activity, flutterResultListener, adCount_));
        }
        return Unit.INSTANCE;
    }
}
