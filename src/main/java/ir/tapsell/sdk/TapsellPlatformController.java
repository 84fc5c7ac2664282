/*
 * Static entry point for starting the SDK, requesting ads and showing them. The start methods
 * store the Application and run one-time setup that is guarded by the initialized flag. Ad
 * requests and URL building refuse to work until that flag is set. Showing looks up a cached ad,
 * checks its expiry and shown state, and marks it. It then launches the ad activity on the main
 * thread, with the show options passed as intent extras. Validation failures are logged and passed
 * to the listener.
 */
package ir.tapsell.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ir.tapsell.sdk.advertiser.TapsellAdActivity;
import ir.tapsell.sdk.advertiser.TapsellShowListenerManager;
import ir.tapsell.sdk.core.TapsellAdvertisingIdProvider;
import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.SdkPlatformEnum;
import ir.tapsell.sdk.models.platform.Platform;
import ir.tapsell.sdk.models.platform.PlatformHelper;
import ir.tapsell.sdk.models.responseModels.DefaultErrorModel;
import ir.tapsell.sdk.models.responseModels.SdkConfigurationResponseModel;
import ir.tapsell.sdk.network.ResponseWithErrorHandling;
import ir.tapsell.sdk.network.remote.WebServices;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.HashMap;

import retrofit2.Call;

import unnamed.AdIdCallback;
import unnamed.SdkInitTask;
import unnamed.ShowAdTask;

public abstract class TapsellPlatformController {
    /**
     * Set only in startSdkInternal and never reset in this class. It gates buildAdUrl and
     * requestAdWithParams, and it also gates the refresh in setDebugMode.
     */
    public static boolean initialized = false;
    public static boolean debugMode = false;
    /**
     * Overwritten on every start call, even once the SDK is already initialized.
     */
    public static String sdkToken;
    private static TapsellIabManager iabAdapter;
    /**
     * Stored by both start methods. getApplication and initIab read it, so it stays null until a
     * start call succeeds.
     */
    private static Application sdkApplication;

    public static void initAdvertisingId(Application context, String sdkVersion) {
        requestAdvertisingId(context, sdkVersion);
    }

    public static void initSdk(Application context, String sdkVersion) {
        initSdkCore(context, sdkVersion);
    }

    public static String getSdkVersion() {
        return "4.9.16";
    }

    /**
     * When no configuration is cached yet, this only triggers a fetch. The fetch callback later
     * installs the IAB manager. The manager is built from sdkApplication, not from the context
     * passed in.
     */
    private static void initIab(Context context) {
        SdkConfigurationResponseModel config = BillingUtils.getConfig();
        if (config == null) {
            fetchSdkConfig(context, DataProvider.getInstance().getSessionSecret());
        } else if (config.isIabEnabled()) {
            iabAdapter = new TapsellIabManager(sdkApplication);
        }
    }

    private static void requestAdvertisingId(Application context, String sdkVersion) {
        TapsellAdvertisingIdProvider.request(
                context.getApplicationContext(),
                new AdIdCallback(context, sdkVersion, 29));
    }

    /**
     * The advertising id is loaded and fetched before AdIdManager is initialized.
     * BillingUtils.init runs last, after initIab. The fetch callback also calls it again once a
     * configuration arrives.
     */
    private static void initSdkCore(Application context, String sdkVersion) {
        TapsellAdvertisingIdProvider.load(context.getApplicationContext());
        TapsellAdvertisingIdProvider.fetch(context.getApplicationContext());
        AdIdManager.getInstance().init(sdkVersion, context);
        DataProvider.getInstance().collectUserExtraInfo();
        initIab(context);
        TapsellLogger.info(false, "TapsellPlatformController", "Tapsell SDK v. " + getSdkVersion() + " initialized successfully.");
        BillingUtils.init();
    }

    /**
     * On success the response is saved and the cache cleared, then the location flag is applied.
     * After that, billing is re-initialized, and an IAB manager is installed only when the
     * response enables it. Failures and error responses do nothing, so iabAdapter stays as it was.
     */
    private static void fetchSdkConfig(Context context, String sessionId) {
        WebServices.getSdkConfig(sessionId, context, new ResponseWithErrorHandling<SdkConfigurationResponseModel, DefaultErrorModel>() {
            @Override
            public void onSuccess(Call<SdkConfigurationResponseModel> call, SdkConfigurationResponseModel response) {
                AdIdManager.getInstance().saveConfig(response, context);
                AdIdManager.getInstance().clearCache();
                AdIdManager.getInstance().setLocationDisabled(response.getDisableLocation(), context);
                BillingUtils.init();
                if (response.isIabEnabled()) {
                    setIabAdapter(new TapsellIabManager(getApplication()));
                }
            }

            @Override
            public void onFailure(Call<SdkConfigurationResponseModel> call, Throwable t) {
            }

            @Override
            public void onError(Call<SdkConfigurationResponseModel> call, DefaultErrorModel errorModel) {
            }
        });
    }

