/*
 * Callbacks reporting a request's success text or failure description.
 */
package ir.tapsell.mediation.ad.request;

public interface RequestResultListener {
    void onSuccess(String responseDynamicPriceMap);

    void onFailure(String descriptionMessage);

}
