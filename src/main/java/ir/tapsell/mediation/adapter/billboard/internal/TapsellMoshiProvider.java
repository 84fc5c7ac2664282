/*
 * Supplies the core component's TapsellMoshi. BillboardFlutterCommunicatorFactory reads
 * coreComponent from it directly rather than calling get().
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.core.moshi.TapsellMoshi;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public final class TapsellMoshiProvider implements Provider {
    public final CoreComponent coreComponent;

    public TapsellMoshiProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
    }

    @Override
    public Object get() {
        // A null from the core component becomes a NullPointerException.
        return Preconditions.checkNotNullFromComponent(this.coreComponent.tapsellMoshi());
    }
}
