/*
 * Bundles the subscribe, element and error callbacks an Observer calls.
 */
package ir.tapsell.mediation.core.utils.common.rx

data class Executor<T>(
    val onSubscribe: (() -> Unit)? = null,
    val onNext: (T) -> Unit,
    val onError: (Throwable) -> Unit
)
