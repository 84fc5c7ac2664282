package ir.tapsell.mediation.core.utils.common.rx

class BehaviorRelay<T>(private var currentValue: T? = null) : Relay<T>() {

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
