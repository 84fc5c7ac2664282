/*
 * WebviewElement's constructor registers this with the RelayRegistry under the element's ad id. On
 * each relay it calls the page's toggleMuteState with no arguments. It does nothing while there is
 * no web controller, that is before appear or after destroy.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MuteToggleAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public MuteToggleAction(WebviewElement webviewElement) {
        super(1);
        this.element = webviewElement;
    }

    public final WebviewElement element;

    @Override
    public final Unit invoke(Unit unit) {
        WebViewManager webViewManager = this.element.webController;
        if (webViewManager != null) {
            webViewManager.callJs("toggleMuteState", new String[0]);
        }
        return Unit.INSTANCE;
    }
}
