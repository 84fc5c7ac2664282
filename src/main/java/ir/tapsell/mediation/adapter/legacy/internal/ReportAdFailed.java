/*
 * Calls onAdFailed on a closable ad's state listener with the stored zone id, as a no-argument
 * callback.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportAdFailed extends Lambda implements Function0 {
    public final AdapterAdStateListener.ClosableAdStateListener listener;
    public final String zoneId;

    public ReportAdFailed(AdapterAdStateListener.ClosableAdStateListener closableAdStateListener, String str) {
        super(0);
        this.listener = closableAdStateListener;
        this.zoneId = str;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        // Only the zone id is passed; no message or list is attached, unlike the request failure
        // actions.
        this.listener.onAdFailed(this.zoneId);
        return Unit.INSTANCE;
    }
}
