/*
 * Adds a callback reporting how a shown ad's display ended.
 */
package ir.tapsell.mediation.ad;

import ir.tapsell.mediation.ad.show.AdShowCompletionState;

public interface ClosableAdStateListener extends AdStateListener {

    void onAdClosed(AdShowCompletionState completionState);
}
