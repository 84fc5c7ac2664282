/*
 * Answers package-manager questions about this app or other installed packages: who installed it,
 * which of a fixed set of packages are present, manifest metadata, version name and code, target
 * and minimum SDK levels, label and package name. Most methods default to the context's own
 * package and choose the newer or deprecated API by the device's SDK level. Version and SDK-level
 * queries all go through getPackageInfo, so an absent package gives null instead of an exception.
 */
package ir.tapsell.mediation.core.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import ir.tapsell.mediation.di.javax.inject.Inject

private const val GOOGLE_PLAY_PACKAGE_NAME = "com.android.vending"

class ApplicationInfoHelper @Inject constructor(
    private val context: Context
) {

    /**
     * True only when the installer name equals the Play package; a null installer, whether unknown
     * or from a failed lookup, gives false.
     */
    fun isAppInstalledFromGooglePlay(packageName: String = context.packageName): Boolean =
        getInstallerPackageName(packageName) == GOOGLE_PLAY_PACKAGE_NAME

    fun getInstallerPackageName(packageName: String = context.packageName): String? {
        return try {
            val packageManager = context.packageManager
            // Android R and later use getInstallSourceInfo; earlier levels fall back to the
            // deprecated installer call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                packageManager.getInstallSourceInfo(packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                packageManager.getInstallerPackageName(packageName)
            }
        } catch (e: Exception) {
            null
        }
    }

    fun getAppsInstallationStatus(): Map<String, Boolean> {
        return buildMap {
            // Each of the six names maps to true when getPackageInfo finds the package and false
            // when it returns null.
            listOf(
                GOOGLE_PLAY_PACKAGE_NAME, "com.farsitel.bazaar", "ir.mservices.market",
                "ir.divar", "cab.snapp.passenger", "com.dotin.wepod"
            ).map { applicationPackageName ->
                put(applicationPackageName, getPackageInfo(applicationPackageName) != null)
            }
        }
    }

    fun getPackageInfo(applicationPackageName: String): PackageInfo? {
        // runCatching turns any failure, such as NameNotFoundException for an absent package, into
        // null.
        return runCatching {
            // Flags of 0 ask for no extra package details; Tiramisu and later need them wrapped in
            // PackageInfoFlags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    applicationPackageName,
                    PackageManager.PackageInfoFlags.of(0),
                )
            } else {
                context.packageManager.getPackageInfo(applicationPackageName, 0)
            }
        }.getOrNull()
    }

    fun getManifestMetaData(applicationId: String? = null): Bundle? {
        // Only NameNotFoundException is caught here, and a null applicationId reads this app's own
        // manifest metadata.
        return context.packageManager?.let { packageManager ->
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getApplicationInfo(
                        /* packageName = */ applicationId ?: context.packageName,
                        /* flags = */ PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()),
                    )
                } else {
                    packageManager.getApplicationInfo(
                        /* packageName = */ applicationId ?: context.packageName,
                        /* flags = */ PackageManager.GET_META_DATA,
                    )
                }?.metaData
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }
    }

    fun getApplicationVersion(packageName: String = context.packageName): String? =
        getPackageInfo(packageName)?.versionName

    fun getApplicationTargetSDKVersion(packageName: String = context.packageName): Int? =
        getPackageInfo(packageName)?.applicationInfo?.targetSdkVersion

    fun getApplicationMinSDKVersion(packageName: String = context.packageName): Int? =
        getPackageInfo(packageName)?.applicationInfo?.minSdkVersion

    fun getApplicationVersionCode(packageName: String = context.packageName): Long? {
        return getPackageInfo(packageName)?.let { info ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From O onward longVersionCode is tried first; a NoSuchMethodError falls back to
                // the int versionCode widened to Long.
                try {
                    info.longVersionCode
                } catch (e: NoSuchMethodError) {
                    @Suppress("DEPRECATION") info.versionCode.toLong()
                }
            } else {
                @Suppress("DEPRECATION") info.versionCode.toLong()
            }
        }
    }

    /**
     * Read through the application context's ApplicationInfo, so the result is this app's label
     * whatever packageName other methods were given.
     */
    fun label(): String =
        context.applicationContext.applicationInfo
            .loadLabel(context.packageManager).toString()

    fun packagee(): String = context.applicationContext.packageName
}
