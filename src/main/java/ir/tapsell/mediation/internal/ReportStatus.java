package ir.tapsell.mediation.internal;

/**
 * Whether the request a fill or refill report describes was filled; sent as the report's
 * "result".
 */
public enum ReportStatus {
    /**
     * AdFillInfo2 is this same type, so any change here reaches both names.
     */
    FILLED,
    FAILURE
}