    public static TapsellIabManager setIabAdapter(TapsellIabManager iab) {
        iabAdapter = iab;
        return iab;
    }

    /**
     * Returns null and logs a message when the SDK is not initialized or the extra parameters
     * exceed the validator's limits. On success it also sets the global platform as a side effect.
     */
    public static String buildAdUrl(String baseUrl, SdkPlatformEnum sdkPlatformEnum, Platform platform, HashMap<String, String> ext) {
        String msg;
        if (!initialized) {
            msg = "Tapsell must be initialized before requesting ad";
        } else {
            if (ParamValidator.getInstance().isWithinLimits(ext)) {
                PlatformHelper.getInstance().setPlatform(platform);
                String url = ApiUrls.getUrl(baseUrl);
                try {
                    // If encoding fails, the error is logged and the base URL is returned without
                    // any query.
                    url = url + BillingUtils.buildQuery(RequestParamsBuilder.build(sdkPlatformEnum, ext));
                } catch (UnsupportedEncodingException e) {
                    TapsellLogger.error("TapsellPlatformController", e.getMessage(), e);
                }
                return url;
            }
            msg = "ExtraParams is not valid.";
        }
        TapsellLogger.error(msg);
        return null;
    }

    /**
     * The stack trace is recorded on every call, even when setup was skipped because the SDK was
     * already initialized.
     */
    public static void startSdk(Application context, String appKey, String platform) {
        if (context.getApplicationContext() == null) {
            TapsellLogger.error("Context is Null");
            return;
        }
        sdkApplication = context;
        startSdkInternal(context, appKey, platform);
        logStackTrace(Thread.currentThread().getStackTrace());
    }

    /**
     * This variant passes sessionId as the token and records the message after the start.
     */
    public static void startSdkWithMessage(Application context, String appId, String sessionId, String message) {
        if (context == null) {
            TapsellLogger.error("Context is Null");
            return;
        }
        sdkApplication = context;
        startSdkInternal(context, appId, sessionId);
        recordMessage(message);
    }

    public static void configureTracking(Context context, boolean trackingEnabled) {
        AdIdManager.getInstance().setup(context.getApplicationContext());
        AdIdManager.getInstance().setTracking(context, trackingEnabled);
        // The same flag that turns tracking on or off also drives the logger's debug output.
        TapsellLogger.setDebugEnabled(trackingEnabled);
    }

    /**
     * Before initialization, the flag is only stored. The refresh happens only once the SDK has
     * started.
     */
    public static void setDebugMode(boolean enabled) {
        debugMode = enabled;
        if (initialized) {
            DataProvider.getInstance().refresh();
        }
    }

    public static void setUserIdentifier(String userId) {
        AdIdManager.getInstance().setUserId(userId);
    }

    private static void startSdkInternal(Application context, String appId, String sessionId) {
        sdkToken = sessionId;
        // The token is assigned before this guard, so repeat calls still update it. The setup
        // below runs only once.
        if (initialized) {
            return;
        }
        SentryManager.getInstance().init(context);
        AdIdManager.getInstance().setup(context);
        DataProvider.init(context, appId);
        // The flag becomes true before the background SdkInitTask is queued. Callers can therefore
        // pass the initialized checks before that task has finished.
        initialized = true;
        ExecutorHolder.runInBackground(new SdkInitTask(context, 25, appId));
    }

    private static void recordMessage(String msg) {
        CrashReporter.getInstance().record(msg);
    }

    private static void logStackTrace(StackTraceElement[] stackTrace) {
        CrashReporter.getInstance().recordStack(stackTrace);
    }

    public static Application getApplication() {
        return sdkApplication;
    }

    public static boolean canUseSdk(Context context) {
        return AdIdManager.getInstance().isEnabled(context);
    }

    /**
     * An ad with no expiration is always valid. An ad with an expiration but no cache time is
     * never valid. Otherwise the ad is valid while cache time plus expiration is at least the
     * current time. For example, 1000 plus 500 is valid up to a clock of 1500.
     */
    public static boolean isAdValid(TapsellAd ad) {
        if (ad == null || ad.getAdSuggestion() == null) {
            return false;
        }
        if (ad.getAdSuggestion().getExpirationTimeInMillis() == null) {
            return true;
        }
        if (ad.getCacheTime() == null) {
            return false;
        }
        return ad.getCacheTime() + ad.getAdSuggestion().getExpirationTimeInMillis() >= Calendar.getInstance().getTimeInMillis();
    }

