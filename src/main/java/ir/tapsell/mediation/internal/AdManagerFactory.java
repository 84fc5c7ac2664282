package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.views.ntv.NativeAdView;
import ir.tapsell.mediation.ad.views.ntv.NativeViewRegistry;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Provider;
import ir.tapsell.mediation.report.ReportManager;

/**
 * Builds an AdShowManager from four providers, resolving each one on every get() call so no instance
 * is shared between calls.
 */
public class AdManagerFactory implements Factory {
    public final Provider adStoreProvider;
    public final Provider adapterRegistryProvider;
    public final Provider nativeAdViewProvider;
    public final Provider reportManagerProvider;

    /**
     * The third argument gives the NativeViewRegistry (NativeAdViewFactory builds it).
     */
    public AdManagerFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.adStoreProvider = provider;
        this.adapterRegistryProvider = provider2;
        this.nativeAdViewProvider = provider3;
        this.reportManagerProvider = provider4;
    }


    @Override
    public final Object get() {
        // Each provider result is cast to the type AdManager expects, so a provider of the wrong
        // type fails here with a ClassCastException.
        return new AdShowManager(
                (AdStore) this.adStoreProvider.get(),
                (AdapterRegistry) this.adapterRegistryProvider.get(),
                (NativeViewRegistry) this.nativeAdViewProvider.get(),
                (ReportManager) this.reportManagerProvider.get()
        );
    }
}
