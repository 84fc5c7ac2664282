package ir.tapsell.mediation.ad.request;

/**
 * What became of one network's turn in a waterfall, as sent in the fill reports.
 */
public enum AdNetworkFillStatus {
    /**
     * The fill reports carry these constant names, so renaming one changes the report.
     */
    FILLED,
    LATE_FILL,
    FAILED,
    UNREACHED
}
