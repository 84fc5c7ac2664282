/*
 * Dependency-injection factory that builds an AdBatchLoader around the AdLoader taken from the
 * component.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.billboard.ad.load.AdLoader;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;

public final class BillboardAdRequesterFactory extends RequesterModule {
    public final AdLoaderProvider provider;

    public BillboardAdRequesterFactory(AdLoaderProvider provider0) {
        this.provider = provider0;
    }

    @Override  // ir.tapsell.mediation.di.dagger.internal.Provider
    public Object get() {
        // A null AdLoader from the component is rejected here, before AdBatchLoader's own null
        // check.
        AdLoader adLoader = Preconditions.checkNotNullFromComponent(this.provider.component.adLoader());
        return new AdBatchLoader(adLoader);
    }
}
