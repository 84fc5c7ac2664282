/*
 * Builds a BillboardFlutterCommunicator from the bridge provider and the core component's
 * TapsellMoshi. The component memoizes it, so the bridge and Moshi instances it holds are fixed at
 * first use.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adapter.billboard.flutter.BillboardFlutterBridge;
import ir.tapsell.mediation.core.moshi.TapsellMoshi;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public final class BillboardFlutterCommunicatorFactory implements Factory {
    public final Provider bridgeProvider;
    public final TapsellMoshiProvider tapsellMoshiProvider;

    public BillboardFlutterCommunicatorFactory(Provider bridgeProvider,
                                               TapsellMoshiProvider tapsellMoshiProvider) {
        this.bridgeProvider = bridgeProvider;
        this.tapsellMoshiProvider = tapsellMoshiProvider;
    }

    @Override
    public Object get() {
        // Moshi is read straight from the core component rather than through
        // tapsellMoshiProvider.get(), with the same null check. A null makes get() throw.
        return new BillboardFlutterCommunicator(
                (BillboardFlutterBridge) this.bridgeProvider.get(),
                Preconditions.checkNotNullFromComponent(this.tapsellMoshiProvider.coreComponent.tapsellMoshi())
        );
    }
}
