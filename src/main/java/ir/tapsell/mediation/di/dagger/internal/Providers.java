package ir.tapsell.mediation.di.dagger.internal;

/** Adapts plain providers to the graph's {@link Provider} type. */
public final class Providers {
    private Providers() {
    }

    /**
     * Anything already a graph Provider is returned as is, so it is not wrapped a second time.
     */
    public static <T> Provider<T> asDaggerProvider(final ir.tapsell.mediation.di.javax.inject.Provider<T> provider) {
        Preconditions.checkNotNull(provider);
        if (provider instanceof Provider) {
            return (Provider<T>) provider;
        }
        return provider::get;
    }
}
