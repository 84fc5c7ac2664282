/*
 * Sends a billboard ad request to the serve service and routes the reply to handlers that report
 * back to the caller's AdLoadListener. The first attempt uses the single gzip endpoint and wraps
 * the loaded handler in an event forwarder under ResponseModelMapper. Any later attempt uses the
 * multiple endpoint with the attempt number and maps the reply with ResponseListMapper. Both paths
 * share one error handler.
 */
package ir.tapsell.mediation.billboard.ad.load

import ir.tapsell.mediation.billboard.internal.ApiKeyHolder
import ir.tapsell.mediation.billboard.internal.AdEventForwarder
import ir.tapsell.mediation.billboard.internal.AdFetchErrorHandler
import ir.tapsell.mediation.billboard.internal.AdsLoadedHandler
import ir.tapsell.mediation.billboard.internal.BillboardNetworkClient
import ir.tapsell.mediation.billboard.internal.ResponseListMapper
import ir.tapsell.mediation.billboard.internal.ResponseModelMapper
import ir.tapsell.mediation.billboard.network.model.AdRequestModel
import ir.tapsell.mediation.core.utils.common.RetrofitKt.callBy
import ir.tapsell.mediation.di.javax.inject.Inject
import kotlin.jvm.internal.Ref

internal class AdLoader @Inject constructor(
    private val networkClient: BillboardNetworkClient,
    @JvmField
    val availableAds: AvailableAdsHolder,
) {

    fun loadAd(request: AdRequest, attempt: Int = 1, listener: AdLoadListener) {
        // Attempt counter shared with the load and error handlers
        val attemptRef = Ref.IntRef()
        // The counter is boxed so the loaded handler and the error handler hold the same value; a
        // change made by one is seen by the other.
        attemptRef.element = attempt
        val adsLoadedHandler = AdsLoadedHandler(attemptRef, listener, this, request)
        val fetchErrorHandler = AdFetchErrorHandler(attemptRef, listener)
        val serveService = networkClient.serveService
        val applicationId = ApiKeyHolder.applicationId
        val deviceInfo = networkClient.deviceInfo.deviceInfo

        // Only exactly 1 takes this branch; for example, attempt 3 calls loadMultiple(3, ...), and
        // 0 or a negative value also goes there.
        if (attempt == 1) {
            val eventForwarder = AdEventForwarder(adsLoadedHandler)
            val call = serveService.loadSingleGzip(AdRequestModel(request, applicationId, deviceInfo))
            val responseMapper = ResponseModelMapper(eventForwarder, networkClient, request)
            callBy(call, responseMapper, fetchErrorHandler)
        } else {
            val call = serveService.loadMultiple(attempt, AdRequestModel(request, applicationId, deviceInfo))
            val responseMapper = ResponseListMapper(adsLoadedHandler, networkClient, request)
            callBy(call, responseMapper, fetchErrorHandler)
        }
    }
}
