/*
 * Handles a decoded click from the webview page by opening the element with the Context captured
 * when WebviewElement.appear built the JavaScript bridge.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;

import ir.tapsell.mediation.billboard.ad.element.OnClick;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ElementClickHandler extends Lambda<Unit> implements Function1<OnClick, Unit> {
    public ElementClickHandler(WebviewElement webviewElement, Context context) {
        super(1);
        this.element = webviewElement;
        this.context = context;
    }

    public final Context context;
    public final WebviewElement element;

    /**
     * JsClickDispatcher calls this on the UI executor after decoding succeeds.
     */
    @Override
    public final Unit invoke(OnClick onClick) {
        this.element.open(this.context);
        return Unit.INSTANCE;
    }
}
