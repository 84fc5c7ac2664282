/*
 * Dispatches a click on an ad to every click listener the notifier has registered for that ad's
 * id, handing each one the ClickedAdInfo.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;
import ir.tapsell.mediation.billboard.ad.state.ClickedAdInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Handler that calls the click listeners registered for the clicked ad
 */
public final class AdClickHandler extends Lambda implements Function1 {

    public final AdStateNotifier notifier;

    public AdClickHandler(AdStateNotifier notifier) {
        // The arity of one given to the Kotlin Lambda base matches the single-argument invoke
        // below.
        super(1);
        this.notifier = notifier;
    }

    @Override
    public final Object invoke(Object o) {
        ClickedAdInfo clickedAdInfo = (ClickedAdInfo) o;
        // Listeners are looked up with get, not removed, so they stay registered and fire again on
        // later clicks of the same ad.
        final List<Function1> adClickListeners = (List<Function1>) AdStateNotifier.access$getSpecificAdClickListeners$p(notifier).get(clickedAdInfo.getAdId());
        // An ad id with no registered click listeners yields null, and the click is then ignored.
        if (adClickListeners != null) {
            for (final Function1 adClickListener : adClickListeners) {
                adClickListener.invoke(clickedAdInfo);
            }
        }
        return Unit.INSTANCE;
    }

}
