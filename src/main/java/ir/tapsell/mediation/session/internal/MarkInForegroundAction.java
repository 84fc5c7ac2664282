package ir.tapsell.mediation.session.internal;

import unnamed.bu2;
import unnamed.k91;
import unnamed.tu0;

/**
 * Sets the foreground flag; the String argument is only null-checked.
 */
public final class MarkInForegroundAction extends k91 implements tu0 {

    public final AppState appState;

    public MarkInForegroundAction(AppState appState) {
        super(1);
        this.appState = appState;
    }

    public final Object invoke(Object value) {
        ((String) value).getClass();
        this.appState.inForeground = true;
        return bu2.a;
    }
}
