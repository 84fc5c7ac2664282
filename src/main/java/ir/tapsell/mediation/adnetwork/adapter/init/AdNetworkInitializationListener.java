/*
 * Callback contract for an ad network's initialization: on success it receives the adapter
 * registry, on failure a message.
 */
package ir.tapsell.mediation.adnetwork.adapter.init;

import ir.tapsell.mediation.adnetwork.adapter.AdapterRegistry;

public interface AdNetworkInitializationListener {
    void onSuccess(AdapterRegistry adapterRegistry);

    void onFailure(String failureMessage);
}
