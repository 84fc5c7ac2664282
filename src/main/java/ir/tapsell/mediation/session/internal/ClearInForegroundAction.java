package ir.tapsell.mediation.session.internal;

import unnamed.bu2;
import unnamed.k91;
import unnamed.tu0;

/**
 * Clears the foreground flag; the String argument is only null-checked.
 */
public final class ClearInForegroundAction extends k91 implements tu0 {

    public final AppState appState;

    public ClearInForegroundAction(AppState appState) {
        super(1);
        this.appState = appState;
    }

    public final Object invoke(Object value) {
        ((String) value).getClass();
        this.appState.inForeground = false;
        return bu2.a;
    }
}
