/*
 * Defines the report records the mediation layer stores about ad requests, fills, revenue and each
 * stage of showing an ad, and how each one is built and serialized. Every subtype passes its data
 * up to the sealed Report base. The base holds the fields common to all reports and mirrors
 * several of them under second names, so the generated Moshi adapters of both naming styles read
 * the same values. Each subtype has a primary constructor whose trailing privacy settings,
 * response time and report id default to the current consent state, the current time and a freshly
 * generated id. Each also has a secondary form in which null for those three takes the same
 * defaults. Identity rests on the report id alone, and the report manager's duplicate check relies
 * on that.
 */
package ir.tapsell.mediation.report

import ir.tapsell.mediation.ad.request.AdNetworkFillResponse
import ir.tapsell.mediation.ad.show.AdShowCompletionState
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.adnetwork.adapter.AdRevenue
import ir.tapsell.mediation.core.gdpr.PrivacySettingsProvider
import ir.tapsell.mediation.core.utils.common.IdGenerator
import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.core.utils.common.TimeKt.now
import ir.tapsell.mediation.internal.ReportStatus
import ir.tapsell.mediation.internal.NetworkType
import ir.tapsell.mediation.network.model.PrivacySettings
import ir.tapsell.mediation.time.DeviceTimeInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Base of all reports; it sets no defaults and takes every value from subclass constructors. Each
 * subclass passes its adId parameter into zoneId here and its own zoneId parameter into configId,
 * so position, not name, decides where a value lands: Refill("r", "a", "z", ...) yields zoneId "a"
 * and configId "z". zoneId and configId are nullable here, but every subclass declares those
 * parameters as non-null Strings, so a built report always has both set.
 */
