/*
 * Supplies the billboard component's ad loader to dependency-injected factories. It fetches the
 * loader from the component on every get() and does not cache it.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.billboard.ad.load.AdLoader;
import ir.tapsell.mediation.billboard.di.BillboardComponent;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public final class AdLoaderProvider implements Provider {
    public final BillboardComponent billboardComponent;
    /** The same component, under the name the requester factory reads. */
    public final BillboardComponent component;

    public AdLoaderProvider(BillboardComponent billboardComponent) {
        this.billboardComponent = billboardComponent;
        this.component = billboardComponent;
    }

    @Override
    public Object get() {
        // checkNotNullFromComponent throws NullPointerException if the component hands back null,
        // so callers never receive a null loader.
        return Preconditions.checkNotNullFromComponent(this.billboardComponent.adLoader());
    }
}
