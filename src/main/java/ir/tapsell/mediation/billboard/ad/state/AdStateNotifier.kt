/*
 * Acts as the event hub for shown billboard ads. Each event kind has a PublishRelay: trigger
 * methods log a trace and push an ad id, or a record built from it, into the relay, and the on
 * methods that take a listener subscribe to it. Per-ad listeners are kept in maps from ad id to
 * lists, which the handlers registered in init reach through the companion accessors. Page pause
 * and page resume skip the relays and call their per-ad lists directly. Impressions pass through a
 * per-ad LifecycleState, so each ad id reaches the relay at most once.
 */
package ir.tapsell.mediation.billboard.ad.state

import ir.tapsell.mediation.billboard.LogTag
import ir.tapsell.mediation.billboard.internal.AdClickHandler
import ir.tapsell.mediation.billboard.internal.AdDestroyHandler
import ir.tapsell.mediation.billboard.internal.SpecificAdDismissInvoker as AdDismissHandler
import ir.tapsell.mediation.billboard.internal.SpecificAdPageDismissInvoker as AdPageDismissHandler
import ir.tapsell.mediation.billboard.internal.AdResumeHandler
import ir.tapsell.mediation.billboard.internal.SpecificAdRewardInvoker as AdRewardHandler
import ir.tapsell.mediation.billboard.internal.ProgressInfo
import ir.tapsell.mediation.billboard.internal.SpecificAdPauseInvoker
import ir.tapsell.mediation.billboard.internal.SpecificAdShowFailureInvoker
import ir.tapsell.mediation.billboard.internal.PlayerPosition as VideoProgress
import ir.tapsell.mediation.billboard.internal.add
import ir.tapsell.mediation.core.internal.log.Tlog
import ir.tapsell.mediation.core.utils.common.LifecycleState
import ir.tapsell.mediation.core.utils.common.rx.PublishRelay
import ir.tapsell.mediation.core.utils.common.rx.justDo
import ir.tapsell.mediation.di.javax.inject.Inject
import kotlin.jvm.internal.Lambda
import ir.tapsell.mediation.LogTag as MediationLogTag

class AdStateNotifier @Inject constructor() {

    /**
     * There is one relay per event kind, and whatever a trigger pushes goes to every subscriber of
     * that relay, whatever the ad.
     */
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

    /**
     * Per-ad listeners are keyed by ad id and appended through the imported add helper; nothing in
     * this class removes an entry, so the lists grow with every registration.
     */
    private val specificAdResumeListeners = mutableMapOf<String, MutableList<() -> Unit>>()
    private val specificAdClickListeners = mutableMapOf<String, MutableList<(ClickedAdInfo) -> Unit>>()
    private val specificAdPauseListeners = mutableMapOf<String, MutableList<() -> Unit>>()
    private val specificAdDestroyListeners = mutableMapOf<String, MutableList<() -> Unit>>()
    private val specificAdRewardListeners = mutableMapOf<String, MutableList<() -> Unit>>()
    private val specificAdPageDismissListeners = mutableMapOf<String, MutableList<() -> Unit>>()
    private val specificAdShowFailureListeners = mutableMapOf<String, MutableList<(FailedAdInfo) -> Unit>>()
    private val specificAdDismissListeners = mutableMapOf<String, MutableList<() -> Unit>>()
    /**
     * The page pause and page resume lists are the only ones that trigger methods in this class
     * invoke themselves.
     */
    private val specificAdPagePauseListeners = mutableMapOf<String, MutableList<() -> Unit>>()
    private val specificAdPageResumeListeners = mutableMapOf<String, MutableList<() -> Unit>>()
    /**
     * Holds one LifecycleState per ad id, made on first use by either triggerImpression or
     * onImpression, so both sides share the same instance.
     */
    private val impressionStates = mutableMapOf<String, LifecycleState>()

