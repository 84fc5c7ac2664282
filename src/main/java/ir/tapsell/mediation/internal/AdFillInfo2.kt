package ir.tapsell.mediation.internal

/** The name the fill and refill reports give [ReportStatus], the result of one request. */
typealias AdFillInfo2 = ReportStatus
