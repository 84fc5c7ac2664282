/*
 * Models a billboard ad as a list of pages and drives each page's life on a ConstraintLayout. When
 * a page is drawn, it adds its element views and schedules timed triggers through the trigger
 * resolver. These triggers mark the page completed, fire a dismiss notice, and show or hide an
 * optional pause overlay. Page state changes are reported through the ad state notifier. The
 * completed flag set by those triggers is what the ad reads to decide whether every reward page is
 * done.
 */
package ir.tapsell.mediation.billboard.ad

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.billboard.LogTag
import ir.tapsell.mediation.billboard.ad.callback.Callback
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime
import ir.tapsell.mediation.billboard.ad.element.Element
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier
import ir.tapsell.mediation.billboard.di.BillboardComponent
import ir.tapsell.mediation.billboard.internal.TriggerGroup
import ir.tapsell.mediation.core.internal.TapsellException
import ir.tapsell.mediation.core.internal.TapsellInternals
import ir.tapsell.mediation.core.internal.log.Tlog
import java.util.Objects

class Ad(
    val id: String,
    val type: AdType,
    val pages: List<Page>,
    val rewardPages: List<String>,
    val callbacks: List<Callback>
) {
    /**
     * Returns false when rewardPages is empty. Otherwise it compares tags: with rewardPages
     * ["a","b"], completed tags {"a"} give false and {"a","b","c"} give true.
     */
    fun areRewardPagesCompleted() =
        rewardPages.isNotEmpty() && pages.filter { it.completed }.map { it.tag }
            .toSet().containsAll(rewardPages)

    class Page(
        val tag: String,
        val adId: String,
        val elements: List<Element>,
        val backgroundColor: Color,
        val dismissTime: TriggerTime?,
        val pauseLayout: PauseLayout?,
        val completeTime: TriggerTime
    ) {
        // The form AdModelMapper calls, with a trailing argument that is not used.
        constructor(
            tag: String, adId: String, elements: List<Element>, backgroundColor: Int, dismissTime: TriggerTime?,
            pauseLayout: PauseLayout?, completeTime: TriggerTime, unused: Any?,
        ) : this(tag, adId, elements, Color.fromInt(backgroundColor), dismissTime, pauseLayout, completeTime)

        // Resolved when the page is constructed, so building a Page throws TapsellException if the
        // billboard component is not registered yet.
        private val billboardComponent: BillboardComponent =
            TapsellInternals.INSTANCE.getComponent(BillboardComponent::class.java)
                ?: throw TapsellException("Unable to find billboard component in ad page")
        private val triggerResolver = billboardComponent.triggerResolver()
        private val adStateNotifier: AdStateNotifier = billboardComponent.adStateNotifier()

        private val layoutDrawHelper = billboardComponent.layoutDrawHelper()

        private val pauseLayoutDrawer =
            billboardComponent.pauseLayoutDrawer()
        // Becomes true only through the completeTime trigger scheduled in draw.
        var completed = false

        fun resume() {
            adStateNotifier.triggerPageResume(adId)
            elements.forEach { it.resumeView() }
            pauseLayout?.elements?.forEach { it.resumeView() }
        }

        fun pause() {
            adStateNotifier.triggerPagePause(adId)
            elements.forEach { it.pauseView() }
            pauseLayout?.elements?.forEach { it.pauseView() }
        }

        // Pauses elements while they stay visible and draws the pause overlay on top of the given
        // layout.
        private fun pauseOnScreen(layout: ConstraintLayout) {
            adStateNotifier.triggerPagePause(adId)
            elements.forEach { it.pauseViewOnscreen() }
            pauseLayoutDrawer.drawPauseLayout(pauseLayout, layout)
        }

        private fun resumeAndHide() {
            adStateNotifier.triggerPageResume(adId)
            elements.forEach { it.resumeViewOnscreen() }
            // Reached only from a trigger scheduled inside pauseLayout?.apply, so pauseLayout is
            // non-null whenever this runs.
            pauseLayout!!.elements.forEach { it.disappearView() }
            pauseLayoutDrawer.dimLayout?.visibility = View.INVISIBLE
        }

        private fun triggerDismiss() {
            adStateNotifier.triggerPageDismiss(adId)
        }

        private fun markCompleted() {
            Tlog.debug(LogTag.T_BILLBOARD, LogTag.T_DRAW, "Ad page was completed.", Pair("Tag", tag))
            completed = true
        }

        // With a null layout, the complete and dismiss triggers are still scheduled, but no pause
        // overlay is scheduled. Calling draw twice schedules every trigger again.
        fun draw(layout: ConstraintLayout?) {
            layout?.setBackgroundColor(backgroundColor.value)
            layoutDrawHelper.addElementViews(layout, elements)
            layout?.let { schedulePauseLayout(it) }
            scheduleComplete()
            scheduleDismiss()
        }

        // Only re-adds views and schedules nothing. Pause elements are redrawn only while the
        // drawer holds a dimLayout.
        fun reDraw(layout: ConstraintLayout) {
            layoutDrawHelper.redrawElementViews(layout, elements)
            pauseLayout?.let { pLayout ->
                pauseLayoutDrawer.dimLayout?.let {
                    pauseLayoutDrawer.elementRenderer.redrawElementViews(it, pLayout.elements)
                }
            }
        }

        private fun scheduleComplete() {
            triggerResolver.schedule(
                completeTime, adId, TriggerGroup.DEFAULT
            ) { markCompleted() }
        }

        private fun scheduleDismiss() {
            dismissTime?.let {
                triggerResolver.schedule(
                    it, adId, TriggerGroup.DEFAULT
                ) { triggerDismiss() }
            }
        }

        private fun schedulePauseLayout(layout: ConstraintLayout) {
            pauseLayout?.apply {
                // Each appear time and each dismiss time gets its own trigger, so the overlay can
                // show and hide several times during one page.
                appearTime.forEach {
                    triggerResolver.schedule(
                        it,
                        adId,
                        TriggerGroup.DEFAULT
                    ) { pauseOnScreen(layout) }
                }
                dismissTime.forEach {
                    triggerResolver.schedule(it, adId, TriggerGroup.DEFAULT) { resumeAndHide() }
                }
            }
        }

        fun destroy() {
            elements.forEach { it.destroyView() }
            pauseLayout?.elements?.forEach { it.destroyView() }
            // Once cleared, a later reDraw skips the pause elements, and resumeAndHide has no dim
            // layout to hide.
            pauseLayoutDrawer.dimLayout = null
        }

        fun isOnScreen(context: Context): Boolean {
            return elements.any { it.isOnScreen(context) }
        }

        // Two pages are equal when adId and tag match, whatever their elements or timing. This
        // matches hashCode.
        override fun equals(other: Any?): Boolean {
            if (other is Page && adId == other.adId && tag == other.tag) return true
            return false
        }

        override fun hashCode(): Int {
            return Objects.hash(adId, tag)
        }

        // appearTime and dismissTime feed schedulePauseLayout, while elements are paused, resumed
        // and destroyed together with the page.
        data class PauseLayout(
            val appearTime: List<TriggerTime>,
            val dismissTime: List<TriggerTime>,
            val windowDimLevel: Float,
            val elements: List<Element>
        )
    }
}
