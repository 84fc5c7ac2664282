package ir.tapsell.mediation.ad.show;

/**
 * How a closed full-screen ad ended: watched to the end, skipped, or not known.
 */
public enum AdShowCompletionState {
    /**
     * Of the three, only COMPLETED means the ad was watched to the end.
     */
    COMPLETED,
    SKIPPED,
    UNKNOWN
}
