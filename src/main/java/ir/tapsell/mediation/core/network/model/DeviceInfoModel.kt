/*
 * Holds the device, installed app, screen and advertising identifiers as one immutable value that
 * Moshi converts to and from JSON. Only the OS name, OS version and development platform are
 * non-null; every other field may be null.
 */
package ir.tapsell.mediation.core.network.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter at build time instead of using reflection. Decoding fails
 * if any of the three non-null fields is missing or null.
 */
@JsonClass(generateAdapter = true)
data class DeviceInfoModel(
    val deviceOs: String,
    val deviceOsVersion: Int,
    val developmentPlatform: String,
    val androidId: String?,
    val appSetId: String?,
    val appSetScope: Int?,
    val appVersionCode: Long?,
    val appVersionName: String?,
    val packageName: String?,
    val deviceBrand: String?,
    val deviceModel: String?,
    val deviceLanguage: String?,
    val advertisingId: String?,
    val limitAdTrackingEnabled: Boolean?,
    val deviceManufacturer: String?,
    val deviceBoard: String?,
    val deviceProduct: String?,
    val deviceDesignName: String?,
    val deviceDisplayName: String?,
    val screenLayoutSize: Int?,
    val screenWidth: Int?,
    val screenHeight: Int?,
    val screenDensity: Int?,
    val faceBookAttributionId: String?,
    val amazonFireAdvertisingId: String?,
    val amazonFireLimitAdTracking: Int?,
    val bootloaderVersion: String?,
    val cpuAbi: String?,
    val imei: String?,
    val adjustId: String?,
    val gmsVersion: Long?,
)
