/*
 * Supplies the billboard component's show courier to the adapter factories, asking the component
 * again on every get().
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.billboard.ad.ShowCourier;
import ir.tapsell.mediation.billboard.di.BillboardComponent;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public final class ShowCourierProvider implements Provider {
    public final BillboardComponent billboardComponent;
    /** The same component, under the name the factories read. */
    public final BillboardComponent component;

    public ShowCourierProvider(BillboardComponent billboardComponent) {
        this.billboardComponent = billboardComponent;
        this.component = billboardComponent;
    }

    @Override
    public Object get() {
        // The factories read billboardComponent directly, so this get() and their own reads apply
        // the same null check.
        return Preconditions.checkNotNullFromComponent(this.billboardComponent.showCourier());
    }
}
