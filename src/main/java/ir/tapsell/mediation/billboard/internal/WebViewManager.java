/*
 * Runs one web view through a small life cycle: load queues CreateWebViewAction while IDLE, the
 * two load handlers move the state to LOADED or FAILED on the first outcome, callFunction runs
 * scripts only when LOADED, and terminate moves to TERMINATED and clears the references. Calls
 * made in the wrong state go to onError as IllegalWebviewStateException instead of running. The
 * six alias methods only forward to load, callFunction or terminate.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;
import android.widget.FrameLayout;

import ir.tapsell.mediation.billboard.utils.webview.IllegalWebviewStateException;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WebViewManager {
    /**
     * Null until OnLoadSuccessHandler stores the loaded view, and cleared again by terminate.
     */
    public JavascriptWebView webView;
    public Context context;
    public JsInterface jsInterface;
    public Lambda onSuccess;
    public Lambda onError;
    public FrameLayout container;
    public final ViewVisibility visibility;

    public WebViewState state;
    /**
     * Built once here and handed to the client of the created web view, so the handlers change
     * this manager's state directly.
     */
    public final OnLoadSuccessHandler successHandler;
    public final OnLoadErrorHandler errorHandler;

    public WebViewManager(WebViewConfig config) {
        context = config.context;
        jsInterface = config.jsInterface;
        onSuccess = config.onSuccess;
        onError = config.onError;
        container = config.container;

        visibility = config.visibility;
        state = WebViewState.IDLE;

        successHandler = new OnLoadSuccessHandler(this);
        errorHandler = new OnLoadErrorHandler(this);
    }

    public final void callFunction(String jsFunction, String... input) {
        // Called while still IDLE, the error carries IDLE and "function execution"; with onError
        // unset the call is dropped without notice.
        if (state != WebViewState.LOADED) {
            Lambda onError = this.onError;
            if (onError != null) {
                ((Function1) onError).invoke(new IllegalWebviewStateException(state.name(),
                        "function execution"));
            }

        } else {
            JavascriptWebView webView = this.webView;
            if (webView != null) {
                // The varargs are passed on as a copy of the array.
                webView.callFunction(jsFunction, Arrays.copyOf(input, input.length));
            }
        }
    }

    /** The name the mute toggle calls callFunction by. */
    public final void callJs(String jsFunction, String... input) {
        callFunction(jsFunction, input);
    }

    /** The name the load-success handler calls callFunction by. */
    public final void send(String jsFunction, String... input) {
        callFunction(jsFunction, input);
    }

    public final void load(String url) {
        // After terminate this check stops the call, and since onError is cleared as well, nothing
        // is reported.
        if (state != WebViewState.IDLE) {
            Lambda onError = this.onError;
            if (onError != null) {
                ((Function1) onError).invoke(new IllegalWebviewStateException(state.name(), "load"));
            }

        } else {
            Context context = this.context;
            if (context != null) {
                ExecutorsKt.uiExecutor(new CreateWebViewAction(this, context, url));
            }
        }
    }

    /** The name the web-view element loads its page by. */
    public final void loadUrl(String url) {
        load(url);
    }

    /** The name the legacy web view loads its page by. */
    public final void loadPage(String url) {
        load(url);
    }

    /** The name the legacy web view releases the manager by. */
    public final void destroy() {
        terminate();
    }

    /** The name the elements release the manager by. */
    public final void release() {
        terminate();
    }

    public final void terminate() {
        // TERMINATED makes both load handlers ignore a load still in progress and makes later load
        // or callFunction calls fail their state checks.
        state = WebViewState.TERMINATED;

        context = null;
        webView = null;
        jsInterface = null;
        onSuccess = null;
        onError = null;
        container = null;
    }
}
