package ir.tapsell.mediation.internal

import ir.tapsell.mediation.ad.request.AdRequest

/** The name the request kinds in ad/request extend: the one sealed [AdRequest]. */
typealias AdRequestBase = AdRequest
