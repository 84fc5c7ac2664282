/*
 * Shows a content string in a web view inside a FrameLayout as a controller ad element. createView
 * supplies an empty FrameLayout, which appear requires. appear builds a WebViewManager whose
 * config wires the JS interface actions, the load-failure handler and a success callback, and then
 * loads the content. Show and hide events are posted as callbacks on the UI scope. release drops
 * the renderer.
 */
package ir.tapsell.mediation.billboard.internal

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet as l
import ir.tapsell.mediation.billboard.LogTag
import ir.tapsell.mediation.billboard.ad.draw.animation.applyAnimation
import ir.tapsell.mediation.billboard.ad.element.AppearCallback
import ir.tapsell.mediation.core.internal.TapsellException
import ir.tapsell.mediation.core.internal.log.Tlog
import ir.tapsell.mediation.core.utils.common.rx.justDo
import kotlin.jvm.internal.Lambda

internal class BillboardWebviewElement(
    params: WebViewElementCommonParams,
    val content: String,
) : ControllerAdView(params) {

    override fun createView(context: Context): View {
        return FrameLayout(context)
    }

    override fun appear(
        context: Context,
        adElement: AppearCallback,
    ) {
        // If the view was not made by createView or is missing, the error is reported and nothing
        // is loaded.
        val frameLayout = view as? FrameLayout
        if (frameLayout != null) {
            // renderer holds the manager so that release can free it later.
            renderer =
                WebViewManager(
                    WebViewConfig(context).apply {
                        jsInterface =
                            ControllerJsInterface(
                                ControllerInitAction(this@BillboardWebviewElement, context),
                                ControllerDismissAction(this@BillboardWebviewElement),
                                PlayableReadyReference(),
                            )
                        container = frameLayout
                        onError = ControllerLoadFailureHandler(this@BillboardWebviewElement)
                        // On load, the order is fixed: the appear callback runs first, then the
                        // loaded callback is posted to the UI scope, then the element's animation
                        // runs on the container.
                        onSuccess = object : Lambda<Unit>(1), (Any?) -> Unit { override fun invoke(loaded: Any?) {
                            Tlog.debug(
                                LogTag.T_BILLBOARD,
                                LogTag.T_WEBVIEW,
                                "Webview loaded successfully",
                                "ElementTag" to this@BillboardWebviewElement.tag,
                            )
                            adElement.invoke()
                            UiDispatchers.uiScope.justDo(ElementLoadedCallback(this@BillboardWebviewElement).asBooleanCallback())
                            applyAnimation(frameLayout, this@BillboardWebviewElement.animation)
                        } }
                    },
                )
            // Loading starts only after the config is fully built, so every handler is set before
            // any result arrives.
            renderer?.load(content)
        } else {
            reportError(TapsellException("View not created on `Appear` call."))
            return
        }
    }

    override fun onDetach() {
        // no-op
    }

    override fun onShow() {
        UiDispatchers.uiScope.justDo(ElementShowCallback(this@BillboardWebviewElement).asBooleanCallback())
    }

    override fun onHide() {
        UiDispatchers.uiScope.justDo(ElementHideCallback(this@BillboardWebviewElement).asBooleanCallback())
    }

    override fun bindLayout(
        context: Context,
        params: l,
    ) {
        // no-op
    }

    /**
     * Setting renderer to null makes a second release do nothing, and content loads again only
     * through another appear.
     */
    override fun release() {
        renderer?.release()
        renderer = null
    }
}