    /**
     * This block runs after the relay and map fields above are initialized, which the
     * subscriptions need; if it were moved above them, the relays would still be null. Only eight
     * kinds get a handler here: show init, impression, mute toggle and progress update reach only
     * subscribers added later.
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

    // The per-ad listener lists as the companion reads them (no synthetic accessor is made).
    internal val listenersOfClick: MutableMap<String, *> get() = specificAdClickListeners
    internal val listenersOfDestroy: MutableMap<String, *> get() = specificAdDestroyListeners
    internal val listenersOfDismiss: MutableMap<String, *> get() = specificAdDismissListeners
    internal val listenersOfPageDismiss: MutableMap<String, *> get() = specificAdPageDismissListeners
    internal val listenersOfPagePause: MutableMap<String, *> get() = specificAdPagePauseListeners
    internal val listenersOfPageResume: MutableMap<String, *> get() = specificAdPageResumeListeners
    internal val listenersOfPause: MutableMap<String, *> get() = specificAdPauseListeners
    internal val listenersOfResume: MutableMap<String, *> get() = specificAdResumeListeners
    internal val listenersOfReward: MutableMap<String, *> get() = specificAdRewardListeners
    internal val listenersOfShowFailure: MutableMap<String, *> get() = specificAdShowFailureListeners

    // The accessors the Java handlers read the per-ad listener lists by.
    companion object {
        /**
         * The value type is erased to star here, so callers must cast each list back to its
         * listener type before invoking it.
         */
        @JvmStatic @JvmName("access\$getSpecificAdClickListeners\$p")
        fun specificAdClickListenersOf(notifier: AdStateNotifier): MutableMap<String, *> = notifier.listenersOfClick
        @JvmStatic @JvmName("access\$getSpecificAdDestroyListeners\$p")
        fun specificAdDestroyListenersOf(notifier: AdStateNotifier): MutableMap<String, *> = notifier.listenersOfDestroy
        @JvmStatic @JvmName("access\$getSpecificAdDismissListeners\$p")
        fun specificAdDismissListenersOf(notifier: AdStateNotifier): MutableMap<String, *> = notifier.listenersOfDismiss
        @JvmStatic @JvmName("access\$getSpecificAdPageDismissListeners\$p")
        fun specificAdPageDismissListenersOf(notifier: AdStateNotifier): MutableMap<String, *> = notifier.listenersOfPageDismiss
        @JvmStatic @JvmName("access\$getSpecificAdPagePauseListeners\$p")
        fun specificAdPagePauseListenersOf(notifier: AdStateNotifier): MutableMap<String, *> = notifier.listenersOfPagePause
        @JvmStatic @JvmName("access\$getSpecificAdPageResumeListeners\$p")
        fun specificAdPageResumeListenersOf(notifier: AdStateNotifier): MutableMap<String, *> = notifier.listenersOfPageResume
        @JvmStatic @JvmName("access\$getSpecificAdPauseListeners\$p")
        fun specificAdPauseListenersOf(notifier: AdStateNotifier): MutableMap<String, *> = notifier.listenersOfPause
        @JvmStatic @JvmName("access\$getSpecificAdResumeListeners\$p")
        fun specificAdResumeListenersOf(notifier: AdStateNotifier): MutableMap<String, *> = notifier.listenersOfResume
        @JvmStatic @JvmName("access\$getSpecificAdRewardListeners\$p")
        fun specificAdRewardListenersOf(notifier: AdStateNotifier): MutableMap<String, *> = notifier.listenersOfReward
        @JvmStatic @JvmName("access\$getSpecificAdShowFailureListeners\$p")
        fun specificAdShowFailureListenersOf(notifier: AdStateNotifier): MutableMap<String, *> = notifier.listenersOfShowFailure
    }

    // The handlers written as untyped Java lambdas (AdDestroyHandler, RemoveListenerAction...),
    // taken in their listener's type.
    @Suppress("UNCHECKED_CAST")
    private fun untyped(handler: Function1<*, *>) = handler as Function1<Any?, Any?>
    /**
     * Distinct JVM names keep these apart from the typed overloads, which erase to the same
     * Function1 parameter. Because the cast is unchecked, the argument type is checked only when
     * the handler uses the value it receives.
     */
    @JvmName("onDestroyHandler")
    internal fun onDestroy(handler: Function1<*, *>) = onDestroy { adId: String -> untyped(handler).invoke(adId) }
    @JvmName("onResumeHandler")
    internal fun onResume(handler: Function1<*, *>) = onResume { adId: String -> untyped(handler).invoke(adId) }
    @JvmName("onClickHandler")
    internal fun onClick(handler: Function1<*, *>) = onClick { info: ClickedAdInfo -> untyped(handler).invoke(info) }
    @JvmName("onMuteToggleHandler")
    internal fun onMuteToggle(handler: Function1<*, *>) = onMuteToggle { adId: String -> untyped(handler).invoke(adId) }

    // The timer actions of TriggerScheduler are untyped Java lambdas; these take them per ad.
    @JvmName("onDestroyAction")
    internal fun onDestroy(adId: String, action: Function0<*>) = onDestroy(adId) { action.invoke() }
    @JvmName("onPauseAction")
    internal fun onPause(adId: String, action: Function0<*>) = onPause(adId) { action.invoke() }
    @JvmName("onResumeAction")
    internal fun onResume(adId: String, action: Function0<*>) = onResume(adId) { action.invoke() }
    @JvmName("onPageDismissAction")
    internal fun onPageDismiss(adId: String, action: Function0<*>) = onPageDismiss(adId) { action.invoke() }
    @JvmName("onPagePauseAction")
    internal fun onPagePause(adId: String, action: Function0<*>) = onPagePause(adId) { action.invoke() }
    @JvmName("onPageResumeAction")
    internal fun onPageResume(adId: String, action: Function0<*>) = onPageResume(adId) { action.invoke() }

    /**
     * Bundles the ad id and view id into one ClickedAdInfo, which both the AdClickHandler from
     * init and any onClick subscriber receive.
     */
    @JvmName("triggerClick\$billboard_release") // the name the Java handlers call
    internal fun triggerClick(adId: String, viewId: String) = ClickedAdInfo(adId, viewId).run {
        Tlog.trace(LogTag.T_BILLBOARD, MediationLogTag.T_SHOW, "Triggering ad click")
        clickRelay.accept(this)
    }

    /**
     * Every call adds one more subscriber for clicks on all ads; the per-ad overload below only
     * stores the listener in the map.
     */
    internal fun onClick(listener: (ClickedAdInfo) -> Unit) {
        clickRelay.justDo { listener(it) }
    }

    fun onClick(adId: String, listener: (ClickedAdInfo) -> Unit) {
        specificAdClickListeners.add(adId, listener)
    }

    /**
     * No handler is registered for show init, so only listeners passed to onShowInit see this
     * event.
     */
    fun triggerShowInit(ad: String) {
        Tlog.trace(LogTag.T_BILLBOARD, MediationLogTag.T_SHOW, "Triggering ad show init")
        showInitRelay.accept(ad)
    }

    /**
     * Reaches the AdDestroyHandler from init and any later onDestroy subscribers; this method does
     * not read the per-ad destroy list.
     */
    fun triggerDestroy(adId: String) = adId.let {
        Tlog.trace(LogTag.T_BILLBOARD, MediationLogTag.T_SHOW, "Triggering ad destroy")
        destroyRelay.accept(it)
    }

    @JvmName("onDestroy\$billboard_release") // the name the Java handlers call
    internal fun onDestroy(listener: (String) -> Unit) {
        destroyRelay.justDo { listener(it) }
    }

    fun onDestroy(adId: String, listener: () -> Unit) {
        specificAdDestroyListeners.add(adId, listener)
    }

    /**
     * Dismiss and page dismiss use separate relays and separate per-ad lists, and dismissing the
     * page does not push to this relay.
     */
    @JvmName("triggerDismiss\$billboard_release") // the name the Java handlers call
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
     * Example: the first call for ad a1 creates its state, finds it incomplete, emits a1 and
     * completes it. A second call for a1 finds the state completed and emits nothing, while a call
     * for a2 emits once on its own state. complete() runs on every call, repeats included.
     */
    fun triggerImpression(ad: String) {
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
     * Hooks the listener to the same LifecycleState that triggerImpression completes, not to the
     * relay; creating the state here lets a listener added before the first impression share it.
     */
    fun onImpression(ad: String, listener: () -> Unit) {
        val state = impressionStates.getOrPut(ad) { LifecycleState() }
        state.wait(listener)
    }

    /**
     * Like show init, mute toggle has no handler from init; subscribers added through onMuteToggle
     * and onMuteToggleHandler are its only receivers.
     */
    @JvmName("triggerMuteToggle\$billboard_release") // the name the Java handlers call
    internal fun triggerMuteToggle(ad: String) {
        Tlog.trace(LogTag.T_BILLBOARD, MediationLogTag.T_SHOW, "Triggering mute toggle")
        muteToggleRelay.accept(ad)
    }

    internal fun onMuteToggle(listener: (String) -> Unit) {
        muteToggleRelay.justDo { listener(it) }
    }

    /**
     * Calls each listener stored for the id on the calling thread, with no relay in between; an id
     * with no list does nothing.
     */
    internal fun triggerPagePause(adId: String) = adId.run {
        Tlog.trace(LogTag.T_BILLBOARD, MediationLogTag.T_SHOW, "Triggering page pause")
        specificAdPagePauseListeners[this]?.forEach { it.invoke() }
    }

    internal fun onPagePause(adId: String, listener: () -> Unit) {
        specificAdPagePauseListeners.add(adId, listener)
    }

    internal fun triggerPageResume(adId: String) = adId.run {
        Tlog.trace(LogTag.T_BILLBOARD, MediationLogTag.T_SHOW, "Triggering page resume")
        specificAdPageResumeListeners[this]?.forEach { it.invoke() }
    }

    /**
     * Unlike page pause and page resume, page dismiss goes through a relay, and the per-ad list is
     * left to the handler registered in init.
     */
    @JvmName("triggerPageDismiss\$billboard_release") // the name the Java handlers call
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

    /**
     * Reaches the pause invoker from init and any onPause subscribers; page pause is a different
     * event with its own list.
     */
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
     * Pairs the ad id with the player position; since init registers no handler for it, only
     * onProgressUpdate subscribers receive it.
     */
    @JvmName("triggerProgressUpdate\$billboard_release") // the name the Java handlers call
    internal fun triggerProgressUpdate(ad: String, progress: VideoProgress) = ProgressInfo(ad, progress).run {
        Tlog.trace(LogTag.T_BILLBOARD, MediationLogTag.T_SHOW, "Triggering ad progress update")
        progressUpdateRelay.accept(this)
    }

    @JvmName("onProgressUpdate\$billboard_release") // the name the Java handlers call
    internal fun onProgressUpdate(listener: (ProgressInfo) -> Unit) {
        progressUpdateRelay.justDo { listener(it) }
    }

    /**
     * Ad resume, unlike page resume, goes through the relay to the resume handler from init.
     */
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

    /**
     * Passes the id to the reward invoker from init and to any onReward subscribers.
     */
    @JvmName("triggerReward\$billboard_release") // the name the Java handlers call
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

    /**
     * Wraps the id and reason in a FailedAdInfo, the type taken by both the show failure invoker
     * from init and the per-ad show failure listeners.
     */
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

    /**
     * This is the only way to observe show init events, and each call adds another subscriber.
     */
    internal fun onShowInit(listener: (String) -> Unit) {
        showInitRelay.justDo { listener(it) }
    }
}
