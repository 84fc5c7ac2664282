/*
 * Failure callback for pre-roll ads that also carries a VAST string.
 */
package ir.tapsell.mediation.adnetwork.adapter;

public interface AdapterPreRollAdListener extends AdapterAdListener {
    void onVastAvailable(String vast);
}
