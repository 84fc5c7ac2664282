/*
 * Receives a zone's waterfall once the store has it.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.waterfall.Waterfall;

public interface WaterfallReadyCallback {
    void onWaterfallReady(Waterfall waterfall);
}
