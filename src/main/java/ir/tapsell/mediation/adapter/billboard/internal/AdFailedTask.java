/*
 * Forwards a show failure to an AdapterAdStateListener as a no-argument task, keeping the
 * FailedAdInfo until it runs.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.billboard.ad.state.FailedAdInfo;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AdFailedTask extends Lambda implements Function0 {
    public final AdapterAdStateListener listener;
    public final FailedAdInfo info;

    public AdFailedTask(AdapterAdStateListener listener, FailedAdInfo info) {
        super(0);
        this.listener = listener;
        this.info = info;
    }

    @Override
    public Object invoke() {
        // Only the failure's message reaches the listener; the rest of FailedAdInfo is dropped.
        this.listener.onAdFailed(this.info.getMessage());
        return Unit.INSTANCE;
    }
}
