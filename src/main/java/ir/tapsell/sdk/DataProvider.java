/*
 * Process-wide holder for a UserExtraInfo snapshot of device, app, screen, network and
 * ad-identifier data, with getters that read from it. initialize must run first to create the
 * singleton, and collectUserExtraInfo or refresh must run to build the snapshot. Until then most
 * getters return 0, "" or false. Collection gates ad identifiers, telephony data, the Android ID
 * and startup work on the stored GDPR consent, and flags non-personalised ads when consent is
 * absent. getUserExtraInfo also copies the current banner serve URL into the snapshot on each
 * call.
 */
package ir.tapsell.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import ir.tapsell.sdk.models.requestModels.userExtraInfo.UserExtraInfo;

public class DataProvider {

    private final Context context;
    private final String appToken;
    /**
     * Set only by initialize; the first call wins.
     */
    private static DataProvider instance;

    private UserExtraInfo userExtraInfo;
    private String userAgent;

    private DataProvider(Context context, String appToken) {
        this.context = context;
        this.appToken = appToken;
    }

    /**
     * Reads this app's own PackageInfo; if the lookup fails, the error is logged and both version
     * fields are left unset.
     */
    private void fillAppVersion(UserExtraInfo userExtraInfo) {
        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            userExtraInfo.setAppVersionName(info.versionName);
            userExtraInfo.setAppVersionCode(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            TapsellLog.error("DataProvider", e.getMessage(), e);
        }
    }

    /**
     * Runs on every getUserExtraInfo call, so the snapshot picks up the latest banner serve URL
     * each time it is read.
     */
    private void ensureInfoLoaded() {
        fillBannerServeUrl();
    }

    /**
     * Returns null until initialize has been called.
     */
    public static DataProvider getInstance() {
        return instance;
    }

    /**
     * Returns the SDK version from SdkInfo; the HTTP agent captured during collection is returned
     * by getUserAgentValue instead.
     */
    public String getUserAgent() {
        return SdkInfo.getSdkVersion();
    }

    public float getScreenDensity() {
        if (userExtraInfo == null)
            return 0;
        return userExtraInfo.getScreenDensity();
    }

    public int getScreenHeight() {
        if (userExtraInfo == null)
            return 0;
        return userExtraInfo.getScreenHeight();
    }

    public int getScreenOrientation() {
        if (userExtraInfo == null)
            return 0;
        return userExtraInfo.getScreenOrientation();
    }

    public int getScreenWidth() {
        if (userExtraInfo == null)
            return 0;
        return userExtraInfo.getScreenWidth();
    }

    public String getSessionId() {
        return SdkInfo.getProtocolVersion();
    }

    public String getUserAgentValue() {
        return userAgent == null ? "" : userAgent;
    }

    public UserExtraInfo getUserExtraInfo() {
        ensureInfoLoaded();
        return userExtraInfo;
    }
    public String getUserId() {
        if (userExtraInfo == null)
            return "";
        return userExtraInfo.getUserId();
    }

    public void collectUserExtraInfo() {
        // Each call builds a fresh object, so values set on the previous snapshot, such as
        // setUserId or added cells, are discarded.
        userExtraInfo = new UserExtraInfo();
        /*
        do not retrieve device info, if user have not given consent
        */
        final boolean userConsent = Boolean.TRUE.equals(Tapsell.getGDPRConsent());
        userAgent = DeviceInfoUtils.getUserAgent();

        // The app token becomes SdkInfo's session id, which getSessionSecret later returns.
        SdkInfo.setSessionId(appToken);

        Log.w("DataProvider", "userConsent: " + userConsent);
        // Ad identifiers, carrier, network type, IMEI and the startup runner are read only with
        // consent; without it the snapshot has no AdInfo.
        if (userConsent) {
            DeviceInfoUtils.fillAdInfo(context, userExtraInfo);
            DeviceInfoUtils.fillTelephonyInfo(context, userExtraInfo);
            if (!AdIdManager.getInstance().avoidStartup(context)) {
                new StartupRunner(context).run();
            }
        }
        // These fields are filled whatever the consent state; fillAndroidId checks consent itself.
        DeviceInfoUtils.fillDeviceInfo(userExtraInfo);
        DeviceInfoUtils.fillScreenInfo(context, userExtraInfo);
        DeviceInfoUtils.fillAndroidId(context, userExtraInfo, userConsent);
        fillAppVersion(userExtraInfo);
        SdkInfo.fillSdkInfo(userExtraInfo);
        userExtraInfo.setDataAvailability(DataAvailabilityChecker.isAvailable(context));
        userExtraInfo.setDeviceLanguage(DeviceInfoUtils.getDeviceLanguage());
        // Non-personalised ads are requested exactly when consent is missing.
        userExtraInfo.setNpa(!userConsent);
    }


