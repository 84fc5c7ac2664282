package ir.tapsell.mediation.report

import ir.tapsell.mediation.ad.request.AdNetworkFillResponse
import ir.tapsell.mediation.ad.show.AdShowCompletionState
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.adnetwork.adapter.AdRevenue
import ir.tapsell.mediation.core.gdpr.PrivacySettingsProvider
import ir.tapsell.mediation.core.utils.common.IdGenerator
import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.core.utils.common.TimeKt.now
import ir.tapsell.mediation.internal.AdFillInfo2
import ir.tapsell.mediation.internal.NetworkType
import ir.tapsell.mediation.network.model.PrivacySettings
import ir.tapsell.mediation.time.DeviceTimeInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Base for every ad event sent in a report. Each subtype pins its own default privacy settings,
 * response time and report id, so two reports built from the same event still differ by reportId
 * unless one is passed in explicitly.
 */
internal sealed class Report(
        open val requestId: String,
        open val adId: String?,
        open val zoneId: String?,
        @Json(name = "connection") open val connection: NetworkType,
        open val privacySettings: PrivacySettings,
        open val adNetworkName: AdNetwork.Name?,
        open val adNetworkPlacementId: String?,
        open val requestTime: Time,
        open val responseTime: Time,
        open val reportId: String,
        open val deviceTimeInfo: DeviceTimeInfo,
) {

    //region impl
    override fun equals(other: Any?): Boolean {
        // Identity rests on reportId alone, so two reports with different payloads but the same id
        // count as equal. ReportManager's duplicate check depends on this; comparing other fields
        // here would let a re-added report through.
        return other is Report && this.reportId == other.reportId
    }

    /**
     * Kept in step with equals: only reportId feeds the hash, so equal reports always hash alike
     * in sets and maps.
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
            @Json(name = "response") val responses: List<AdNetworkFillResponse>,
            val fillInfo: AdFillInfo2,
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

    /**
     * Same shape as Refill, plus adUnitId. The "response" JSON name is shared by both, so a change
     * to one field name should be mirrored in the other.
     */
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
            val fillInfo: AdFillInfo2,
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

    /**
     * Groups the events that follow a shown ad. Unlike Refill, Fill and Revenue, these take
     * placementId and carry it into every subtype. The base has no defaults, so each subtype
     * supplies its own privacy, time and id values.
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
            open val placementId: String,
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


        // Privacy settings, response time and report id are read when the object is built. A
        // report made later than the event will carry the settings and clock of that later moment
        // unless they are passed in.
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

        // completionState is the only field that sets this apart from the other impression events.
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
                val completionState: AdShowCompletionState,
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

        // Same fields as Initial; only the type tells a click apart. The subtype must stay
        // distinct for that reason.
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

        // errorMessage is required and non-null, so callers must supply a string even when no
        // message is known.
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
                val errorMessage: String,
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

        // Carries no reward fields of its own; the event type alone records that a reward was
        // given.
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

        // Same field set as Rewarded; kept as its own subtype so the two events can be reported
        // separately.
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
    }

    /**
     * Extends Report directly rather than Impression, so it has no placementId. adUnitId and
     * adRevenue identify the earning unit and the amount.
     */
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
            val adUnitId: String,
            val adRevenue: AdRevenue,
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
}
