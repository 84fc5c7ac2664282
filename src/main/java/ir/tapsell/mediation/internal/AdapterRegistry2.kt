package ir.tapsell.mediation.internal

/** The name the request side gives the mediator's adapter registry. */
typealias AdapterRegistry2 = AdapterRegistry
