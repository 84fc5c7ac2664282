/*
 * Runs each resume listener the notifier holds for a resumed ad's id, calling each with no
 * arguments.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;

import java.util.List;

import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Handler for calling ad resume listeners when ad is resumed
 */
public final class AdResumeHandler extends Lambda implements Function1 {

    public final AdStateNotifier notifier;

    public AdResumeHandler(AdStateNotifier notifier) {
        super(1);
        this.notifier = notifier;
    }

    @Override
    public final Object invoke(Object o) {
        String adId = (String) o;
        // Using get instead of remove keeps the listeners registered so they fire on every later
        // resume. They are dropped only when AdDestroyHandler runs for the same id.
        final List<Action> adResumeListeners = (List<Action>) AdStateNotifier.access$getSpecificAdResumeListeners$p(notifier).get(adId);
        // An ad id with no resume listeners yields null, and nothing runs.
        if (adResumeListeners != null) {
            for (final kotlin.jvm.functions.Function0 adResumeListener : (List<kotlin.jvm.functions.Function0>) (List) adResumeListeners) {
                adResumeListener.invoke();
            }
        }
        return Unit.INSTANCE;
    }

}
