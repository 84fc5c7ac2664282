/*
 * Broadcasts elements to subscribed observers and routes each observer's delivery error to that
 * observer's onError. The chainable debounce, throttleLast, filter and emitEvery calls only stage
 * settings, which the next lambda subscribe hands to its new Observer. Subscribing then resets
 * those settings, so they must be chained before the subscription they apply to.
 */
package ir.tapsell.mediation.core.utils.common.rx

import ir.tapsell.mediation.core.internal.ScheduledTaskState
import ir.tapsell.mediation.core.internal.TaskDebouncer
import ir.tapsell.mediation.core.utils.common.Time

abstract class Relay<T> : Consumer<T> {
    private var debouncer: ScheduledTaskState? = null
        get() = field
    private var throttler: TaskDebouncer? = null
        get() = field

    private var observers: MutableList<Observer<T>> = mutableListOf()
        get() = field

    private var filters: MutableList<Filter<T>> = mutableListOf()
        get() = field

    private var onEvery = 1
        get() = field


    fun debounce(time: Time): Relay<T> {
        this.debouncer = ScheduledTaskState(time)
        return this
    }

    fun throttleLast(time: Time): Relay<T> {
        this.throttler = TaskDebouncer(time)
        return this
    }

    fun filter(tu: (T) -> Boolean): Relay<T> {
        this.filters.add(Filter(tu))
        return this
    }

    fun emitEvery(onEvery: Int): Relay<T> {
        this.onEvery = onEvery
        return this
    }

    abstract override fun accept(t: T)

    open fun subscribe(observer: Observer<T>) {
        // A new list is assigned instead of clearing the old one, so the list just given to the
        // Observer keeps its filters.
        filters = mutableListOf()
        debouncer = null
        throttler = null
        onEvery = 1
        observers.add(observer)
        try {
            observer.onSubscribe()
        } catch (e: Throwable) {
            observer.onError(e)
        }
    }

    fun subscribe(onSubscribe: (() -> Unit)? = null, onError: (Throwable) -> Unit, onNext: (T) -> Unit) {
        subscribe(Observer(Executor(onSubscribe, onNext, onError), filters, debouncer, throttler, onEvery))
    }

    fun onNext(t: T) {
        // Iterates over a copy, so observers that subscribe during an emission don't change the
        // current pass, and one observer's failure doesn't stop the rest.
        observers.toList()
            .forEach {
            try {
                it.onNext(t)
            } catch (e: Throwable) {
                it.onError(e)
            }
        }
    }

}