    public static void requestAd(Context context, String zoneId, TapsellAdRequestOptions requestOptions, TapsellAdRequestListener requestListener) {
        requestAdWithParams(context, zoneId, null, requestOptions, requestListener);
    }

    /**
     * The checks run in order: initialized, then context, then an empty session secret, which is
     * reported as uninitialized, then zone id, then parameter limits. The first failure is logged
     * and passed to the listener synchronously, on the caller's thread.
     */
    public static void requestAdWithParams(final Context context, final String zoneId, final HashMap<String, String> requestParams, final TapsellAdRequestOptions requestOptions, final TapsellAdRequestListener requestListener) {
        String errorMsg;
        if (!initialized) {
            errorMsg = "Tapsell must be initialized before requesting ad";
        } else if (context == null) {
            errorMsg = "context is null";
        } else if (DataProvider.getInstance().getSessionSecret().isEmpty()) {
            errorMsg = "Tapsell must be initialized before requesting ad";
        } else if (zoneId == null || zoneId.isEmpty()) {
            errorMsg = "zoneId is invalid.";
        } else {
            if (ParamValidator.getInstance().isWithinLimits(requestParams)) {
                ExecutorHolder.runInBackground(new Runnable() {
                    @Override
                    public void run() {
                        // Null options fall back to a fresh default TapsellAdRequestOptions.
                        // Platform, cache type and SDK platform then come from that default.
                        TapsellAdRequestOptions options = requestOptions;
                        if (options == null) {
                            options = new TapsellAdRequestOptions();
                        }
                        PlatformHelper.getInstance().setPlatform(options.getDevPlatform());
                        AdRequest request = new AdRequest.Builder()
                                .setListener(requestListener)
                                .setZoneId(zoneId)
                                .setAdType(AdTypeEnum.DIRECT_AD)
                                .setCacheType(options.getCacheType())
                                .setSdkPlatform(options.getSdkPlatform())
                                .setExtraParams(requestParams)
                                .build();
                        AdRepository.getInstance(context).requestAd(request, 1);
                    }
                });
                return;
            }
            errorMsg = "ExtraParams is not valid.";
        }
        TapsellLogger.error(errorMsg);
        if (requestListener != null) {
            requestListener.onError(errorMsg);
        }
    }

    public static void showAd(final Context context, final String zoneId, final String adId, final TapsellAdShowListener showListener, final TapsellShowOptions options) {
        showAdInternal(context, zoneId, adId, showListener, options);
    }

