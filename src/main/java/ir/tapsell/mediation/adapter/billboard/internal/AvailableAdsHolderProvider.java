/*
 * Supplies the billboard component's holder of available ads, which is used when the native
 * adapter's finder dependencies are built. Nothing is cached, so each get() calls the component.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.billboard.ad.load.AvailableAdsHolder;
import ir.tapsell.mediation.billboard.di.BillboardComponent;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public final class AvailableAdsHolderProvider implements Provider {
    public final BillboardComponent billboardComponent;

    public AvailableAdsHolderProvider(BillboardComponent billboardComponent) {
        this.billboardComponent = billboardComponent;
    }

    @Override
    public Object get() {
        // Fails with NullPointerException when the holder is null.
        return Preconditions.checkNotNullFromComponent(this.billboardComponent.availableAdsHolder());
    }
}
