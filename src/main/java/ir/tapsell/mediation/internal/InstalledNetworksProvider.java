/*
 * Stateless singleton that returns AdNetworkRegistry.installedNetworks when invoked.
 * AdapterRegistry uses it to initialize defaultState lazily, on first access.
 */
package ir.tapsell.mediation.internal;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class InstalledNetworksProvider extends Lambda implements Function0 {
    public static final InstalledNetworksProvider INSTANCE = new InstalledNetworksProvider();

    public InstalledNetworksProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AdNetworkRegistry.installedNetworks;
    }
}
