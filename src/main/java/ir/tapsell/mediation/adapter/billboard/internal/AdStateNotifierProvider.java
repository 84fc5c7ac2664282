/*
 * Supplies the billboard component's ad state notifier to the adapter factories. Each get() asks
 * the component again, and this provider holds no instance of its own.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;
import ir.tapsell.mediation.billboard.di.BillboardComponent;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public final class AdStateNotifierProvider implements Provider {
    public final BillboardComponent billboardComponent;
    /** The same component, under the name the factories read. */
    public final BillboardComponent component;

    public AdStateNotifierProvider(BillboardComponent billboardComponent) {
        this.billboardComponent = billboardComponent;
        this.component = billboardComponent;
    }

    @Override
    public Object get() {
        // A null notifier from the component becomes a NullPointerException here instead of
        // reaching a factory.
        return Preconditions.checkNotNullFromComponent(this.billboardComponent.adStateNotifier());
    }
}
