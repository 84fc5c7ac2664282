/*
 * Callback that notifies listeners registered for one ad's pause. It reads the list stored under
 * the ad id in AdStateNotifier's specific-ad pause map and runs each zero-argument listener in
 * list order.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpecificAdPauseInvoker extends Lambda<Unit> implements Function1<String, Unit> {

    public final AdStateNotifier notifier;

    public SpecificAdPauseInvoker(AdStateNotifier notifier) {
        super(1);
        this.notifier = notifier;
    }

    @Override
    public Unit invoke(String adId) {
        // Read through the notifier's static access method; an id with no list means no listener
        // runs and nothing fails.
        final List listeners = (List) AdStateNotifier.access$getSpecificAdPauseListeners$p(this.notifier).get(adId);
        if (listeners != null) {
            final Iterator it = listeners.iterator();
            while (it.hasNext()) {
                Function0 listener = (Function0) it.next();
                listener.invoke();
            }
        }
        return Unit.INSTANCE;
    }

}
