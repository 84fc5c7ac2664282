/*
 * Given a String, which must be non-null and whose content is ignored, sets the shared AppState
 * foreground flag to true.
 */
package ir.tapsell.mediation.session.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class MarkInForegroundAction extends Lambda implements Function1 {

    public final AppState appState;

    public MarkInForegroundAction(AppState appState) {
        super(1);
        this.appState = appState;
    }

    public final Object invoke(Object value) {
        ((String) value).getClass();
        this.appState.inForeground = true;
        return Unit.INSTANCE;
    }
}
