/*
 * Passes each element that clears every filter to its Executor by exactly one path, checked in
 * order: the debouncer, then the throttler, then a counter that forwards only every bulkCount-th
 * element. The debouncer and throttler paths store the element in currentElement and leave its
 * emission to scheduled actions whose callbacks are installed at construction.
 */
package ir.tapsell.mediation.core.utils.common.rx

import ir.tapsell.mediation.core.internal.DebounceTriggerAction
import ir.tapsell.mediation.core.internal.KeyCheckedCallback
import ir.tapsell.mediation.core.internal.ScheduledTaskState
import ir.tapsell.mediation.core.internal.TaskDebouncer
import ir.tapsell.mediation.core.utils.common.IdGenerator

class Observer<T>(
    private val on: Executor<T>,
    private val filters: List<Filter<T>> = listOf(),
    private val debouncer: ScheduledTaskState? = null,
    private val throttler: TaskDebouncer? = null,
    private val bulkCount: Int = 1
) {
    private var count = 0;
    private var currentElement: T? = null

    init {
        // Runs when a scheduled debounce fires and emits whichever element arrived last.
        debouncer?.callback = {
            currentElement?.let { e ->
                on.onNext(e)
            }
        }

        // Emits the latest element once the throttle window ends, or frees the throttler if nothing arrived
        throttler?.pendingAction = {
            currentElement?.let {
                on.onNext(it)
                currentElement = null
            } ?: kotlin.run {
                throttler?.pendingValue = null
            }
        }
    }

    private fun shouldCall(element: T): Boolean {
        if (filters.isEmpty()) {
            return true
        }

        filters.forEach {
            if (!it.checker(element)) {
                return false
            }
        }

        return true
    }

    fun onSubscribe() {
        on.onSubscribe?.invoke()
    }

    fun onError(e: Throwable) {
        on.onError(e)
    }

    fun onNext(element: T) {
        if (shouldCall(element)) {
            var isCalled = false
            // Each element overwrites the key and schedules a callback tagged with that new key,
            // so callbacks scheduled earlier hold a stale key.
            debouncer?.let {
                currentElement = element
                val key = IdGenerator.generateCustomId(6)
                debouncer.key = key
                it.executor.schedule(it.time) { KeyCheckedCallback(it, key).invoke() }
                isCalled = true
            }

            if (!isCalled) {
                throttler?.apply {
                    currentElement = element
                    // Only the first element of a window schedules the pending action; later ones
                    // just replace currentElement, so the window's last element is the one
                    // emitted.
                    if (pendingValue == null) {
                        val pid = IdGenerator.generateCustomId()
                        pendingValue = pid
                        executor.schedule(delay) { DebounceTriggerAction(this, pid).invoke() }
                    }
                    isCalled = true
                }
            }

            // With bulkCount 3, the first two passing elements are dropped and the third is
            // emitted, after which the count restarts from zero.
            if (!isCalled) {
                count++
                if (bulkCount == count) {
                    count = 0
                    on.onNext(element)
                }
            }
        }
    }
}
