/*
 * Static entry points that check the arguments of Flutter method-channel calls and, when they
 * pass, wrap each call in an action or task object handed to ExecutorsKt.cpuExecutor. Request
 * methods take a MethodChannel.Result: a zone id rejected by ZoneIdValidator is logged and
 * answered at once with an invalid-argument error, otherwise the result travels inside the action.
 * Show and destroy methods only require a non-null ad id and, having no result to answer, just log
 * a null one. setUserConsent forwards its value with no check.
 */
package ir.tapsell.mediation;

import android.util.Log;

import io.flutter.plugin.common.MethodChannel;

import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.core.validator.ZoneIdValidator;
import ir.tapsell.mediation.internal.FlutterError;
import ir.tapsell.mediation.internal.DestroyBannerAction;
import ir.tapsell.mediation.internal.DestroyNativeAdAction;
import ir.tapsell.mediation.internal.NativeAdShowGuard;
import ir.tapsell.mediation.internal.RequestBannerAction;
import ir.tapsell.mediation.internal.RequestInterstitialAction;
import ir.tapsell.mediation.internal.RequestNativeAction;
import ir.tapsell.mediation.internal.RequestNativeAdsAction;
import ir.tapsell.mediation.internal.RequestRewardedAction;
import ir.tapsell.mediation.internal.SetUserConsentAction;
import ir.tapsell.mediation.internal.ShowBannerTask;
import ir.tapsell.mediation.internal.ShowInterstitialTask;
import ir.tapsell.mediation.internal.ShowRewardedAdGuard;

public class Tapsell {

    /**
     * No check beyond null is made here, so an empty or unknown id is passed on as it is.
     */
    public static void destroyBannerAd(String adId) {
        if (adId != null) {
            ExecutorsKt.cpuExecutor(
                    new DestroyBannerAction(adId)
            );
        } else {
            // With no result to answer, a null id only produces an error log line and the call
            // ends.
            logInvalidParameters("banner ad destroy");
        }
    }

    public static void destroyNativeAd(String adId) {
        if (adId != null) {
            ExecutorsKt.cpuExecutor(
                    new DestroyNativeAdAction(adId)
            );
        } else {
            logInvalidParameters("native ad destroy");
        }
    }

    /**
     * Invalid zone ids are logged and dropped, and result is answered with an error, so a Dart
     * caller awaiting this request still gets a reply.
     */
    public static void requestBannerAd(String zoneId, int width, MethodChannel.Result result) {
        // isZoneIdValid logs its own error, so a rejected zone id yields two error log lines, that
        // one and the one from logInvalidParameters below.
        if (isZoneIdValid(zoneId)) {
            ExecutorsKt.cpuExecutor(
                    new RequestBannerAction(zoneId, width, result)
            );
        } else {
            logInvalidParameters("banner ad request");
            replyInvalidParameters(result, "zoneId");
        }
    }

    public static void requestInterstitialAd(String zoneId, MethodChannel.Result result) {
        if (isZoneIdValid(zoneId)) {
            ExecutorsKt.cpuExecutor(
                    new RequestInterstitialAction(zoneId, result)
            );
        } else {
            logInvalidParameters("interstitial ad request");
            replyInvalidParameters(result, "zoneId");
        }
    }

    public static void requestMultipleNativeAds(String zoneId, int adCount, MethodChannel.Result result) {
        // Both conditions must hold, e.g. adCount 1 is rejected even with a valid zone id while
        // adCount 2 goes on; because && short-circuits, a bad zone id skips the count check.
        if (isZoneIdValid(zoneId) && adCount > 1) {
            ExecutorsKt.cpuExecutor(
                    new RequestNativeAdsAction(zoneId, adCount, result)
            );
        } else {
            logInvalidParameters("multiple native ads request");
            // Both argument names are reported because this branch cannot tell which of the two
            // checks failed.
            replyInvalidParameters(result, "zoneId, maximumCount");
        }
    }

    public static void requestNativeAd(String zoneId, MethodChannel.Result result) {
        if (isZoneIdValid(zoneId)) {
            ExecutorsKt.cpuExecutor(
                    new RequestNativeAction(zoneId, result)
            );
        } else {
            logInvalidParameters("native ad request");
            replyInvalidParameters(result, "zoneId");
        }
    }

    public static void requestRewardedAd(String zoneId, MethodChannel.Result result) {
        if (isZoneIdValid(zoneId)) {
            ExecutorsKt.cpuExecutor(
                    new RequestRewardedAction(zoneId, result)
            );
        } else {
            logInvalidParameters("rewarded ad request");
            replyInvalidParameters(result, "zoneId");
        }
    }

    /**
     * A boolean needs no validation, so every call reaches the executor and the result is handed
     * on with the action.
     */
    public static void setUserConsent(boolean consent, MethodChannel.Result result) {
        ExecutorsKt.cpuExecutor(
                new SetUserConsentAction(consent, result)
        );
    }

    /**
     * gravity is passed through unchecked, and ShowBannerTask takes it before the ad id, the
     * reverse of this method's parameter order.
     */
    public static void showBannerAd(String adId, int gravity) {
        if (adId != null) {
            ExecutorsKt.cpuExecutor(
                    new ShowBannerTask(gravity, adId));
        } else {
            logInvalidParameters("banner ad show");
        }
    }

    public static void showInterstitialAd(String adId) {
        if (adId != null) {
            ExecutorsKt.cpuExecutor(
                    new ShowInterstitialTask(adId));
        } else {
            logInvalidParameters("interstitial ad show");
        }
    }

    public static void showNativeAd(String adId) {
        if (adId != null) {
            ExecutorsKt.cpuExecutor(
                    new NativeAdShowGuard(adId)
            );
        } else {
            logInvalidParameters("native ad show");
        }
    }

    public static void showRewardedAd(String adId) {
        if (adId != null) {
            ExecutorsKt.cpuExecutor(
                    new ShowRewardedAdGuard(adId));
        } else {
            logInvalidParameters("rewarded ad show");
        }
    }

    /**
     * Logs the rejected zone id itself in the message, so a null id appears as the text null.
     */
    public static boolean isZoneIdValid(String zoneId) {
        if (!ZoneIdValidator.isValid(zoneId)) {
            Log.e(LogTag.T_TAPSELL(), "Invalid Zone Id were received for " + zoneId);
            return false;
        }
        return true;
    }

    /**
     * adRole is spliced into the sentence, e.g. "banner ad request" gives "Invalid parameters were
     * received for banner ad request api. The call will be ignored."
     */
    public static void logInvalidParameters(String adRole) {
        Log.e(LogTag.T_TAPSELL(), "Invalid parameters were received for " + adRole + " api. The call will be ignored.");
    }

    /**
     * Answers a dropped request with the invalid-argument error that a missing argument gets, so
     * the awaiting Dart call completes.
     */
    private static void replyInvalidParameters(MethodChannel.Result result, String arguments) {
        // The message is the shared INVALID_ARGUMENT message plus the argument names, e.g.
        // "zoneId" appends ": zoneId"; no details object is sent.
        result.error(FlutterError.INVALID_ARGUMENT.getCode(), FlutterError.INVALID_ARGUMENT.getMessage() + ": " + arguments, null);
    }
}
