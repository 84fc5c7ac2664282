// The ready state of the playable (controller) web view and the controller calls that wait for it.
package ir.tapsell.mediation.billboard.internal

import ir.tapsell.mediation.core.utils.common.rx.BehaviorRelay
import ir.tapsell.mediation.core.utils.common.rx.justDo

/**
 * The playable page says it is ready through the JavaScript interface (PlayableReadyReference);
 * the controller element starts, resumes and pauses the page only once that has happened. The
 * relay keeps the last value, so a call made after the page is ready runs at once.
 */
internal object UiDispatchers {
    /**
     * One relay for the whole process: once a page reports ready it stays true, since nothing here
     * sends false.
     */
    @JvmField
    val playableReady: BehaviorRelay<Boolean> = BehaviorRelay()

    // What the controller element waits on: each callback gets the ready state, at once if known.
    val uiScope = ReadyWaiter()

    class ReadyWaiter {
        // Each call subscribes again; the callback gets the held value at once, or waits for the
        // first one if none is held.
        fun justDo(onNext: (Boolean) -> Unit) = playableReady.justDo(onNext = onNext)
    }

    /**
     * The JVM name makes this internal setter reachable from Java under a fixed name.
     */
    @JvmName("setPlayableReady\$billboard_release")
    internal fun setPlayableReady() = playableReady.accept(true)
}

/** Starts the controller's page once it is ready (after the element has loaded). */
internal class ElementLoadedCallback(private val element: ControllerAdView) {
    /**
     * A false value does nothing; the start action runs once for each true the relay sends.
     */
    fun asBooleanCallback(): (Boolean) -> Unit = { ready -> if (ready) ControllerStartAction(element).invoke() }
}

/** Resumes the controller's page once it is ready (the element is shown). */
internal class ElementShowCallback(private val element: ControllerAdView) {
    fun asBooleanCallback(): (Boolean) -> Unit = { ready -> if (ready) ControllerResumeAction(element).invoke() }
}

/** Pauses the controller's page once it is ready (the element is hidden). */
internal class ElementHideCallback(private val element: ControllerAdView) {
    fun asBooleanCallback(): (Boolean) -> Unit = { ready -> if (ready) ControllerPauseAction(element).invoke() }
}
