/*
 * Billboard element that shows a web page inside a FrameLayout. appear builds a WebViewConfig that
 * wires the JavaScript bridge and the load failure and success handlers to this element, stores
 * the resulting WebViewManager in controller, and starts loading by tag. The success handler later
 * sends url to the page. destroy tears the manager down and clears controller; the success handler
 * skips each message while controller is null.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintSet;

import ir.tapsell.mediation.billboard.ad.element.ElementHost;
import ir.tapsell.mediation.core.internal.TapsellException;

import kotlin.Unit;

public final class WebViewAdView extends WebviewElementBase {
    public final String tag;
    /**
     * Null until appear creates a manager, and null again after destroy; WebViewLoadSuccessHandler
     * reads it for every message it sends.
     */
    public WebViewManager controller;
    public final String url;

    public WebViewAdView(WebViewElementCommonParams params, String tag, String url) {
        super(params);
        tag.getClass();
        url.getClass();
        this.tag = tag;
        this.url = url;
    }

    @Override
    public final View createView(Context context) {
        context.getClass();
        return new FrameLayout(context);
    }

    @Override
    public final void appear(Context context, ElementHost host) {
        context.getClass();
        host.getClass();
        View view = this.getView();
        Unit result = null;
        FrameLayout layout;
        // A view that is missing or is not a FrameLayout leaves layout and result null, which is
        // reported below as an error instead of a load.
        if (view instanceof FrameLayout) {
            layout = (FrameLayout) view;
        } else {
            layout = null;
        }

        if (layout != null) {
            WebViewConfig config = new WebViewConfig(context);
            config.jsInterface =
                new JsBridge(
                    new WebViewInitAction(this, context),
                    new WebViewDismissAction(this)
                );
            config.container = layout;
            config.onError = new WebViewLoadFailureHandler(this);
            config.onSuccess = new WebViewLoadSuccessHandler(this, host, layout);
            // Stored before loadPage so the load callbacks, which read this field, find the
            // manager.
            this.controller = new WebViewManager(config);
            WebViewManager manager = this.controller;
            manager.loadPage(tag);
            result = Unit.INSTANCE;
        }

        if (result == null) {
            this.onError(new TapsellException("View not created on `Appear` call."));
        }

    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void applyConstraints(Context context, ConstraintSet constraints) {
        context.getClass();
        constraints.getClass();
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void destroy() {
        WebViewManager manager = this.controller;
        if (manager != null) {
            manager.destroy();
        }

        // Cleared so a second destroy, or a late load callback, finds no manager and does nothing.
        this.controller = null;
    }
}
