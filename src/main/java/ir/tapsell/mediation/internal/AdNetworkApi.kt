package ir.tapsell.mediation.internal

/** The name the config repository gives the mediation API's Retrofit interface. */
typealias AdNetworkApi = ApiService
