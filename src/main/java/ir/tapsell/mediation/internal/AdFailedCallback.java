/*
 * Captures an ad listener and a failure message so that onAdFailed can be delivered later, for
 * example on the UI executor, by calling invoke with no arguments.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.AdListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AdFailedCallback extends Lambda implements Function0 {
    public final AdListener listener;

    public final String message;

    public AdFailedCallback(AdListener adListener, String str) {
        super(0);
        this.listener = adListener;
        this.message = str;
    }

    @Override
    public final Object invoke() {
        this.listener.onAdFailed(this.message);
        return Unit.INSTANCE;
    }
}
