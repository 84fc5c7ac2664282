package ir.tapsell.mediation.adnetwork.adapter.init;

import ir.tapsell.mediation.core.internal.init.TapsellModuleComponent;

/**
 * What each network adapter's component is; AdapterInitializer registers it under the network's
 * name.
 */
public interface AdapterComponent extends TapsellModuleComponent {
}