    public void refresh() {
        collectUserExtraInfo();
    }


    /**
     * Unlike the getters with defaults, this reads userExtraInfo without a null check, so
     * collectUserExtraInfo must have run; without consent AdInfo is absent and "" is returned.
     */
    public String getAdvertisingId2() {
        if (userExtraInfo.getAdInfo() != null) {
            return userExtraInfo.getAdInfo().getAdvertisingId();
        }
        return "";
    }

    public String getAndroidId() {
        if (userExtraInfo == null)
            return "";
        return userExtraInfo.getAndroidId();
    }

    /**
     * A null or empty app set id both come back as "", as does a missing AdInfo.
     */
    public String getAppSetId2() {
        if (userExtraInfo.getAdInfo() != null) {
            if (userExtraInfo.getAdInfo().getAppSetId() != null &&
                    !userExtraInfo.getAdInfo().getAppSetId().isEmpty()) {
                return userExtraInfo.getAdInfo().getAppSetId();
            } else {
                return "";
            }
        }
        return "";
    }

    public String getAppSetScope2() {
        if (userExtraInfo.getAdInfo() != null) {
            if (userExtraInfo.getAdInfo().getAppSetScope() != null &&
                    !userExtraInfo.getAdInfo().getAppSetScope().isEmpty()) {
                return userExtraInfo.getAdInfo().getAppSetScope();
            } else {
                return "";
            }
        }
        return "";
    }

    public int getAppVersionCode() {
        if (userExtraInfo == null)
            return 0;
        return userExtraInfo.getAppVersionCode();
    }

    public String getAppVersionName() {
        if (userExtraInfo == null)
            return "";
        return userExtraInfo.getAppVersionName();
    }

    public String getSessionKey() {
        return SdkInfo.getSessionKey();
    }

    public String getCarrier() {
        if (userExtraInfo == null)
            return "";
        return userExtraInfo.getCarrier();
    }

    public String getCustomerUserId() {
        if (userExtraInfo == null)
            return "";
        return userExtraInfo.getCustomerUserId();
    }

    public boolean getDataAvailability() {
        if (userExtraInfo == null)
            return false;
        return userExtraInfo.getDataAvailability();
    }

    public String getSessionSecret() {
        return SdkInfo.getSessionId();
    }

    public String getDeviceBrand() {
        if (userExtraInfo == null)
            return "";
        return userExtraInfo.getDeviceBrand();
    }

    public String getDeviceLanguage() {
        if (userExtraInfo == null)
            return "";
        return userExtraInfo.getDeviceLanguage();
    }

    public String getDeviceManufacturer() {
        if (userExtraInfo == null)
            return "";
        return userExtraInfo.getDeviceManufacturer();
    }

    public String getDeviceModel() {
        if (userExtraInfo == null)
            return "";
        return userExtraInfo.getDeviceModel();
    }

    public String getOsName() {
        return "android";
    }

    public String getHuaweiOaid2() {
        if (userExtraInfo.getAdInfo() != null) {
            return userExtraInfo.getAdInfo().getHuaweiOaid();
        }
        return "";
    }

    public String getImei() {
        if (userExtraInfo == null)
            return "";
        return userExtraInfo.getImei();
    }

    /**
     * Returns null rather than false when there is no AdInfo, so "unknown" stays distinct from
     * "not limited".
     */
    public Boolean getLimitAdTrackingEnabled2() {
        if (userExtraInfo.getAdInfo() != null) {
            return userExtraInfo.getAdInfo().getLimitAdTrackingEnabled();
        }
        return null;
    }

    public String getNetworkType() {
        if (userExtraInfo == null)
            return "";
        // The numeric network type is returned as text, so missing READ_PHONE_STATE gives "0",
        // while "" means no snapshot exists.
        return String.valueOf(userExtraInfo.getNetworkType());
    }

    public int getSdkVersion() {
        return DeviceInfoUtils.getSdkVersion();
    }


    public String getPackageName() {
        return context.getPackageName();
    }

    /**
     * Later calls are ignored even with a different context or token.
     */
    public static void initialize(Context context, String appToken) {
        if (instance != null) {
            return;
        }
        instance = new DataProvider(context, appToken);
    }

    private void fillBannerServeUrl() {
        final String bannerServeUrl = BillingUtils.getBannerServeUrl();
        // A null URL leaves any earlier value in place, and nothing is stored before a snapshot
        // exists.
        if (userExtraInfo != null && bannerServeUrl != null) {
            userExtraInfo.setBannerServeUrl(bannerServeUrl);
        }
    }

    public void setUserId(String userId) {
        // Requires a snapshot; the next collectUserExtraInfo replaces it and drops this id.
        userExtraInfo.setUserId(userId);
    }
}
