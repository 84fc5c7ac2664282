/*
 * Assembles a DeviceInfoModel that describes the host device and app. Each value comes from the
 * injected helpers or the application context, and all of them are packed into one object. Nothing
 * is cached, so every read of deviceInfo queries the helpers again and builds a fresh model. The
 * Android ID and the advertising ID are set to null unless PrivacySettingsProvider reports user
 * consent at the moment of the read. The other fields are filled whether or not consent is given.
 */
package ir.tapsell.mediation.core.network.model

import android.content.Context
import ir.tapsell.mediation.core.gdpr.PrivacySettingsProvider
import ir.tapsell.mediation.core.internal.PlatformKt.platform
import ir.tapsell.mediation.core.utils.ApplicationInfoHelper
import ir.tapsell.mediation.core.utils.DeviceIdHelper
import ir.tapsell.mediation.core.utils.DeviceInfoHelper
import ir.tapsell.mediation.core.utils.GoogleServicesHelper
import ir.tapsell.mediation.di.javax.inject.Inject

class DeviceInfoModelProvider @Inject constructor(
    private val deviceInfoHelper: DeviceInfoHelper,
    private val deviceIdHelper: DeviceIdHelper,
    private val applicationInfoHelper: ApplicationInfoHelper,
    private val googleServicesHelper: GoogleServicesHelper,
    private val context: Context
) {

    /**
     * This is a computed property, so every access repeats all the helper calls. Two reads can
     * return different models if consent or device state changes in between.
     */
    val deviceInfo: DeviceInfoModel
        get() {
            val platform = platform().name
            val packageName = context.applicationContext.packageName
            val applicationVersionName = applicationInfoHelper.getApplicationVersion()
            val applicationVersionCode = applicationInfoHelper.getApplicationVersionCode()
            // takeIf gives null when consent is not approved, so the ID is never put in the model
            // without consent. The check runs on every read, so a change in consent applies from
            // the next access.
            val androidId = deviceIdHelper.androidId.takeIf { PrivacySettingsProvider.isUserConsentApproved() }
            // The safe call already gives null when no advertising info is available. takeIf then
            // also nulls an ID that is present when consent is missing.
            val advertisingId =
                googleServicesHelper.advertisingInfo?.id.takeIf { PrivacySettingsProvider.isUserConsentApproved() }
            // The limit-ad-tracking flag and the app set ID and scope are not checked against
            // consent. They are null only when the helper returns no info.
            val limitAdTrackingEnabled = googleServicesHelper.advertisingInfo?.isLimitAdTrackingEnabled
            val appSetId = googleServicesHelper.applicationSetInfo?.id
            val appSetScope = googleServicesHelper.applicationSetInfo?.scope
            val deviceLanguage = deviceInfoHelper.deviceLanguage
            val deviceBrand = deviceInfoHelper.deviceBrand
            val deviceModel = deviceInfoHelper.deviceModel
            val androidSdk = deviceInfoHelper.getOSVersionCode()
            val deviceManufacturer = deviceInfoHelper.deviceManufacturer
            val cpuAbi = deviceInfoHelper.cpuAbi
            val deviceBoard = deviceInfoHelper.deviceBoard
            val deviceProduct = deviceInfoHelper.deviceProductName
            val deviceDesignName = deviceInfoHelper.deviceDesignName
            val deviceDisplayName = deviceInfoHelper.deviceDisplayName
            val screenDensity = deviceInfoHelper.screenDensity
            // screenSize is read once for each axis: x becomes screenWidth and y becomes
            // screenHeight below.
            val screenSizeY = deviceInfoHelper.screenSize.y
            val screenSizeX = deviceInfoHelper.screenSize.x
            val screenLayoutSize = deviceInfoHelper.screenLayoutSize
            val bootloaderVersion = deviceInfoHelper.bootloaderVersion
            val mobileServicesVersion = googleServicesHelper.mobileServiceInfo?.apkVersion

            // deviceOs is fixed to "android". faceBookAttributionId, the Amazon Fire fields, imei
            // and adjustId are always null in models built here.
            return DeviceInfoModel(
                deviceOs = "android",
                deviceOsVersion = androidSdk,
                developmentPlatform = platform,
                androidId = androidId,
                appSetId = appSetId,
                appSetScope = appSetScope,
                appVersionCode = applicationVersionCode,
                appVersionName = applicationVersionName,
                packageName = packageName,
                deviceBrand = deviceBrand,
                deviceModel = deviceModel,
                deviceLanguage = deviceLanguage,
                advertisingId = advertisingId,
                limitAdTrackingEnabled = limitAdTrackingEnabled,
                deviceManufacturer = deviceManufacturer,
                deviceBoard = deviceBoard,
                deviceProduct = deviceProduct,
                deviceDesignName = deviceDesignName,
                deviceDisplayName = deviceDisplayName,
                screenLayoutSize = screenLayoutSize,
                screenWidth = screenSizeX,
                screenHeight = screenSizeY,
                screenDensity = screenDensity,
                faceBookAttributionId = null,
                amazonFireAdvertisingId = null,
                amazonFireLimitAdTracking = null,
                bootloaderVersion = bootloaderVersion,
                cpuAbi = cpuAbi,
                imei = null,
                adjustId = null,
                gmsVersion = mobileServicesVersion
            )
        }
}