    /**
     * The ad is looked up on the caller's thread. It is rejected when it is missing or expired,
     * when isDoingReported is already true, or when it has no supported creative. The options must
     * be non-null on the success path, because they are read without a check.
     */
    private static void showAdInternal(final Context context, final String zoneId, final String adId, final TapsellAdShowListener showListener, final TapsellShowOptions options) {
        String errorMsg;
        TapsellAd ad = (TapsellAd) AdRepository.getInstance(context).getAd(zoneId, adId, 1);
        if (!isAdValid(ad)) {
            errorMsg = "Ad is Expired/Invalid.";
        } else if (ad.getAdSuggestion().isDoingReported()) {
            errorMsg = "Ad is already shown.";
        } else if (ad.getAdSuggestion().getCreative() == null || !ad.getAdSuggestion().getCreative().isSupported()) {
            errorMsg = "This type of ad is not supported with this version of sdk.";
        } else {
            // The suggestion is marked through reportAdIsDoing before the activity launches.
            ad.getAdSuggestion().reportAdIsDoing(context);
            // The listener is subscribed under the suggestion id before notifyAdOpened runs. That
            // way it is registered when the open is announced.
            TapsellShowListenerManager.getInstance().subscribeAdShowCallbacks(ad.getAdSuggestion().getSuggestionId().toString(), showListener);
            TapsellLogger.info(false, "TapsellPlatformController", "Showing Ad");
            TapsellShowListenerManager.getInstance().notifyAdOpened(ad);
            final Intent adIntent = new Intent(context, TapsellAdActivity.class);
            adIntent.putExtra("ROTATION_MODE", options.getRotationMode());
            adIntent.putExtra("IMMERSIVE_MODE", options.isImmersiveMode());
            adIntent.putExtra("BACK_DISABLED", options.isBackDisabled());
            adIntent.putExtra("VIDEO_BANNER_DEVICE_BACK_BUTTON", options.isVideoBannerDeviceBackButton());
            adIntent.putExtra("VIDEO_BANNER_DEVICE_BACK_BUTTON_START_DURATION", options.getVideoBannerDeviceBackButtonStartDuration());
            adIntent.putExtra("SHOW_DIALOG", options.isShowDialog());
            // Each optional dialog and toast setting is added only when set. The activity then
            // sees a missing extra rather than a null one.
            if (options.getWarnBackPressedDialogTitle() != null) {
                adIntent.putExtra("BACK_DIAlOG_TITLE", options.getWarnBackPressedDialogTitle());
            }
            if (options.getWarnBackPressedDialogTitleTextColor() != null) {
                adIntent.putExtra("BACK_DIAlOG_TITLE_TEXT_COLOR", options.getWarnBackPressedDialogTitleTextColor());
            }
            if (options.getWarnBackPressedDialogMessage() != null) {
                adIntent.putExtra("BACK_DIAlOG_MESSAGE", options.getWarnBackPressedDialogMessage());
            }
            if (options.getWarnBackPressedDialogMessageTextColor() != null) {
                adIntent.putExtra("BACK_DIAlOG_MESSAGE_TEXT_COLOR", options.getWarnBackPressedDialogMessageTextColor());
            }
            if (options.getWarnBackPressedDialogPositiveButtonText() != null) {
                adIntent.putExtra("BACK_DIAlOG_BTN_POSITIVE_TEXT", options.getWarnBackPressedDialogPositiveButtonText());
            }
            if (options.getWarnBackPressedDialogNegativeButtonText() != null) {
                adIntent.putExtra("BACK_DIAlOG_BTN_NEGATIVE_TEXT", options.getWarnBackPressedDialogNegativeButtonText());
            }
            if (options.getWarnBackPressedDialogPositiveButtonBackgroundResId() != null) {
                adIntent.putExtra("BACK_DIAlOG_BTN_POSITIVE_BACKGROUND_RES_ID", options.getWarnBackPressedDialogPositiveButtonBackgroundResId());
            }
            if (options.getWarnBackPressedDialogNegativeButtonBackgroundResId() != null) {
                adIntent.putExtra("BACK_DIAlOG_BTN_NEGATIVE_BACKGROUND_RES_ID", options.getWarnBackPressedDialogNegativeButtonBackgroundResId());
            }
            if (options.getWarnBackPressedDialogPositiveButtonTextColor() != null) {
                adIntent.putExtra("BACK_DIAlOG_BTN_POSITIVE_TEXT_COLOR", options.getWarnBackPressedDialogPositiveButtonTextColor());
            }
            if (options.getWarnBackPressedDialogNegativeButtonTextColor() != null) {
                adIntent.putExtra("BACK_DIAlOG_BTN_NEGATIVE_TEXT_COLOR", options.getWarnBackPressedDialogNegativeButtonTextColor());
            }
            if (options.getWarnBackPressedDialogBackgroundResId() != null) {
                adIntent.putExtra("BACK_DIAlOG_BACKGROUND_RES_ID", options.getWarnBackPressedDialogBackgroundResId());
            }
            if (options.getBackDisabledToastMessage() != null) {
                adIntent.putExtra("BACK_DISABLED_TOAST_MESSAGE", options.getBackDisabledToastMessage());
            }
            // The zone and ad ids let the activity look up the same cached ad.
            adIntent.putExtra("ZONE_ID", zoneId);
            adIntent.putExtra("AD_ID", adId);
            adIntent.putExtra("LOAD_STATE", 1);
            // The launch is posted to the main looper, whatever thread this method runs on.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (context instanceof Activity) {
                        context.startActivity(adIntent);
                        return;
                    }
                    // Only a context that is not an Activity gets this flag before the start call.
                    adIntent.setFlags(268435456);
                    context.startActivity(adIntent);
                }
            });
            return;
        }
        TapsellLogger.error("TapsellPlatformController", errorMsg);
        // Unlike the validation errors in requestAdWithParams, show errors reach the listener on
        // the main thread. A null listener is skipped.
        ExecutorHolder.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (showListener != null) {
                    showListener.onError(errorMsg);
                }
            }
        });
    }

    /**
     * A null context is reported right away on the caller's thread. Otherwise the show runs in the
     * background through ShowAdTask. Note that this method takes options before the listener,
     * which is the reverse of showAd.
     */
    public static void showAdSafely(final Context context, final String zoneId, final String adId, final TapsellShowOptions options, final TapsellAdShowListener listener) {
        if (context == null) {
            TapsellLogger.error("TapsellPlatformController", "Context is null.");
            if (listener != null) {
                listener.onError("Context is null.");
            }
            return;
        }
        ExecutorHolder.runInBackground(new ShowAdTask((Object) context, zoneId, (Object) adId, (Object) listener, (Object) options, 4));
    }
}
