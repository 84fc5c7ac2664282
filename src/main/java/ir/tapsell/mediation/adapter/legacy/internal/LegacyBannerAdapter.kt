/*
 * Loads, shows and destroys legacy Tapsell SDK banners for the mediation layer, keeping per-id
 * state in four maps keyed by mediation request id. requestNewAd maps the requested size to a
 * TapsellBannerType and queues one LoadBannerAction per id on the UI executor. showAd needs a view
 * already present in bannerViews; it records the container, routes click and impression events to
 * the listener and queues the attach. destroyBanner removes the view and container and queues
 * their teardown.
 */
package ir.tapsell.mediation.adapter.legacy.internal

import android.app.Activity
import android.content.Context
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener
import ir.tapsell.mediation.ad.request.`AdapterRequest$Banner`
import ir.tapsell.mediation.ad.request.BannerSize
import ir.tapsell.mediation.ad.views.banner.BannerContainer
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.adnetwork.AdOptions
import ir.tapsell.mediation.adnetwork.adapter.AdNotFoundException
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener
import ir.tapsell.mediation.adnetwork.adapter.BannerAdapter
import ir.tapsell.mediation.adnetwork.adapter.ErrorStage
import ir.tapsell.mediation.core.internal.ExecutorsKt.uiExecutor
import ir.tapsell.mediation.core.utils.common.rx.justDo
import ir.tapsell.mediation.utils.common.UtilsKt.fetchOrCreate
import ir.tapsell.sdk.bannerads.TapsellBannerType
import ir.tapsell.sdk.bannerads.TapsellBannerView

internal class LegacyBannerAdapter(@JvmField val context: Context) : BannerAdapter() {
    /**
     * Nothing in this class adds to this map. showAd and destroyBanner treat an id with no entry
     * here as an AdNotFoundException.
     */
    @JvmField val bannerViews = mutableMapOf<String, TapsellBannerView>()
    /**
     * Set by showAd so that destroyBanner can later clear the container the banner was attached
     * to.
     */
    private val bannerContainers = mutableMapOf<String, BannerContainer>()
    @JvmField val showJobs = mutableMapOf<String, TapsellJob>()
    @JvmField val impressionJobs = mutableMapOf<String, TapsellJob>()

    override fun destroyBanner(id: String) {
        // The removed view is wrapped in BannerViewDestroyer and run on the UI executor. An
        // unknown id throws with stage DESTROY before the next line runs, so in that case the
        // container map is left untouched.
        bannerViews.remove(id)?.let(::BannerViewDestroyer)?.let(::uiExecutor) ?: throw AdNotFoundException(
                AdNetwork.Name.Legacy,
                type,
                id,
                ErrorStage.DESTROY
            )
        bannerContainers.remove(id)?.let(::BannerContainerClearer)?.let(::uiExecutor)
    }

    override fun requestNewAd(
        banner: `AdapterRequest$Banner`,
        activity: Activity?,
        listener: AdNetworkRequestListener
    ) {
        // Only four sizes map to legacy types; for example, BANNER_300_250 becomes BANNER_300x250.
        // Every other size yields null and fails the whole request.
        val bannerType = when (banner.bannerSize) {
            BannerSize.BANNER_320_50 -> TapsellBannerType.BANNER_320x50
            BannerSize.BANNER_300_250 -> TapsellBannerType.BANNER_300x250
            BannerSize.BANNER_320_100 -> TapsellBannerType.BANNER_320x100
            BannerSize.BANNER_250_250 -> TapsellBannerType.BANNER_250x250
            else -> null
        }
        when (bannerType) {
            null -> {
                // Each mediation request id gets its own failure callback with an empty detail
                // list.
                banner.mediationRequestIds.forEach { id ->
                    listener.onFailure(id, "Banner size not supported.", emptyList())
                }
            }

            else -> {
                // Queues one load action per id on the UI executor; all of them share the same
                // size, request and listener.
                banner.mediationRequestIds.forEach { id ->
                    uiExecutor(
                        LoadBannerAction(
                            activity,
                            this,
                            bannerType,
                            banner,
                            listener,
                            id
                        )
                    )
                }
            }
        }
    }

    override fun showAd(
        id: String,
        container: BannerContainer,
        options: AdOptions.Banner?,
        activity: Activity,
        listener: AdapterAdStateListener.Banner
    ) {
        bannerViews[id]?.let { view ->
            bannerContainers[id] = container
            // Click and impression events for this id come through its jobs in showJobs and
            // impressionJobs and go to the listener given to this call.
            showJobs.fetchOrCreate(id).justDo(
                onNext = { BannerClickAction(listener).invoke(it) }
            )
            impressionJobs.fetchOrCreate(id).justDo(
                onNext = { BannerImpressionAction(listener).invoke(it) }
            )
            // The attach is queued on the UI executor. If no view is stored for the id, this
            // throws with the default SHOW stage.
            uiExecutor(AttachBannerAction(this, view, container))
        } ?: throw AdNotFoundException(AdNetwork.Name.Legacy, type, id)
    }
}
