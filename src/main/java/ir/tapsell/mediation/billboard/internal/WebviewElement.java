/*
 * A billboard element that shows ad content in a webview inside a FrameLayout. Construction
 * injects its dependencies and registers a mute toggle under the ad id. appear builds a
 * WebViewManager wired to the JavaScript bridge and the load callbacks, then starts loading
 * baseUrl; the loaded callback later pushes html into the page. Pause, resume and mute are
 * forwarded as JavaScript calls while a controller exists, and destroy releases that controller.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintSet;

import ir.tapsell.mediation.billboard.ad.element.ElementAppearance;
import ir.tapsell.mediation.billboard.di.BillboardComponent;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.core.internal.TapsellException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class WebviewElement extends WebviewElementBase {

    public final String baseUrl;
    /**
     * Null before appear and after destroy; every JavaScript forward checks it first.
     */
    public WebViewManager webController;
    public final String html;
    /**
     * Set by BillboardComponent.inject in the constructor, not by a constructor argument.
     */
    public RelayRegistry mutationNotifier;

    public WebviewElement(WebViewElementCommonParams webViewElementCommonParams, String baseUrl, String html) {
        super(webViewElementCommonParams);
        this.baseUrl = baseUrl;
        this.html = html;
        TapsellInternals.INSTANCE.getComponent(BillboardComponent.class).inject(this);
        // If injection left the notifier unset, this throws UninitializedPropertyAccessException
        // naming adMutationNotifier, so the element cannot be built without one.
        RelayRegistry relayRegistry = mutationNotifier;
        if (relayRegistry == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adMutationNotifier");
            throw null;
        }
        relayRegistry.register(getAdId(), new MuteToggleAction(this));
    }

    @Override
    public final View createView(Context context) {
        return new FrameLayout(context);
    }

    @Override
    public final void appear(Context context, ElementAppearance elementAppearance) {
        View view = getView();
        Unit shown = null;
        FrameLayout frameLayout = null;
        // If getView is not a FrameLayout, nothing is loaded and an error is reported instead.
        if (view instanceof FrameLayout) {
            frameLayout = (FrameLayout) view;
        }
        if (frameLayout != null) {
            WebViewConfig webViewConfig = new WebViewConfig(context);
            webViewConfig.jsInterface = new BillboardJsInterface(new ElementClickHandler(this, context), new ShowFailureHandler(this));
            webViewConfig.container = frameLayout;
            webViewConfig.onError = new JavascriptLoadFailureHandler(this);
            webViewConfig.onSuccess = new WebviewLoadedHandler(this, elementAppearance, frameLayout);
            WebViewManager webViewManager = new WebViewManager(webViewConfig);
            // Stored before loading starts, because WebviewLoadedHandler reads webController to
            // send html into the page.
            this.webController = webViewManager;
            webViewManager.loadUrl(this.baseUrl);
            shown = Unit.INSTANCE;
        }
        if (shown == null) {
            reportError(new TapsellException("View not created on `Appear` call."));
        }
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void onPause() {
        WebViewManager webViewManager = this.webController;
        if (webViewManager != null) {
            webViewManager.callJs("pause", new String[0]);
        }
    }

    @Override
    public final void onResume() {
        WebViewManager webViewManager = this.webController;
        if (webViewManager != null) {
            webViewManager.callJs("resume", new String[0]);
        }
    }

    @Override
    public final void applyLayout(Context context, ConstraintSet constraints) {
    }

    @Override
    public final void destroy() {
        WebViewManager webViewManager = this.webController;
        if (webViewManager != null) {
            webViewManager.release();
        }
        // Cleared so that later pause, resume or mute calls become no-ops instead of reaching a
        // released controller.
        this.webController = null;
    }
}
