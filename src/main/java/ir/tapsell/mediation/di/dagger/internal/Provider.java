package ir.tapsell.mediation.di.dagger.internal;

/** The graph's own provider type; every generated factory is one. */
public interface Provider<T> extends ir.tapsell.mediation.di.javax.inject.Provider<T> {
    /**
     * Any of these providers can be passed where the inject Provider is expected.
     */
    @Override
    T get();
}
