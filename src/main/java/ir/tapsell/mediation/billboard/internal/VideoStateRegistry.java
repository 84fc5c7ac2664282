/*
 * Keeps video elements in a map keyed by ad id. It registers an AdStateRemover so an ad's entry is
 * removed when that ad is destroyed.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;

import java.util.LinkedHashMap;

public final class VideoStateRegistry {
    public final LinkedHashMap videoStates;

    public VideoStateRegistry(AdStateNotifier notifier) {
        notifier.getClass();
        videoStates = new LinkedHashMap<>();
        notifier.onDestroy$billboard_release(new AdStateRemover(this));
    }
}
