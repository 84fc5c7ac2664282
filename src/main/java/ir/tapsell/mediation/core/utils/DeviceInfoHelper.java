/*
 * Collects device, build and screen facts from the injected Context, the Build fields and system
 * properties. Most Build string getters lowercase with Locale.ROOT and return null when the field
 * is null. The orientation, layout-size and density queries run inside a try. On any Throwable
 * they store a Result.Failure marker, which the final cast step turns into null, so callers get
 * null instead of an exception. isRooted combines a Build.TAGS check with probes for known su
 * binary and superuser app paths.
 */
package ir.tapsell.mediation.core.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;

import ir.tapsell.mediation.di.javax.inject.Inject;

import java.io.File;
import java.util.Locale;

import kotlin.text.StringsKt;
import kotlin.Result;

final public class DeviceInfoHelper {
    private final Context context;

    @Inject
    public DeviceInfoHelper(Context context) {
        context.getClass();
        this.context = context;
    }

    public final String getScreenOrientation() {
        Object result;
        int orientation;
        try {
            // Any value other than portrait or landscape, such as ORIENTATION_UNDEFINED, maps to
            // "unknown".
            orientation = context.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                result = "portrait";
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                result = "landscape";
            } else {
                result = "unknown";
            }
        } catch (Throwable throwable) {
            // The failure marker makes the return below yield null rather than a string.
            result = new Result.Failure(throwable);
        }
        return (String) (result instanceof Result.Failure ? null : result);
    }

    public final Integer getScreenLayoutSize() {
        Object result;
        int layout;
        try {
            layout = context.getResources().getConfiguration().screenLayout;
            // The mask keeps only the size bits: a screenLayout of 0x13 (SCREENLAYOUT_LONG_NO plus
            // SCREENLAYOUT_SIZE_LARGE) gives 3.
            result = Integer.valueOf(layout & Configuration.SCREENLAYOUT_SIZE_MASK);
        } catch (Throwable throwable) {
            result = new Result.Failure(throwable);
        }
        return (Integer) (result instanceof Result.Failure ? null : result);
    }

    public final String getDeviceManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer != null) {
            String result;
            result = manufacturer.toLowerCase(Locale.ROOT);
            return result;
        }
        return null;
    }

    public final String getDeviceModel() {
        String model = Build.MODEL;
        if (model != null) {
            String result;
            result = model.toLowerCase(Locale.ROOT);
            return result;
        }
        return null;
    }

    public final String getDeviceBrand() {
        String model = Build.BRAND;
        if (model != null) {
            String result;
            result = model.toLowerCase(Locale.ROOT);
            return result;
        }
        return null;
    }

    public final String getOSVersion() {
        String apiName = Build.VERSION.RELEASE;
        if (apiName != null) {
            String result;
            result = apiName.toLowerCase(Locale.ROOT);
            return result;
        }
        return null;
    }

    public final int getOSVersionCode() {
        // This is the API level as an int, for example 33 on Android 13; unlike the release string
        // it cannot be null.
        int version = Build.VERSION.SDK_INT;
        return version;
    }

    public final String getDeviceDesignName() {
        String designName = Build.DEVICE;
        if (designName != null) {
            String result;
            result = designName.toLowerCase(Locale.ROOT);
            return result;
        }
        return null;
    }

    public final String getDeviceDisplayName() {
        String displayName = Build.DISPLAY;
        if (displayName != null) {
            String result;
            result = displayName.toLowerCase(Locale.ROOT);
            return result;
        }
        return null;
    }

    public final String getDeviceBoard() {
        String deviceBoard = Build.BOARD;
        if (deviceBoard != null) {
            String result;
            result = deviceBoard.toLowerCase(Locale.ROOT);
            return result;
        }
        return null;
    }

    public final String getProcessorArchitecture() {
        // The value comes from the runtime's os.arch property and is returned as is, not
        // lowercased, and null if the property is unset.
        String property = System.getProperty("os.arch");
        return property;
    }

    public final String getBootloaderVersion() {
        String bootloader = Build.BOOTLOADER;
        if (bootloader != null) {
            String result;
            result = bootloader.toLowerCase(Locale.ROOT);
            return result;
        }
        return null;
    }

    public final String getCpuAbi() {
        String[] supportedAbis = Build.SUPPORTED_ABIS;
        if (supportedAbis != null) {
            // Only the first ABI, the device's most preferred one, is reported; an empty array
            // gives null.
            String abi = supportedAbis.length > 0 ? supportedAbis[0] : null;
            if (abi != null) {
                String result;
                result = abi.toLowerCase(Locale.ROOT);
                return result;
            }
        }
        return null;
    }

    public final String getDeviceProductName() {
        String product = Build.PRODUCT;
        if (product != null) {
            String result;
            result = product.toLowerCase(Locale.ROOT);
            return result;
        }
        return null;
    }

    public final String getDeviceLanguage() {
        Locale defaultLocale = Locale.getDefault();
        // Returns the language's name as displayed in the default locale, such as "English", not a
        // language code, and without lowercasing.
        String language = defaultLocale.getDisplayLanguage();
        return language;
    }

    public final Point getScreenSize() {
        // Width and height come in pixels from the display metrics; unlike the other screen
        // getters this has no try, so an exception reaches the caller.
        Point point = new Point();
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        point.set(displayMetrics.widthPixels, displayMetrics.heightPixels);
        return point;
    }

    public final Integer getScreenDensity() {
        Object result;
        try {
            // densityDpi is the screen's density bucket, for example 480 on an xxhdpi screen,
            // boxed here to Integer.
            result = context.getResources().getDisplayMetrics().densityDpi;
        } catch (Throwable throwable) {
            result = new Result.Failure(throwable);
        }
        return (Integer) (result instanceof Result.Failure ? null : result);
    }

    /*
    * Checks if the device is known to have exposed the super user.
    */
    public final boolean isRooted() {
        String tags = Build.TAGS;
        // The tag check runs first and alone can return true; the file paths are probed only when
        // it fails.
        if (isValidRootTags(tags)) {
            return true;
        } else {
            String oldSUPath = "/system/app/Superuser.apk";
            String[] pathsArray = new String[]{"/data/local/bin/su", "/data/local/su",
                    "/data/local/xbin/su", "/sbin/su", "/su/bin", "/su/bin/su", "/system/app/SuperSU",
                    "/system/app/SuperSU.apk", "/system/app/Superuser", oldSUPath, "/system/bin/failsafe/su",
                    "/system/bin/su", "/system/sd/xbin/su", "/system/xbin/daemonsu", "/system/xbin/su"};
            // Returns true at the first path that exists; an exception while checking one path is
            // ignored and the loop goes on to the next.
            for (String path : pathsArray) {
                try {
                    File file = new File(path);
                    boolean fileExists = file.exists();
                    if (fileExists) {
                        return true;
                    }
                } catch (Exception ignored) {

                }
            }
            return false;
        }
    }

    private final boolean isValidRootTags(String tags) {
        boolean result;
        String testKeys = "test-keys";
        // The match is case-sensitive because ignoreCase is false, and a null TAGS value counts as
        // no match.
        result = tags != null && StringsKt.contains(tags, testKeys, false);
        return result;
    }
}
