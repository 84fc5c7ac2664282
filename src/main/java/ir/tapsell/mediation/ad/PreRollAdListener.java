/*
 * Ad listener that also receives VAST content once it is available.
 */
package ir.tapsell.mediation.ad;

public interface PreRollAdListener extends AdListener {

    public void onVastAvailable(String vastContent);
}
