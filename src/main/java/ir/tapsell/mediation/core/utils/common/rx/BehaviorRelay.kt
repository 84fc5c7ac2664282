package ir.tapsell.mediation.core.utils.common.rx

class BehaviorRelay<T>(private var currentValue: T? = null) : Relay<T>() {

    /**
     * The form the Java callers use for the default argument: bit 1 of [mask] takes the default
     * (no current value).
     */
    constructor(currentValue: T?, mask: Int, marker: Any?) : this(if (mask and 1 != 0) null else currentValue)

    override fun accept(t: T) {
        this.currentValue = t
        super.onNext(t)
    }

    override fun subscribe(observer: Observer<T>) {
        super.subscribe(observer)
        // A new subscriber immediately receives the last accepted value, or nothing when none
        // exists yet.
        currentValue?.let { observer.onNext(it) }
    }

}
