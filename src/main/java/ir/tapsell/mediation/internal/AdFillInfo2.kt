package ir.tapsell.mediation.internal

import ir.tapsell.mediation.ad.AdFillInfo

/** The name the reports give [AdFillInfo], the fill of one request. */
typealias AdFillInfo2 = AdFillInfo
