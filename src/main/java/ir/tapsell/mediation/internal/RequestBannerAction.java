/*
 * Requests a banner ad for a placement on behalf of a Flutter call. It resolves the mediator
 * component and maps the integer banner type to a BannerSize. It then passes a
 * BannerRequestCallback, which wraps a FlutterResultListener, to the request courier. That
 * listener answers the Flutter result later. Without a component, it logs and answers the result
 * with an error at once.
 */
package ir.tapsell.mediation.internal;

import android.app.Activity;

import io.flutter.plugin.common.MethodChannel;

import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.ad.request.BannerSize;
import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.di.MediatorComponent;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.StringHelper;
import kotlin.jvm.functions.Function0;

public final class RequestBannerAction extends Lambda implements Function0 {
    public final int bannerType;
    public final String placementId;
    public final MethodChannel.Result result;

    public RequestBannerAction(String placementId, int bannerType, MethodChannel.Result result) {
        super(0);
        this.placementId = placementId;
        this.bannerType = bannerType;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        AdType adType = AdType.BANNER;
        adType.getClass();
        // The message is "Unable to request for " plus the AdType's string form, and it serves
        // both as the log text and as the Flutter error suffix.
        final String logMessage = "Unable to request for " + adType + " ad.";
        MediatorComponent mediatorComponent = TapsellInternals.INSTANCE.getComponent(MediatorComponent.class);
        // When the component is missing, it logs and answers the Flutter result with an error.
        if (mediatorComponent == null) {
            ErrorLogger.log("Unable to obtain the Tapsell mediator component. This probably means that the Tapsell initialization has failed.", LogTag.T_TAPSELL(), logMessage);
            this.result.error(FlutterError.REQUEST_AD_FAILED.getCode(), FlutterError.REQUEST_AD_FAILED.getMessage() + ": " + logMessage, null);
            mediatorComponent = null;
        }
        if (mediatorComponent != null) {
            String placementId_ = this.placementId;
            int bannerType_ = this.bannerType;
            MethodChannel.Result result_ = this.result;
            AdRequestDebouncer adRequestDebouncer = mediatorComponent.requestCourier();
            // The activity is taken from the component's bridge at invoke time and passed into the
            // callback.
            Activity activity = mediatorComponent.bridge().getActivity();
            BannerSize bannerSize = null;
            BannerSize.Companion.getClass();
            BannerSize[] values = BannerSize.values();

            // Linear search over BannerSize.values() for the entry whose getValue() equals the
            // received integer; the first match is kept.
            for (int i = 0, length = values.length; i < length; i++) {
                BannerSize s = values[i];
                if (s.getValue() == bannerType_) {
                    bannerSize = s;
                    break;
                }
            }

            if (bannerSize == null) {
                // An integer matching no size throws a TapsellException out of invoke(). The
                // Flutter result is not answered on this path, and no request is made.
                throw sneakyThrow(new TapsellException(StringHelper.concat(bannerType_, "Invalid value was received for banner type integer: ")));
            }
            FlutterResultListener flutterResultListener = new FlutterResultListener(result_);
            adRequestDebouncer.getClass();
            placementId_.getClass();
            // The callback receives the debouncer itself along with the placement, the resolved
            // size, the activity and the listener.
            adRequestDebouncer.request(placementId_, new BannerRequestCallback(adRequestDebouncer, placementId_, bannerSize, activity, flutterResultListener));
        }
        return Unit.INSTANCE;
    }

    // Throws the given exception without declaring it on invoke()
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave a method that declares none. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

}
