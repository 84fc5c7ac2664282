/*
 * No-argument task that reports a show failure to a native listener when no ad matches the given
 * id.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NoAdFoundTask extends Lambda implements Function0 {
    public final AdapterAdStateListener.Native listener;

    public NoAdFoundTask(AdapterAdStateListener.Native listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        // The message is fixed text and does not include the id that was looked up.
        this.listener.onAdFailed("Internal Error: No ad was found with the provided id.");
        return Unit.INSTANCE;
    }
}
