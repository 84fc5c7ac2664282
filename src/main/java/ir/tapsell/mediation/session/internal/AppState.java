/*
 * Holds the app lifecycle notifier and a foreground flag that starts false. MarkInForegroundAction
 * sets the flag to true and ClearInForegroundAction sets it back to false.
 */
package ir.tapsell.mediation.session.internal;

import ir.tapsell.mediation.session.lifecycle.AppLifecycleNotifier;

public final class AppState {

    public final AppLifecycleNotifier appLifecycleNotifier;
    public boolean inForeground;

    public AppState(AppLifecycleNotifier appLifecycleNotifier) {
        super();
        appLifecycleNotifier.getClass();
        this.appLifecycleNotifier = appLifecycleNotifier;
    }
}
