package ir.tapsell.mediation.di.javax.inject;

/** Provides instances of {@code T}; what the generated graphs hand to each other. */
public interface Provider<T> {
    /**
     * Each call may return a new object or a shared one, as the implementation decides.
     */
    T get();
}
