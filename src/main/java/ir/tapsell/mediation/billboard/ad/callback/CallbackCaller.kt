// The callback dispatcher under the name BillboardCoreInitializer injects it by.
package ir.tapsell.mediation.billboard.ad.callback

/**
 * This is an alias, not a subtype; both names denote the same class.
 */
typealias CallbackCaller = CallbackHandler
