package ir.tapsell.mediation.di.dagger;

/** A handle to a value that is computed on the first {@link #get()} and then kept. */
public interface Lazy<T> {
    /**
     * DoubleCheck and InstanceFactory both implement this and keep one instance.
     */
    T get();
}
