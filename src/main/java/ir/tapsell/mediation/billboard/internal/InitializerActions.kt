// The actions BillboardCoreInitializer wires, under the names it uses for them: pausing the
// onboard ad, dropping an ad's back button listeners on destroy, and the reward check on dismiss.
package ir.tapsell.mediation.billboard.internal

/**
 * Aliases only; each name is the same class as its target.
 */
typealias AdDrawerPauseAction = PauseAdAction
typealias BackButtonDestroyAction = ListenerRemovalInvoker
typealias RewardDismissAction = OnboardAdRewardLambda
