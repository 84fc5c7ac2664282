/*
 * Tears down the per-ad listener registrations the notifier holds for a destroyed ad id. Destroy
 * listeners are taken out of their map and each is run once with no arguments. Then the ad's
 * entries are dropped from the resume, click, pause, reward, page dismiss, show failure, page
 * pause, page resume and dismiss listener maps.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;

import java.util.List;

import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Handler for destroying ad, removing all listeners
 */
public final class AdDestroyHandler extends Lambda implements Function1 {

    public final AdStateNotifier notifier;

    public AdDestroyHandler(AdStateNotifier notifier) {
        super(1);
        this.notifier = notifier;
    }

    @Override
    public final Object invoke(Object o) {
        String adId = (String) o;
        // Using remove instead of get means a second destroy for the same id finds nothing to run
        // unless listeners were registered again.
        final List<Action> adDestroyListeners = (List<Action>) AdStateNotifier.access$getSpecificAdDestroyListeners$p(notifier).remove(adId);
        if (adDestroyListeners != null) {
            // Entries are cast through the raw List to Function0 so each one can be called with no
            // arguments.
            for (final kotlin.jvm.functions.Function0 adDestroyListener : (List<kotlin.jvm.functions.Function0>) (List) adDestroyListeners) {
                adDestroyListener.invoke();
            }
        }
        // Map.remove on an id that has no entry just returns null, so these removals work whether
        // or not the ad had listeners of each kind.
        AdStateNotifier.access$getSpecificAdResumeListeners$p(notifier).remove(adId);
        AdStateNotifier.access$getSpecificAdClickListeners$p(notifier).remove(adId);
        AdStateNotifier.access$getSpecificAdPauseListeners$p(notifier).remove(adId);
        AdStateNotifier.access$getSpecificAdRewardListeners$p(notifier).remove(adId);
        AdStateNotifier.access$getSpecificAdPageDismissListeners$p(notifier).remove(adId);
        AdStateNotifier.access$getSpecificAdShowFailureListeners$p(notifier).remove(adId);
        AdStateNotifier.access$getSpecificAdPagePauseListeners$p(notifier).remove(adId);
        AdStateNotifier.access$getSpecificAdPageResumeListeners$p(notifier).remove(adId);
        AdStateNotifier.access$getSpecificAdDismissListeners$p(notifier).remove(adId);
        return Unit.INSTANCE;
    }

}
