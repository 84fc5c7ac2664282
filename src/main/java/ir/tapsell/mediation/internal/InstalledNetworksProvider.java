package ir.tapsell.mediation.internal;

import unnamed.k91;
import unnamed.ru0;

/**
 * Supplies the installed-network list lazily for the registry's default state.
 */
public final class InstalledNetworksProvider extends k91 implements ru0 {
    public static final InstalledNetworksProvider INSTANCE = new InstalledNetworksProvider();

    public InstalledNetworksProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AdNetworkRegistry.installedNetworks;
    }
}
