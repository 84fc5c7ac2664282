/*
 * No-argument task that tells an AdapterAdStateListener its ad was clicked.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ClickCallback extends Lambda implements Function0 {
    public final AdapterAdStateListener listener;

    public ClickCallback(AdapterAdStateListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        // Runs whenever the executor runs the task, so the listener is not called on the thread
        // that raised the click.
        this.listener.onAdClicked();
        return Unit.INSTANCE;
    }
}
