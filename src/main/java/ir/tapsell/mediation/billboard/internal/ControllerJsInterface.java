/*
 * Exposes methods that page script in an Android WebView can call through @JavascriptInterface,
 * each wrapped in a handler that receives this object and so its three actions. Readiness signals
 * are handed to the CPU executor, and close and click requests to the UI executor, so no work runs
 * on the bridge's calling thread.
 */
package ir.tapsell.mediation.billboard.internal;

import android.webkit.JavascriptInterface;

import ir.tapsell.mediation.core.internal.ExecutorsKt;

public final class ControllerJsInterface implements JsInterface {
    public final ControllerInitAction initAction;
    public final ControllerDismissAction controls;
    public final PlayableReadyReference assetLoader;

    public ControllerJsInterface(ControllerInitAction initAction, ControllerDismissAction controls, PlayableReadyReference assetLoader) {
        // Calling getClass() on each argument throws NullPointerException when any of them is
        // null, before any field is set.
        initAction.getClass();
        controls.getClass();
        assetLoader.getClass();
        this.initAction = initAction;
        this.controls = controls;
        this.assetLoader = assetLoader;
    }

    @Override
    public final String getName() {
        return "JSInterface";
    }

    @JavascriptInterface
    public final void isReady() {
        // Bridge methods are called on a WebView background thread, so the work is posted to an
        // executor and this call returns at once.
        ExecutorsKt.cpuExecutor(
                new ControllerPlayableReadyHandler(this)
        );
    }

    @JavascriptInterface
    public final void close() {
        // Unlike isReady, this is posted to the UI executor.
        ExecutorsKt.uiExecutor(
                new ControllerCloseHandler(this)
        );
    }

    @JavascriptInterface
    public final void startIntent(
            String url,
            String deeplinkUrl,
            String clickData,
            String width,
            String height
    ) {
        // The first four strings are null-checked here on the bridge thread, so a null fails
        // before anything is posted; height is forwarded without a check.
        url.getClass();
        deeplinkUrl.getClass();
        clickData.getClass();
        width.getClass();
        ExecutorsKt.uiExecutor(
                new ControllerClickHandler(url, deeplinkUrl, this, clickData, width, height)
        );
    }
}
