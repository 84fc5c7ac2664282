/*
 * Static helpers that read device, screen, telephony, locale and identifier values from Android
 * APIs and write them into a UserExtraInfo. The public fill methods are the entry points, and each
 * is built from small private getters that wrap a single platform call. Values that need
 * READ_PHONE_STATE come back as 0 or "" when it is not granted, and the Android ID is written only
 * with consent. The class is abstract and has only static members.
 */
package ir.tapsell.sdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import ir.tapsell.sdk.models.requestModels.userExtraInfo.AdInfo;
import ir.tapsell.sdk.models.requestModels.userExtraInfo.UserExtraInfo;

import java.util.Locale;

import androidx.core.content.ContextCompat;

public abstract class DeviceInfoUtils {

    public static void fillAdInfo(Context context, UserExtraInfo userExtraInfo) {
        // A fresh AdInfo replaces any earlier one, and each identifier and its companion value are
        // added only when the identifier is non-empty.
        AdInfo adInfo = new AdInfo();
        AdIdManager adIdManager = AdIdManager.getInstance();
        if (adIdManager.getAdvertisingId() != null && !adIdManager.getAdvertisingId().isEmpty()) {
            adInfo.setAdvertisingId(adIdManager.getAdvertisingId());
            adInfo.setLimitAdTrackingEnabled(adIdManager.isLimitAdTrackingEnabled(context));
        }
        // The app set id additionally needs a non-zero scope flag before either it or its scope is
        // stored.
        if (adIdManager.getAppSetId() != null && !adIdManager.getAppSetId().isEmpty() && adIdManager.getAppSetScopeFlag() != 0) {
            adInfo.setAppSetId(adIdManager.getAppSetId());
            adInfo.setAppSetScope(adIdManager.getAppSetScope());
        }
        if (adIdManager.getHuaweiOaid() != null && !adIdManager.getHuaweiOaid().isEmpty()) {
            adInfo.setHuaweiOaid(adIdManager.getHuaweiOaid());
            adInfo.setHuaweiLimitAdTrackingEnabled(adIdManager.isHuaweiLimitAdTrackingEnabled(context));
        }
        userExtraInfo.setAdInfo(adInfo);

    }

    public static void fillScreenInfo(Context context, UserExtraInfo userExtraInfo) {
        final Resources resources = getResources(context);
        // Orientation and rotation are stored separately: one is the resource configuration's
        // orientation constant, the other the default display's surface rotation.
        final Display display = getDefaultDisplay(getWindowManager(context));
        userExtraInfo.setScreenDensity(getDensity(getDisplayMetrics(resources)));
        userExtraInfo.setScreenOrientation(getOrientation(getConfiguration(resources)));
        userExtraInfo.setScreenRealTimeOrientation(getRotation(display));
        final Point size = getDisplaySize(display);
        userExtraInfo.setScreenHeight(size.y);
        userExtraInfo.setScreenWidth(size.x);
    }

    public static void fillTelephonyInfo(Context context, UserExtraInfo userExtraInfo) {
        final TelephonyManager telephonyManager = getTelephonyManager(context);
        userExtraInfo.setCarrier(getCarrier(telephonyManager));
        userExtraInfo.setNetworkType(getNetworkType(telephonyManager, context));
        userExtraInfo.setImei(getImei(context, telephonyManager));
    }

    private static TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static String getUserAgent() {
        // The JVM's http.agent property is sanitized first; "Android-Agent" is used when the
        // property is missing or sanitizes to an empty string.
        String userAgent = System.getProperty("http.agent");
        if (userAgent != null) {
            userAgent = BillingUtils.sanitize(userAgent);
        }
        return userAgent == null || userAgent.isEmpty() ? "Android-Agent" : userAgent;
    }

    private static Resources getResources(Context context) {
        return context.getResources();
    }

    private static ContentResolver getContentResolver(Context context) {
        return context.getContentResolver();
    }

    private static Point getDisplaySize(Display display) {
        Point point = new Point();
        display.getSize(point);
        return point;
    }

    private static DisplayMetrics getDisplayMetrics(Resources resources) {
        return resources.getDisplayMetrics();
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    private static int getOrientation(Configuration configuration) {
        return configuration.orientation;
    }

    @SuppressWarnings("MissingPermission")
    private static int getNetworkType(TelephonyManager telephonyManager, Context context) {
        // Without READ_PHONE_STATE this returns 0, the value TelephonyManager uses for an unknown
        // network type.
        final int readPhoneStatePermissionResult = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        if (readPhoneStatePermissionResult != PackageManager.PERMISSION_GRANTED) {
            return 0;
        }
        return telephonyManager.getDataNetworkType();
    }

    private static int getRotation(Display display) {
        return display.getRotation();
    }

    private static Configuration getConfiguration(Resources resources) {
        return resources.getConfiguration();
    }

    private static Display getDefaultDisplay(WindowManager windowManager) {
        return windowManager.getDefaultDisplay();
    }

    public static String getDeviceLanguage() {
        // Gives the language name in the default locale's own wording, e.g. "English" rather than
        // the code "en".
        return Locale.getDefault().getDisplayLanguage();
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    private static String getAndroidId(Context context) {
        return Settings.Secure.getString(getContentResolver(context), Settings.Secure.ANDROID_ID);
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    private static String getImei(Context context, TelephonyManager telephonyManager) {
        // Without the phone-state permission no IMEI is read.
        if (!PermissionChecker.hasReadPhoneStatePermission(context))
            return "";
        // The IMEI is read only on API levels 26 to 28; from Android 10 (Q) on this returns "",
        // e.g. SDK 29 gives "".
        if (DeviceInfoUtils.getSdkVersion() >= Build.VERSION_CODES.O && DeviceInfoUtils.getSdkVersion() < Build.VERSION_CODES.Q)
            return telephonyManager.getImei();
        return "";
    }

    @SuppressWarnings("MissingPermission")
    private static String getCarrier(TelephonyManager telephonyManager) {
        // Operator name as reported by the TelephonyManager for the current network.
        return telephonyManager.getNetworkOperatorName();
    }

    private static float getDensity(DisplayMetrics displayMetrics) {
        return displayMetrics.density;
    }
    @SuppressLint("MissingPermission")
    public static void fillAndroidId(Context context, UserExtraInfo userExtraInfo, boolean userConsent) {
        // Without consent setAndroidId is not called, so the field keeps whatever the new
        // UserExtraInfo started with.
        if (userConsent) {
            userExtraInfo.setAndroidId(getAndroidId(context));
        }
    }

    public static void fillDeviceInfo(UserExtraInfo userExtraInfo) {
        // Raw Build strings pass through BillingUtils.sanitize before they are stored.
        userExtraInfo.setDeviceManufacturer(BillingUtils.sanitize(Build.MANUFACTURER));
        userExtraInfo.setDeviceBrand(BillingUtils.sanitize(Build.BRAND));
        userExtraInfo.setDeviceModel(BillingUtils.sanitize(Build.MODEL));
    }
}
