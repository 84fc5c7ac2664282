/*
 * Answers whether the host app both declares a permission in its manifest and currently holds it.
 * hasPermission scans the requested-permission list of the app's own package, and each named
 * helper joins that scan with checkCallingOrSelfPermission for one fixed permission. A permission
 * that is declared but not granted therefore yields false.
 */
package ir.tapsell.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class PermissionChecker {


    /**
     * The second parameter is a permission name despite its name. Matching ignores case; a null
     * context or name, a failed package lookup, or an absent or empty permission list all return
     * false.
     */
    public static boolean hasPermission(Context context, String packageName) {
        if (packageName == null || context == null) return false;
        PackageManager pm = context.getPackageManager();
        try {
            // GET_PERMISSIONS is needed for requestedPermissions to be filled in.
            PackageInfo i = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);

            if (i.requestedPermissions != null && i.requestedPermissions.length > 0) {
                for (int j = 0; j < i.requestedPermissions.length; j++) {
                    if (packageName.equalsIgnoreCase(i.requestedPermissions[j])) {
                        return true;
                    }

                }
            }
        } catch (PackageManager.NameNotFoundException iAE) {
            return false;
        }

        return false;
    }

    public static boolean hasBazaarPaymentPermission(Context context) {
        // Short-circuit order matters: checkCallingOrSelfPermission runs only after the manifest
        // check passed, which also means a null context returns false instead of throwing.
        return hasPermission(context, "com.farsitel.bazaar.permission.PAY_THROUGH_BAZAAR") &&
                context.checkCallingOrSelfPermission("com.farsitel.bazaar.permission.PAY_THROUGH_BAZAAR") == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasChangeWifiStatePermission(Context context) {
        return hasPermission(context, "android.permission.CHANGE_WIFI_STATE") &&
                context.checkCallingOrSelfPermission("android.permission.CHANGE_WIFI_STATE") == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCoarseLocationPermission(Context context) {
        return hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION") &&
                context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasFineLocationPermission(Context context) {
        return hasPermission(context, "android.permission.ACCESS_FINE_LOCATION") &&
                context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasReadPhoneStatePermission(Context context) {
        return hasPermission(context, "android.permission.READ_PHONE_STATE") &&
                context.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasWakeLockPermission(Context context) {
        return hasPermission(context, "android.permission.WAKE_LOCK") &&
                context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasAccessWifiStatePermission(Context context) {
        return hasPermission(context, "android.permission.ACCESS_WIFI_STATE") &&
                context.checkCallingOrSelfPermission("android.permission.ACCESS_WIFI_STATE") == PackageManager.PERMISSION_GRANTED;
    }

}
