/*
 * Receives click events from the billboard notifier and moves the click report to the CPU executor
 * through a ClickCallback.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.billboard.ad.state.ClickedAdInfo;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClickedAdHandler extends Lambda implements Function1 {
    public final AdapterAdStateListener listener;

    public ClickedAdHandler(AdapterAdStateListener listener) {
        super(1);
        this.listener = listener;
    }

    @Override
    public Object invoke(Object p1) {
        // The generic Function1 entry casts its argument and passes it to the typed overload, so a
        // non-ClickedAdInfo argument throws ClassCastException.
        this.invoke(((ClickedAdInfo)p1));
        return Unit.INSTANCE;
    }

    public void invoke(ClickedAdInfo it) {
        // The click info is only required to be non-null, and none of its contents reach the
        // listener.
        it.getClass();
        ExecutorsKt.cpuExecutor(new ClickCallback(this.listener));
    }
}
