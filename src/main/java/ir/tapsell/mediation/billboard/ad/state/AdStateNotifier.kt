package ir.tapsell.mediation.billboard.ad.state

import ir.tapsell.mediation.billboard.LogTag
import ir.tapsell.mediation.billboard.internal.AdClickHandler
import ir.tapsell.mediation.billboard.internal.AdDestroyHandler
import ir.tapsell.mediation.billboard.internal.AdDismissHandler
import ir.tapsell.mediation.billboard.internal.AdPageDismissHandler
import ir.tapsell.mediation.billboard.internal.AdResumeHandler
import ir.tapsell.mediation.billboard.internal.AdRewardHandler
import ir.tapsell.mediation.billboard.internal.ProgressInfo
import ir.tapsell.mediation.billboard.internal.SpecificAdPauseInvoker
import ir.tapsell.mediation.billboard.internal.SpecificAdShowFailureInvoker
import ir.tapsell.mediation.billboard.internal.VideoProgress
import ir.tapsell.mediation.billboard.internal.add
import ir.tapsell.mediation.core.internal.log.Tlog
import ir.tapsell.mediation.core.utils.common.LifecycleState
import ir.tapsell.mediation.core.utils.common.rx.PublishRelay
import ir.tapsell.mediation.core.utils.common.rx.justDo
import ir.tapsell.mediation.di.javax.inject.Inject
import ir.tapsell.mediation.LogTag as MediationLogTag

/**
 * Fans ad lifecycle events out to global relay subscribers and to per-ad listener lists keyed by
 * ad id. Per-ad lists are filled by the adId overloads and are never cleared here.
 */
internal class AdStateNotifier @Inject constructor() {

    private val showInitRelay = PublishRelay<String>()
    private val resumeRelay = PublishRelay<String>()
    private val impressionRelay = PublishRelay<String>()
    private val clickRelay = PublishRelay<ClickedAdInfo>()
    private val pauseRelay = PublishRelay<String>()
    private val destroyRelay = PublishRelay<String>()
    private val rewardRelay = PublishRelay<String>()
    private val pageDismissRelay = PublishRelay<String>()
    private val muteToggleRelay = PublishRelay<String>()
    private val showFailureRelay = PublishRelay<FailedAdInfo>()
    private val dismissRelay = PublishRelay<String>()
    private val progressUpdateRelay = PublishRelay<ProgressInfo>()

    private val specificAdResumeListeners = mutableMapOf<String, MutableList<() -> Unit>>()
    private val specificAdClickListeners = mutableMapOf<String, MutableList<(ClickedAdInfo) -> Unit>>()
    private val specificAdPauseListeners = mutableMapOf<String, MutableList<() -> Unit>>()
    private val specificAdDestroyListeners = mutableMapOf<String, MutableList<() -> Unit>>()
    private val specificAdRewardListeners = mutableMapOf<String, MutableList<() -> Unit>>()
    private val specificAdPageDismissListeners = mutableMapOf<String, MutableList<() -> Unit>>()
    private val specificAdShowFailureListeners = mutableMapOf<String, MutableList<(FailedAdInfo) -> Unit>>()
    private val specificAdDismissListeners = mutableMapOf<String, MutableList<() -> Unit>>()
    private val specificAdPagePauseListeners = mutableMapOf<String, MutableList<() -> Unit>>()
    private val specificAdPageResumeListeners = mutableMapOf<String, MutableList<() -> Unit>>()
    private val impressionStates = mutableMapOf<String, LifecycleState>()

    /**
     * Handlers are subscribed in the constructor so that global events always reach them, even
     * when no other subscriber exists yet.
     */
    init {
        onDestroy(AdDestroyHandler(this))
        onResume(AdResumeHandler(this))
        onClick(AdClickHandler(this))
        onPause(SpecificAdPauseInvoker(this))
        onReward(AdRewardHandler(this))
        onPageDismiss(AdPageDismissHandler(this))
        onDismiss(AdDismissHandler(this))
        onShowFailure(SpecificAdShowFailureInvoker(this))
    }

    internal fun triggerClick(adId: String, viewId: String) = ClickedAdInfo(adId, viewId).run {
        Tlog.trace(LogTag.T_BILLBOARD, MediationLogTag.T_SHOW, "Triggering ad click")
        clickRelay.accept(this)
    }

    internal fun onClick(listener: (ClickedAdInfo) -> Unit) {
        clickRelay.justDo { listener(it) }
    }

    fun onClick(adId: String, listener: (ClickedAdInfo) -> Unit) {
        specificAdClickListeners.add(adId, listener)
    }

    fun triggerShowInit(ad: String) {
        Tlog.trace(LogTag.T_BILLBOARD, MediationLogTag.T_SHOW, "Triggering ad show init")
        showInitRelay.accept(ad)
    }

    fun triggerDestroy(adId: String) = adId.let {
        Tlog.trace(LogTag.T_BILLBOARD, MediationLogTag.T_SHOW, "Triggering ad destroy")
        destroyRelay.accept(it)
    }

    internal fun onDestroy(listener: (String) -> Unit) {
        destroyRelay.justDo { listener(it) }
    }

    fun onDestroy(adId: String, listener: () -> Unit) {
        specificAdDestroyListeners.add(adId, listener)
    }

    internal fun triggerDismiss(ad: String) = ad.let {
        Tlog.trace(LogTag.T_BILLBOARD, MediationLogTag.T_SHOW, "Triggering ad dismiss")
        dismissRelay.accept(it)
    }

    internal fun onDismiss(listener: (String) -> Unit) {
        dismissRelay.justDo { listener(it) }
    }

    fun onDismiss(adId: String, listener: () -> Unit) {
        specificAdDismissListeners.add(adId, listener)
    }

