/*
 * Callback receiving an error code when an ad fails.
 */
package ir.tapsell.mediation.ad;

public interface AdListener {

    void onAdFailed(String errorCode);
}
