/*
 * Receives show-failure events from the billboard notifier and moves the failure report to the CPU
 * executor through an AdFailedTask.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.billboard.ad.state.FailedAdInfo;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FailedAdHandler extends Lambda implements Function1 {
    public final AdapterAdStateListener listener;

    public FailedAdHandler(AdapterAdStateListener listener) {
        super(1);
        this.listener = listener;
    }

    @Override
    public Object invoke(Object p1) {
        // The generic entry casts to FailedAdInfo, so any other argument type throws
        // ClassCastException.
        this.invoke(((FailedAdInfo)p1));
        return Unit.INSTANCE;
    }

    public void invoke(FailedAdInfo info) {
        // A null info throws here, before any task is queued.
        info.getClass();
        ExecutorsKt.cpuExecutor(new AdFailedTask(this.listener, info));
    }
}
