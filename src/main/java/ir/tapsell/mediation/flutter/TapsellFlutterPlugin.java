/*
 * Receives Flutter method calls and routes each by name to the matching static Tapsell call,
 * reading its arguments from the call. The request calls and setUserConsent pass the channel
 * result along. The show and destroy calls answer success(null) right after handing the call on.
 * Unknown names are answered with notImplemented. On construction the plugin registers the channel
 * and activity with the mediator component's bridge, and native code later emits events back to
 * Flutter through that bridge.
 */
package ir.tapsell.mediation.flutter;

import android.app.Activity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import ir.tapsell.mediation.FLutterConstants$LogTag;
import ir.tapsell.mediation.Tapsell;
import ir.tapsell.mediation.ad.request.BannerSize;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.flutter.utils.UtilsKt;
import ir.tapsell.mediation.internal.Position;

import kotlin.Unit;

public final class TapsellFlutterPlugin implements FlutterPlugin {

    /**
     * Registration happens immediately, so the mediator component must already be available when
     * the plugin is created; otherwise only an error is logged and the bridge keeps no channel.
     */
    public TapsellFlutterPlugin(final MethodChannel channel, final Activity activity) {
        this.register(channel, activity);
    }

    @Override
    public void onMethodCall(final MethodCall call, final MethodChannel.Result result) {
        // The Unit returned by onNativeMethodCall is discarded because the Flutter handler method
        // returns void.
        this.onNativeMethodCall(call, result);
    }

    // Returns null when a required argument is missing.
    @Override
    public Unit onNativeMethodCall(final MethodCall call, final MethodChannel.Result result) {
        String adId;
        String zoneId;
        // A null method name maps to the empty string, which matches no case and falls through to
        // notImplemented; a switch on a null String would throw NullPointerException.
        switch (call.method != null ? call.method : "") {
            case "requestInterstitialAd":
                // When argumentOrFail yields null, this method returns null without touching
                // result itself.
                zoneId = (String) UtilsKt.argumentOrFail(call, "zoneId", result);
                if (zoneId != null) {
                    // The result is handed on with the request and is not answered here.
                    Tapsell.requestInterstitialAd(zoneId, result);
                    return Unit.INSTANCE;
                }
                return null;
            case "showBannerAd":
                adId = (String) UtilsKt.argumentOrFail(call, "adId", result);
                if (adId != null) {
                    // Position is cast to Number rather than Integer, so any numeric type the
                    // channel delivers, such as a Long, is narrowed by intValue. Position.Top's
                    // value is the fallback, and a non-number value would throw
                    // ClassCastException.
                    Tapsell.showBannerAd(adId, ((Number) UtilsKt.argument(call, "position", Position.Top.getValue())).intValue());
                    result.success(null);
                    return Unit.INSTANCE;
                }
                return null;
            case "setUserConsent":
                // The consent value is cast to Boolean, and setUserConsent receives result, so
                // this method does not answer it.
                Boolean consent = (Boolean) UtilsKt.argumentOrFail(call, "consent", result);
                if (consent != null) {
                    Tapsell.setUserConsent(consent, result);
                    return Unit.INSTANCE;
                }
                return null;
            case "destroyNativeAd":
                adId = (String) UtilsKt.argumentOrFail(call, "adId", result);
                if (adId != null) {
                    Tapsell.destroyNativeAd(adId);
                    result.success(null);
                    return Unit.INSTANCE;
                }
                return null;
            case "requestRewardedAd":
                zoneId = (String) UtilsKt.argumentOrFail(call, "zoneId", result);
                if (zoneId != null) {
                    Tapsell.requestRewardedAd(zoneId, result);
                    return Unit.INSTANCE;
                }
                return null;
            case "requestMultipleNativeAds":
                zoneId = (String) UtilsKt.argumentOrFail(call, "zoneId", result);
                if (zoneId != null) {
                    // maximumCount falls back to 0, so a call that carries only zoneId requests
                    // with a count of 0.
                    Tapsell.requestMultipleNativeAds(zoneId, ((Number) UtilsKt.argument(call, "maximumCount", 0)).intValue(), result);
                    return Unit.INSTANCE;
                }
                return null;
            case "showInterstitialAd":
                adId = (String) UtilsKt.argumentOrFail(call, "adId", result);
                if (adId != null) {
                    // Show and destroy calls do not pass the result on, so it is answered here
                    // once the call is handed on.
                    Tapsell.showInterstitialAd(adId);
                    result.success(null);
                    return Unit.INSTANCE;
                }
                return null;
            case "destroyBannerAd":
                adId = (String) UtilsKt.argumentOrFail(call, "adId", result);
                if (adId != null) {
                    Tapsell.destroyBannerAd(adId);
                    result.success(null);
                    return Unit.INSTANCE;
                }
                return null;
            case "showRewardedAd":
                adId = (String) UtilsKt.argumentOrFail(call, "adId", result);
                if (adId != null) {
                    Tapsell.showRewardedAd(adId);
                    result.success(null);
                    return Unit.INSTANCE;
                }
                return null;
            case "requestNativeAd":
                zoneId = (String) UtilsKt.argumentOrFail(call, "zoneId", result);
                if (zoneId != null) {
                    Tapsell.requestNativeAd(zoneId, result);
                    return Unit.INSTANCE;
                }
                return null;
            case "showNativeAd":
                adId = (String) UtilsKt.argumentOrFail(call, "adId", result);
                if (adId != null) {
                    Tapsell.showNativeAd(adId);
                    result.success(null);
                    return Unit.INSTANCE;
                }
                return null;
            case "requestBannerAd":
                zoneId = (String) UtilsKt.argumentOrFail(call, "zoneId", result);
                if (zoneId != null) {
                    // bannerSize falls back to the value of BANNER_300_250 and is narrowed to int
                    // in the same way as position.
                    Tapsell.requestBannerAd(zoneId, ((Number) UtilsKt.argument(call, "bannerSize", BannerSize.BANNER_300_250.getValue())).intValue(), result);
                    return Unit.INSTANCE;
                }
                return null;
            default:
                // Any method name not listed above is reported to Flutter as not implemented.
                result.notImplemented();
                return Unit.INSTANCE;
        }

    }

    @Override
    public void register(final MethodChannel channel, final Activity activity) {
        // This stays null unless both the component and its bridge are found, and a null value
        // triggers the error log below.
        Unit registered = null;
        // A null component means none is available, which the log below reports as the mediator
        // component not being registered.
        MediatorComponent component = TapsellInternals.INSTANCE.getComponent(MediatorComponent.class);
        if (component != null) {
            MediatorFlutterBridge bridge = component.bridge();
            if (bridge != null) {
                bridge.register(channel, activity);
                registered = Unit.INSTANCE;
            }
        }
        if (registered == null) {
            Tlog.INSTANCE.error_2v_yJYw(FLutterConstants$LogTag.INSTANCE.getT_FLUTTER_cs9civ0(), "Unable to register Flutter bridge. Mediator component is not registered.");
        }
    }
}
