/*
 * Callback that reports a failed show to listeners registered for that ad. It looks up the list
 * under the ad id carried in the FailedAdInfo, and each listener receives that same FailedAdInfo.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;
import ir.tapsell.mediation.billboard.ad.state.FailedAdInfo;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpecificAdShowFailureInvoker extends Lambda<Unit> implements Function1<FailedAdInfo, Unit> {

    public final AdStateNotifier notifier;

    public SpecificAdShowFailureInvoker(AdStateNotifier notifier) {
        super(1);
        this.notifier = notifier;
    }

    @Override
    public Unit invoke(FailedAdInfo failedAdInfo) {
        // Keyed by failedAdInfo's ad id, read through the notifier's static access method; an id
        // with no list runs no listener.
        final List listeners = (List) AdStateNotifier.access$getSpecificAdShowFailureListeners$p(notifier).get(failedAdInfo.getAdId());
        if (listeners != null) {
            final Iterator it = listeners.iterator();
            while (it.hasNext()) {
                Function1 listener = (Function1) it.next();
                listener.invoke(failedAdInfo);
            }
        }
        return Unit.INSTANCE;
    }

}
