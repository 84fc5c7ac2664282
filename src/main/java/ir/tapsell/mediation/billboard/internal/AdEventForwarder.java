/*
 * Adapts a one-argument callback to a list-taking handler: each Ad passed to invoke is wrapped in
 * a one-element list, forwarded to AdsLoadedHandler.invoke, and Unit is returned.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.Ad;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class AdEventForwarder extends Lambda implements Function1 {
    public final AdsLoadedHandler handler;

    public AdEventForwarder(final AdsLoadedHandler handler) {
        super(1);
        this.handler = handler;
    }

    @Override
    public final Object invoke(final Object o) {
        Ad ad = (Ad) o;
        handler.invoke(CollectionsKt.listOf(ad));
        return Unit.INSTANCE;
    }
}
