/*
 * Turns a failure message from the page into a TapsellException reported on the element. For
 * example, "timeout" becomes "Webview ad show failure: timeout". A null message makes
 * String.concat throw NullPointerException.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.core.internal.TapsellException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowFailureHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public ShowFailureHandler(WebviewElement webviewElement) {
        super(1);
        this.element = webviewElement;
    }

    public final WebviewElement element;

    @Override
    public final Unit invoke(String message) {
        this.element.reportError(new TapsellException("Webview ad show failure: ".concat(message)));
        return Unit.INSTANCE;
    }
}