internal sealed class Report(
        @JvmField val requestId: String,
        @JvmField val zoneId: String?,
        @JvmField val configId: String?,
        @Json(name = "connection") @JvmField val connection: NetworkType,
        @JvmField val privacySettings: PrivacySettings,
        @JvmField val adNetworkName: AdNetwork.Name?,
        @JvmField val adNetworkPlacementId: String?,
        @JvmField val requestTime: Time,
        @JvmField val responseTime: Time,
        @JvmField val reportId: String,
        @JvmField val deviceTimeInfo: DeviceTimeInfo,
) {

    // The names the generated adapters in the other naming style read the same values by (the
    // JSON keys are the same in both): "zoneId" is adId there, "time" responseTime, "id" reportId.
    @JvmField val adId: String? = zoneId
    /**
     * Like adId above, these three are vals copied once from the constructor arguments, so each
     * alias always equals its source field for the life of the report.
     */
    @JvmField val connectionType: NetworkType = connection
    @JvmField val adNetwork: AdNetwork.Name? = adNetworkName
    @JvmField val subNetwork: String? = adNetworkPlacementId
    /**
     * Holds the requestTime value exactly as given; no arithmetic with responseTime happens here.
     */
    @JvmField val requestResponseLatency: Time = requestTime
    /**
     * For reports built with the default responseTime, this is the moment the constructor ran,
     * because now() is evaluated on each call rather than once.
     */
    @JvmField val time: Time = responseTime
    /**
     * The same value is the only input to equals and hashCode below.
     */
    @JvmField val id: String = reportId

    //region impl
    override fun equals(other: Any?): Boolean {
        // Two reports are equal when their reportIds match, whatever their subclass or other
        // fields, so a Fill and a Clicked built with the same reportId count as one.
        // ReportManager.addReport's contains check then drops the second one as a duplicate. With
        // the default reportId, each construction calls IdGenerator.generateId() anew, so
        // separately built reports match only if that call repeats an id or the caller passes one
        // in.
        return other is Report && this.reportId == other.reportId
    }

    /**
     * Hashes only reportId so that hash-based collections agree with equals above; adding any
     * other field here would let equal reports land in different buckets.
     */
    override fun hashCode(): Int {
        return reportId.hashCode()
    }
    //endregion impl

    @JsonClass(generateAdapter = true)
    class Refill constructor(
            requestId: String,
            adId: String,
            zoneId: String,
            connection: NetworkType,
            adNetworkName: AdNetwork.Name?,
            adNetworkPlacementId: String?,
            requestTime: Time,
            @Json(name = "response") @JvmField val responses: List<AdNetworkFillResponse>,
            @JvmField val fillInfo: ReportStatus,
            deviceTimeInfo: DeviceTimeInfo,
            privacySettings: PrivacySettings = PrivacySettings(
                    PrivacySettingsProvider.userConsentStatus,
                    PrivacySettingsProvider.sdkConsentStatus,
                    PrivacySettingsProvider.installationSource
            ),
            responseTime: Time = now(),
            reportId: String = IdGenerator.generateId()
    ) : Report(
            requestId,
            adId,
            zoneId,
            connection,
            privacySettings,
            adNetworkName,
            adNetworkPlacementId,
            requestTime,
            responseTime,
            reportId,
            deviceTimeInfo
    )
    {
        /**
         * The form the Java callers use for the default arguments: a null privacySettings, time or
         * id takes its default, as the mask marks for those callers.
         */
        constructor(requestId: String, zoneId: String, configId: String, connection: NetworkType,
            adNetwork: AdNetwork.Name?, subNetwork: String?, requestResponseLatency: Time, response: List<AdNetworkFillResponse>,
            result: ReportStatus, deviceTimeInfo: DeviceTimeInfo,
            privacySettings: PrivacySettings?, time: Time?, id: String?, mask: Int, marker: Any?) :
            this(requestId, zoneId, configId, connection, adNetwork, subNetwork, requestResponseLatency, response, result,
                deviceTimeInfo, privacySettings ?: currentPrivacySettings(),
                time ?: now(), id ?: IdGenerator.generateId())
    }

    @JsonClass(generateAdapter = true)
    class Fill constructor(
            requestId: String,
            adId: String,
            zoneId: String,
            connection: NetworkType,
            adNetworkName: AdNetwork.Name?,
            adNetworkPlacementId: String?,
            requestTime: Time,
            val adUnitId: String,
            @Json(name = "response") val responses: List<AdNetworkFillResponse>,
            val fillInfo: ReportStatus,
            deviceTimeInfo: DeviceTimeInfo,
            privacySettings: PrivacySettings = PrivacySettings(
                    PrivacySettingsProvider.userConsentStatus,
                    PrivacySettingsProvider.sdkConsentStatus,
                    PrivacySettingsProvider.installationSource
            ),
            responseTime: Time = now(),
            reportId: String = IdGenerator.generateId()
    ) : Report(
            requestId,
            adId,
            zoneId,
            connection,
            privacySettings,
            adNetworkName,
            adNetworkPlacementId,
            requestTime,
            responseTime, reportId,
            deviceTimeInfo)
    {
        // The names the generated adapter reads these by.
        @JvmField val waterfallId: String = adUnitId
        /**
         * fillResponse and result are set once from responses and fillInfo, and all are vals, so
         * each pair holds the same list and status for the life of the report.
         */
        @JvmField val fillResponse: List<AdNetworkFillResponse> = responses
        @JvmField val result: ReportStatus = fillInfo

        /**
         * The form the Java callers use for the default arguments: a null privacySettings, time or
         * id takes its default, as the mask marks for those callers.
         */
        constructor(requestId: String, zoneId: String, configId: String, connection: NetworkType,
            adNetwork: AdNetwork.Name?, subNetwork: String?, requestResponseLatency: Time, waterfallId: String,
            response: List<AdNetworkFillResponse>, result: ReportStatus, deviceTimeInfo: DeviceTimeInfo,
            privacySettings: PrivacySettings?, time: Time?, id: String?, mask: Int, marker: Any?) :
            this(requestId, zoneId, configId, connection, adNetwork, subNetwork, requestResponseLatency, waterfallId,
                response, result, deviceTimeInfo, privacySettings ?: currentPrivacySettings(),
                time ?: now(), id ?: IdGenerator.generateId())
    }

    /**
     * Shared parent of the reports about one shown placement; it adds placementId and gives no
     * defaults, so each subclass supplies privacySettings, responseTime and reportId through its
     * own defaults. Its parameter order differs from its subclasses': they take placementId
     * second, just after requestId, and pass it in ninth place here. Reordering either list means
     * updating every subclass call.
     */
    sealed class Impression(
            requestId: String,
            adId: String,
            zoneId: String,
            connection: NetworkType,
            privacySettings: PrivacySettings,
            adNetworkName: AdNetwork.Name?,
            adNetworkPlacementId: String?,
            requestTime: Time,
            @JvmField val placementId: String,
            deviceTimeInfo: DeviceTimeInfo,
            responseTime: Time,
            reportId: String
    ) : Report(
            requestId,
            adId,
            zoneId,
            connection,
            privacySettings,
            adNetworkName,
            adNetworkPlacementId,
            requestTime,
            responseTime,
            reportId,
            deviceTimeInfo) {

        // The name the generated adapters in the other naming style read placementId by.
        @JvmField val waterfallId: String = placementId


        /**
         * Carries only the fields common to every Impression. Its secondary form maps waterfallId
         * to placementId, zoneId to adId and configId to zoneId by position, then fills a null
         * privacySettings, time or id from currentPrivacySettings(), now() and
         * IdGenerator.generateId(). For example, passing time = null and id = "x" gives
         * responseTime = now() and reportId = "x".
         */
        @JsonClass(generateAdapter = true)
        class Initial constructor(
                requestId: String,
                placementId: String,
                adId: String,
                zoneId: String,
                connection: NetworkType,
                adNetworkName: AdNetwork.Name?,
                adNetworkPlacementId: String?,
                requestTime: Time,
                deviceTimeInfo: DeviceTimeInfo,
                privacySettings: PrivacySettings = PrivacySettings(
                        PrivacySettingsProvider.userConsentStatus,
                        PrivacySettingsProvider.sdkConsentStatus,
                        PrivacySettingsProvider.installationSource
                ),
                responseTime: Time = now(),
                reportId: String = IdGenerator.generateId()
        ) : Impression(
                requestId,
                adId,
                zoneId,
                connection,
                privacySettings,
                adNetworkName,
                adNetworkPlacementId,
                requestTime,
                placementId,
                deviceTimeInfo,
                responseTime,
                reportId
        )
        {
            /**
             * The form the Java callers use for the default arguments: a null privacySettings, time or
             * id takes its default, as the mask marks for those callers.
             */
            constructor(requestId: String, waterfallId: String, zoneId: String, configId: String,
                connection: NetworkType, adNetwork: AdNetwork.Name?, subNetwork: String?,
                requestResponseLatency: Time, deviceTimeInfo: DeviceTimeInfo,
                privacySettings: PrivacySettings?, time: Time?, id: String?, mask: Int, marker: Any?) :
                this(requestId, waterfallId, zoneId, configId, connection, adNetwork, subNetwork,
                    requestResponseLatency, deviceTimeInfo, privacySettings ?: currentPrivacySettings(),
                    time ?: now(), id ?: IdGenerator.generateId())
        }

        /**
         * Adds completionState, placed before the defaulted trailing parameters, so even a call
         * that relies on every default must pass it positionally after deviceTimeInfo. The
         * secondary form takes it in the same slot, just ahead of privacySettings.
         */
        @JsonClass(generateAdapter = true)
        class Closed constructor(
                requestId: String,
                placementId: String,
                adId: String,
                zoneId: String,
                connection: NetworkType,
                adNetworkName: AdNetwork.Name?,
                adNetworkPlacementId: String?,
                requestTime: Time,
                deviceTimeInfo: DeviceTimeInfo,
                @JvmField val completionState: AdShowCompletionState,
                privacySettings: PrivacySettings = PrivacySettings(
                        PrivacySettingsProvider.userConsentStatus,
                        PrivacySettingsProvider.sdkConsentStatus,
                        PrivacySettingsProvider.installationSource
                ),
                responseTime: Time = now(),
                reportId: String = IdGenerator.generateId()
        ) : Impression(
                requestId,
                adId,
                zoneId,
                connection,
                privacySettings,
                adNetworkName,
                adNetworkPlacementId,
                requestTime,
                placementId,
                deviceTimeInfo,
                responseTime,
                reportId
        )
        {
            /**
             * The form the Java callers use for the default arguments: a null privacySettings, time or
             * id takes its default, as the mask marks for those callers.
             */
            constructor(requestId: String, waterfallId: String, zoneId: String, configId: String,
                connection: NetworkType, adNetwork: AdNetwork.Name?, subNetwork: String?,
                requestResponseLatency: Time, deviceTimeInfo: DeviceTimeInfo, completionState: AdShowCompletionState,
                privacySettings: PrivacySettings?, time: Time?, id: String?, mask: Int, marker: Any?) :
                this(requestId, waterfallId, zoneId, configId, connection, adNetwork, subNetwork,
                    requestResponseLatency, deviceTimeInfo, completionState, privacySettings ?: currentPrivacySettings(),
                    time ?: now(), id ?: IdGenerator.generateId())
        }

        /**
         * Has the same shape as Initial, Rewarded and Verified, with no fields beyond
         * Impression's, so only its class sets it apart. Because equals ignores class, a Clicked
         * and an Initial sharing a reportId are treated as the same report.
         */
        @JsonClass(generateAdapter = true)
        class Clicked constructor(
                requestId: String,
                placementId: String,
                adId: String,
                zoneId: String,
                connection: NetworkType,
                adNetworkName: AdNetwork.Name?,
                adNetworkPlacementId: String?,
                requestTime: Time,
                deviceTimeInfo: DeviceTimeInfo,
                privacySettings: PrivacySettings = PrivacySettings(
                        PrivacySettingsProvider.userConsentStatus,
                        PrivacySettingsProvider.sdkConsentStatus,
                        PrivacySettingsProvider.installationSource
                ),
                responseTime: Time = now(),
                reportId: String = IdGenerator.generateId()
        ) : Impression(
                requestId,
                adId,
                zoneId,
                connection,
                privacySettings,
                adNetworkName,
                adNetworkPlacementId,
                requestTime,
                placementId,
                deviceTimeInfo,
                responseTime,
                reportId
        )
        {
            /**
             * The form the Java callers use for the default arguments: a null privacySettings, time or
             * id takes its default, as the mask marks for those callers.
             */
            constructor(requestId: String, waterfallId: String, zoneId: String, configId: String,
                connection: NetworkType, adNetwork: AdNetwork.Name?, subNetwork: String?,
                requestResponseLatency: Time, deviceTimeInfo: DeviceTimeInfo,
                privacySettings: PrivacySettings?, time: Time?, id: String?, mask: Int, marker: Any?) :
                this(requestId, waterfallId, zoneId, configId, connection, adNetwork, subNetwork,
                    requestResponseLatency, deviceTimeInfo, privacySettings ?: currentPrivacySettings(),
                    time ?: now(), id ?: IdGenerator.generateId())
        }

        /**
         * Adds errorMessage as a non-null String. The secondary form receives it as message and
         * passes it through unchanged, so an empty message is stored as empty rather than
         * replaced.
         */
        @JsonClass(generateAdapter = true)
        class Failed constructor(
                requestId: String,
                placementId: String,
                adId: String,
                zoneId: String,
                connection: NetworkType,
                adNetworkName: AdNetwork.Name?,
                adNetworkPlacementId: String?,
                requestTime: Time,
                deviceTimeInfo: DeviceTimeInfo,
                @JvmField val errorMessage: String,
                privacySettings: PrivacySettings = PrivacySettings(
                        PrivacySettingsProvider.userConsentStatus,
                        PrivacySettingsProvider.sdkConsentStatus,
                        PrivacySettingsProvider.installationSource
                ),
                responseTime: Time = now(),
                reportId: String = IdGenerator.generateId()
        ) : Impression(
                requestId,
                adId,
                zoneId,
                connection,
                privacySettings,
                adNetworkName,
                adNetworkPlacementId,
                requestTime,
                placementId,
                deviceTimeInfo,
                responseTime,
                reportId
        )
        {
            /**
             * The form the Java callers use for the default arguments: a null privacySettings, time or
             * id takes its default, as the mask marks for those callers.
             */
            constructor(requestId: String, waterfallId: String, zoneId: String, configId: String,
                connection: NetworkType, adNetwork: AdNetwork.Name?, subNetwork: String?,
                requestResponseLatency: Time, deviceTimeInfo: DeviceTimeInfo, message: String,
                privacySettings: PrivacySettings?, time: Time?, id: String?, mask: Int, marker: Any?) :
                this(requestId, waterfallId, zoneId, configId, connection, adNetwork, subNetwork,
                    requestResponseLatency, deviceTimeInfo, message, privacySettings ?: currentPrivacySettings(),
                    time ?: now(), id ?: IdGenerator.generateId())
        }

        /**
         * Adds no fields of its own. Like each Impression subclass, it reaches Report through
         * Impression, so its waterfallId and placementId always hold the same value.
         */
        @JsonClass(generateAdapter = true)
        class Rewarded constructor(
                requestId: String,
                placementId: String,
                adId: String,
                zoneId: String,
                connection: NetworkType,
                adNetworkName: AdNetwork.Name?,
                adNetworkPlacementId: String?,
                requestTime: Time,
                deviceTimeInfo: DeviceTimeInfo,
                privacySettings: PrivacySettings = PrivacySettings(
                        PrivacySettingsProvider.userConsentStatus,
                        PrivacySettingsProvider.sdkConsentStatus,
                        PrivacySettingsProvider.installationSource
                ),
                responseTime: Time = now(),
                reportId: String = IdGenerator.generateId()
        ) : Impression(
                requestId,
                adId,
                zoneId,
                connection,
                privacySettings,
                adNetworkName,
                adNetworkPlacementId,
                requestTime,
                placementId,
                deviceTimeInfo,
                responseTime,
                reportId
        )
        {
            /**
             * The form the Java callers use for the default arguments: a null privacySettings, time or
             * id takes its default, as the mask marks for those callers.
             */
            constructor(requestId: String, waterfallId: String, zoneId: String, configId: String,
                connection: NetworkType, adNetwork: AdNetwork.Name?, subNetwork: String?,
                requestResponseLatency: Time, deviceTimeInfo: DeviceTimeInfo,
                privacySettings: PrivacySettings?, time: Time?, id: String?, mask: Int, marker: Any?) :
                this(requestId, waterfallId, zoneId, configId, connection, adNetwork, subNetwork,
                    requestResponseLatency, deviceTimeInfo, privacySettings ?: currentPrivacySettings(),
                    time ?: now(), id ?: IdGenerator.generateId())
        }

        /**
         * Takes the same arguments as Rewarded in the same order, so a call written for one
         * compiles unchanged against the other, and only the class named decides which kind of
         * report is stored.
         */
        @JsonClass(generateAdapter = true)
        class Verified constructor(
                requestId: String,
                placementId: String,
                adId: String,
                zoneId: String,
                connection: NetworkType,
                adNetworkName: AdNetwork.Name?,
                adNetworkPlacementId: String?,
                requestTime: Time,
                deviceTimeInfo: DeviceTimeInfo,
                privacySettings: PrivacySettings = PrivacySettings(
                        PrivacySettingsProvider.userConsentStatus,
                        PrivacySettingsProvider.sdkConsentStatus,
                        PrivacySettingsProvider.installationSource
                ),
                responseTime: Time = now(),
                reportId: String = IdGenerator.generateId()
        ) : Impression(
                requestId,
                adId,
                zoneId,
                connection,
                privacySettings,
                adNetworkName,
                adNetworkPlacementId,
                requestTime,
                placementId,
                deviceTimeInfo,
                responseTime,
                reportId
        )
        {
            /**
             * The form the Java callers use for the default arguments: a null privacySettings, time or
             * id takes its default, as the mask marks for those callers.
             */
            constructor(requestId: String, waterfallId: String, zoneId: String, configId: String,
                connection: NetworkType, adNetwork: AdNetwork.Name?, subNetwork: String?,
                requestResponseLatency: Time, deviceTimeInfo: DeviceTimeInfo,
                privacySettings: PrivacySettings?, time: Time?, id: String?, mask: Int, marker: Any?) :
                this(requestId, waterfallId, zoneId, configId, connection, adNetwork, subNetwork,
                    requestResponseLatency, deviceTimeInfo, privacySettings ?: currentPrivacySettings(),
                    time ?: now(), id ?: IdGenerator.generateId())
        }
    }

    @JsonClass(generateAdapter = true)
    class Revenue constructor(
            requestId: String,
            adId: String,
            zoneId: String,
            connection: NetworkType,
            adNetworkName: AdNetwork.Name?,
            adNetworkPlacementId: String?,
            requestTime: Time,
            deviceTimeInfo: DeviceTimeInfo,
            @JvmField val adUnitId: String,
            @JvmField val adRevenue: AdRevenue,
            privacySettings: PrivacySettings = PrivacySettings(
                    PrivacySettingsProvider.userConsentStatus,
                    PrivacySettingsProvider.sdkConsentStatus,
                    PrivacySettingsProvider.installationSource
            ),
            responseTime: Time = now(),
            reportId: String = IdGenerator.generateId()
    ) : Report(
            requestId,
            adId,
            zoneId,
            connection,
            privacySettings,
            adNetworkName,
            adNetworkPlacementId,
            requestTime,
            responseTime,
            reportId,
            deviceTimeInfo
    )
    {
        /**
         * The form the Java callers use for the default arguments: a null privacySettings, time or
         * id takes its default, as the mask marks for those callers.
         */
        constructor(requestId: String, zoneId: String, configId: String, connection: NetworkType,
            adNetwork: AdNetwork.Name?, subNetwork: String?, requestResponseLatency: Time, deviceTimeInfo: DeviceTimeInfo,
            waterfallId: String, revenue: AdRevenue,
            privacySettings: PrivacySettings?, time: Time?, id: String?, mask: Int, marker: Any?) :
            this(requestId, zoneId, configId, connection, adNetwork, subNetwork, requestResponseLatency, deviceTimeInfo,
                waterfallId, revenue, privacySettings ?: currentPrivacySettings(),
                time ?: now(), id ?: IdGenerator.generateId())
    }
}

/** The privacy settings a report takes by default: those current when it is built. */
private fun currentPrivacySettings() = PrivacySettings(
        PrivacySettingsProvider.userConsentStatus,
        PrivacySettingsProvider.sdkConsentStatus,
        PrivacySettingsProvider.installationSource
)
