// Lets BillboardCoreInitializer pass the actions written as plain Java lambdas (raw Function1) to
// the ad state notifier, and names the notifiers it reads from the registries.
package ir.tapsell.mediation.billboard

import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier
import ir.tapsell.mediation.billboard.ad.state.ClickedAdInfo
import ir.tapsell.mediation.billboard.ad.state.FailedAdInfo
import ir.tapsell.mediation.billboard.internal.ListenerRegistry
import ir.tapsell.mediation.billboard.internal.OnboardAdRegistry
import ir.tapsell.mediation.billboard.internal.OnboardAdsContext
import ir.tapsell.mediation.core.utils.common.rx.Relay
import ir.tapsell.mediation.core.utils.common.rx.justDo

/**
 * The cast is unchecked: a lambda expecting another argument type fails with ClassCastException
 * only when invoked, not here. The invoke result is discarded.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Function1<*, *>.asListener(): (T) -> Unit = { (this as Function1<Any?, Any?>).invoke(it) }

/**
 * Each wrapper fixes its event's payload type: String ad ids, except FailedAdInfo on show failure
 * and ClickedAdInfo on click.
 */
internal fun AdStateNotifier.onShowInit(listener: Function1<*, *>) = onShowInit(listener.asListener<String>())
internal fun AdStateNotifier.onResume(listener: Function1<*, *>) = onResume(listener.asListener<String>())
internal fun AdStateNotifier.onPageDismiss(listener: Function1<*, *>) = onPageDismiss(listener.asListener<String>())
internal fun AdStateNotifier.onPause(listener: Function1<*, *>) = onPause(listener.asListener<String>())
internal fun AdStateNotifier.onShowFailure(listener: Function1<*, *>) = onShowFailure(listener.asListener<FailedAdInfo>())
internal fun AdStateNotifier.onDestroy(listener: Function1<*, *>) = onDestroy(listener.asListener<String>())
internal fun AdStateNotifier.onImpression(listener: Function1<*, *>) = onImpression(listener.asListener<String>())
internal fun AdStateNotifier.onClick(listener: Function1<*, *>) = onClick(listener.asListener<ClickedAdInfo>())
internal fun AdStateNotifier.onDismiss(listener: Function1<*, *>) = onDismiss(listener.asListener<String>())

// The registries' ad state notifier, under the names the initializer reads.
internal val ListenerRegistry.lifecycleNotifier: AdStateNotifier get() = notifier
internal val OnboardAdRegistry.lifecycleNotifier: AdStateNotifier get() = stateNotifier
internal val OnboardAdsContext.dismissNotifier: AdStateNotifier get() = stateNotifier


// justDo with the handler named onNext (the core justDo, imported above, takes it under that name).
internal fun <T> Relay<T>.justDo(onNext: (T) -> Unit) = justDo(tags = arrayOf(), onNext = onNext)
