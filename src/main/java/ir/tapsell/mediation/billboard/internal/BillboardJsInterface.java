/*
 * Bridges calls made by page JavaScript to the billboard element. No exposed method acts on the
 * calling thread: clicks and show failures go to the UI executor and the success log goes to the
 * CPU executor. The click handler and the failure handler are supplied by WebviewElement.appear.
 */
package ir.tapsell.mediation.billboard.internal;

import android.webkit.JavascriptInterface;

import ir.tapsell.mediation.core.internal.ExecutorsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BillboardJsInterface implements JsInterface {
    public final ElementClickHandler clickHandler;
    public final ShowFailureHandler failureHandler;
    /**
     * Built by OnClickAdapterProvider on the first getValue, so a missing core component shows up
     * only when the first click arrives.
     */
    public final Lazy adapter;

    public BillboardJsInterface(ElementClickHandler elementClickHandler, ShowFailureHandler showFailureHandler) {
        this.clickHandler = elementClickHandler;
        this.failureHandler = showFailureHandler;
        this.adapter = LazyKt.lazy(OnClickAdapterProvider.INSTANCE);
    }

    @JavascriptInterface
    public final void onAdShowSuccess() {
        ExecutorsKt.cpuExecutor(AdShownLogger.INSTANCE);
    }

    @JavascriptInterface
    public final void onAdShowFailure(String message) {
        ExecutorsKt.uiExecutor(new JsFailureDispatcher(this, message));
    }

    @Override
    public final String getName() {
        return "BillboardJSInterface";
    }

    @JavascriptInterface
    public final void click(String elementId, String onClick) {
        ExecutorsKt.uiExecutor(new JsClickDispatcher(this, onClick, elementId));
    }
}