    /**
     * Impressions are reported once per ad: the first call emits and completes the state, and
     * later calls only call complete again without emitting.
     */
    fun triggerImpression(ad: String) {
        // Creates the state on first use, so an impression may arrive before or after onImpression
        // registers for the same ad.
        val state = impressionStates.getOrPut(ad) { LifecycleState() }
        if (!state.isCompleted()) {
            Tlog.trace(LogTag.T_BILLBOARD, MediationLogTag.T_SHOW, "Triggering ad impression")
            impressionRelay.accept(ad)
        }
        state.complete()
    }

    internal fun onImpression(listener: (String) -> Unit) {
        impressionRelay.justDo { listener(it) }
    }

    /**
     * Shares the same per-ad state as triggerImpression, so a listener added after the impression
     * depends on how LifecycleState.wait treats a completed state.
     */
    fun onImpression(ad: String, listener: () -> Unit) {
        val state = impressionStates.getOrPut(ad) { LifecycleState() }
        state.wait(listener)
    }

    internal fun triggerMuteToggle(ad: String) {
        Tlog.trace(LogTag.T_BILLBOARD, MediationLogTag.T_SHOW, "Triggering mute toggle")
        muteToggleRelay.accept(ad)
    }

    internal fun onMuteToggle(listener: (String) -> Unit) {
        muteToggleRelay.justDo { listener(it) }
    }

    /**
     * Page pause has no relay; it calls only the listeners registered for this ad, and does
     * nothing if none exist.
     */
    internal fun triggerPagePause(adId: String) = adId.run {
        Tlog.trace(LogTag.T_BILLBOARD, MediationLogTag.T_SHOW, "Triggering page pause")
        specificAdPagePauseListeners[this]?.forEach { it.invoke() }
    }

    internal fun onPagePause(adId: String, listener: () -> Unit) {
        specificAdPagePauseListeners.add(adId, listener)
    }

    /**
     * Like page pause, this skips the relay and reaches only this ad's listeners.
     */
    internal fun triggerPageResume(adId: String) = adId.run {
        Tlog.trace(LogTag.T_BILLBOARD, MediationLogTag.T_SHOW, "Triggering page resume")
        specificAdPageResumeListeners[this]?.forEach { it.invoke() }
    }

    /**
     * Unlike page pause and resume, page dismiss goes through the relay, so per-ad listeners are
     * reached only through the handler subscribed in init.
     */
    internal fun triggerPageDismiss(adId: String) = adId.run {
        Tlog.trace(LogTag.T_BILLBOARD, MediationLogTag.T_SHOW, "Triggering page dismiss")
        pageDismissRelay.accept(this)
    }

    internal fun onPageDismiss(adId: String, listener: () -> Unit) {
        specificAdPageDismissListeners.add(adId, listener)
    }

    internal fun onPageDismiss(listener: (String) -> Unit) {
        pageDismissRelay.justDo { listener(it) }
    }

    internal fun onPageResume(adId: String, listener: () -> Unit) {
        specificAdPageResumeListeners.add(adId, listener)
    }

    fun triggerPause(ad: String) = ad.run {
        Tlog.trace(LogTag.T_BILLBOARD, MediationLogTag.T_SHOW, "Triggering ad pause")
        pauseRelay.accept(this)
    }

    internal fun onPause(listener: (String) -> Unit) {
        pauseRelay.justDo { listener(it) }
    }

    internal fun onPause(adId: String, listener: () -> Unit) {
        specificAdPauseListeners.add(adId, listener)
    }

    /**
     * Progress has only a global relay; no per-ad progress listeners are kept.
     */
    internal fun triggerProgressUpdate(ad: String, progress: VideoProgress) = ProgressInfo(ad, progress).run {
        Tlog.trace(LogTag.T_BILLBOARD, MediationLogTag.T_SHOW, "Triggering ad progress update")
        progressUpdateRelay.accept(this)
    }

    internal fun onProgressUpdate(listener: (ProgressInfo) -> Unit) {
        progressUpdateRelay.justDo { listener(it) }
    }

    fun triggerResume(ad: String) = ad.run {
        Tlog.trace(LogTag.T_BILLBOARD, MediationLogTag.T_SHOW, "Triggering ad resume")
        resumeRelay.accept(this)
    }

    internal fun onResume(listener: (String) -> Unit) {
        resumeRelay.justDo { listener(it) }
    }

    internal fun onResume(adId: String, listener: () -> Unit) {
        specificAdResumeListeners.add(adId, listener)
    }

    internal fun triggerReward(adId: String) = adId.run {
        Tlog.trace(LogTag.T_BILLBOARD, MediationLogTag.T_SHOW, "Triggering ad reward")
        rewardRelay.accept(this)
    }

    internal fun onReward(listener: (String) -> Unit) {
        rewardRelay.justDo { listener(it) }
    }

    fun onReward(adId: String, listener: () -> Unit) {
        specificAdRewardListeners.add(adId, listener)
    }

    fun triggerShowFailure(ad: String, reason: String) = FailedAdInfo(ad, reason).run {
        Tlog.trace(LogTag.T_BILLBOARD, MediationLogTag.T_SHOW, "Triggering ad show failure")
        showFailureRelay.accept(this)
    }

    internal fun onShowFailure(listener: (FailedAdInfo) -> Unit) {
        showFailureRelay.justDo { listener(it) }
    }

    fun onShowFailure(adId: String, listener: (FailedAdInfo) -> Unit) {
        specificAdShowFailureListeners.add(adId, listener)
    }

    internal fun onShowInit(listener: (String) -> Unit) {
        showInitRelay.justDo { listener(it) }
    }
}
