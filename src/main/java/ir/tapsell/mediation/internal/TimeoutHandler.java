/*
 * On timeout, fails every request still pending in the dispatcher. Each pending id is first added
 * to finishedIds and then failed with the message "Tapsell timeout" and an empty list of ad
 * network errors.
 */
package ir.tapsell.mediation.internal;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TimeoutHandler extends Lambda implements Function0 {
    public final AdNetworkRequestDispatcher dispatcher;

    public TimeoutHandler(AdNetworkRequestDispatcher adNetworkRequestDispatcher) {
        super(0);
        this.dispatcher = adNetworkRequestDispatcher;
    }

    @Override
    public final Object invoke() {
        AdNetworkRequestDispatcher adNetworkRequestDispatcher = this.dispatcher;
        // pendingIds is read when invoke runs, so the ids pending at that moment are failed, not
        // those pending at construction.
        for (String str : adNetworkRequestDispatcher.pendingIds) {
            adNetworkRequestDispatcher.finishedIds.add(str);
            adNetworkRequestDispatcher.failRequest(str, "Tapsell timeout", EmptyList.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
