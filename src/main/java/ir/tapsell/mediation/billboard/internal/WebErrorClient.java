/*
 * WebView client that reports the page's outcome to its owner. When loading finishes, it passes
 * the JavascriptWebView to onFinished. When the main frame fails with a network or HTTP error, it
 * hides the view and passes a TapsellException to onError. Failures of subresources get only the
 * default handling.
 */
package ir.tapsell.mediation.billboard.internal;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ir.tapsell.mediation.core.internal.TapsellException;

import kotlin.jvm.functions.Function1;

public final class WebErrorClient extends WebViewClient {
    public final JavascriptWebView webView;
    public final Function1 onError;
    public final Function1 onFinished;

    @Override
    public void onPageFinished(WebView webView, String url) {
        // Calling getClass on each argument throws NullPointerException on null, so it works as a
        // non-null check before anything else runs.
        webView.getClass();
        url.getClass();
        super.onPageFinished(webView, url);
        // The stored JavascriptWebView is passed on, not the WebView argument.
        this.onFinished.invoke(this.webView);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError error) {
        webView.getClass();
        webResourceRequest.getClass();
        error.getClass();
        super.onReceivedError(webView, webResourceRequest, error);
        // Only a main-frame failure counts; a failing subresource leaves the page on screen.
        if(webResourceRequest.isForMainFrame()) {
            // Gone, so the failed page also takes no layout space.
            this.webView.setVisibility(View.GONE);
            this.webView.invalidate();
            // The message is the error description, a colon, and then the numeric error code.
            this.onError.invoke(new TapsellException(error.getDescription() + ": " + error.getErrorCode()));
        }
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse errorResponse) {
        webView.getClass();
        webResourceRequest.getClass();
        errorResponse.getClass();
        super.onReceivedHttpError(webView, webResourceRequest, errorResponse);
        if(webResourceRequest.isForMainFrame()) {
            // 8 is View.GONE, the same visibility the network-error path sets.
            this.webView.setVisibility(8);
            this.webView.invalidate();
            // The message is the reason phrase and then the status, for example "Not Found: 404".
            this.onError.invoke(new TapsellException(errorResponse.getReasonPhrase() + ": " + errorResponse.getStatusCode()));
        }
    }

    /**
     * The view stored here is the one that is hidden on error and passed to onFinished.
     */
    public WebErrorClient(JavascriptWebView javascriptWebView, Function1 onError, Function1 onFinished) {
        super();
        this.webView = javascriptWebView;
        this.onError = onError;
        this.onFinished = onFinished;
    }
}
