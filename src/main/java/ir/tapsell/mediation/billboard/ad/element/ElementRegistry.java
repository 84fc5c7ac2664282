/*
 * Groups per-ad handler maps for dismiss, scroll, video, mute, timer, click, visibility and error
 * events in one place, each kept in insertion order. OnClickNotifier looks up click handlers here
 * by ad tag. Building the registry also ties its cleanup to the ad's destroy notification.
 */
package ir.tapsell.mediation.billboard.ad.element;

import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;
import ir.tapsell.mediation.billboard.internal.ElementRegistryCleaner;

import java.util.LinkedHashMap;

public final class ElementRegistry {
    public final LinkedHashMap dismissHandlers;
    public final LinkedHashMap scrollHandlers;
    public final LinkedHashMap videoHandlers;
    public final LinkedHashMap muteHandlers;
    public final LinkedHashMap timerHandlers;
    public final LinkedHashMap clickHandlers;
    public final LinkedHashMap visibilityHandlers;
    public final LinkedHashMap errorHandlers = new LinkedHashMap<>();
    // The failure callbacks of an ad listen on the same per-ad error streams.
    public final LinkedHashMap failureHandlers = errorHandlers;

    public ElementRegistry(AdStateNotifier adStateNotifier) {
        this.clickHandlers = new LinkedHashMap<>();
        this.visibilityHandlers = new LinkedHashMap<>();
        this.timerHandlers = new LinkedHashMap<>();
        this.videoHandlers = new LinkedHashMap<>();
        this.scrollHandlers = new LinkedHashMap<>();
        this.dismissHandlers = new LinkedHashMap<>();
        this.muteHandlers = new LinkedHashMap<>();
        // Registers a cleaner holding this registry with the notifier's destroy hook, so the
        // constructor needs a live notifier.
        adStateNotifier.onDestroy$billboard_release(new ElementRegistryCleaner(this));
    }
}
