/*
 * Base callback that receives a failure message for an ad.
 */
package ir.tapsell.mediation.adnetwork.adapter;

public interface AdapterAdListener {
    void onAdFailed(String message);
}
