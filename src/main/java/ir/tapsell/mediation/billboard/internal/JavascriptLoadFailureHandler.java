/*
 * Set as WebViewConfig.onError by WebviewElement.appear. It wraps the load error as the cause of a
 * TapsellException with the message "Javascript load failure" and reports it on the element, so
 * the original stack trace is kept.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.core.internal.TapsellException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class JavascriptLoadFailureHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public JavascriptLoadFailureHandler(WebviewElement webviewElement) {
        super(1);
        this.element = webviewElement;
    }

    public final WebviewElement element;

    @Override
    public final Unit invoke(Throwable error) {
        this.element.reportError(new TapsellException("Javascript load failure", error));
        return Unit.INSTANCE;
    }
}
