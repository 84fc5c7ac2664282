/*
 * get uses double-checked locking on the volatile instance field. The first thread to pass the
 * lock builds the value, and every later call returns it without locking. The static methods wrap
 * a delegate once; a delegate that already caches is returned as it is.
 */
package ir.tapsell.mediation.di.dagger.internal;

import ir.tapsell.mediation.di.dagger.Lazy;

/**
 * A {@link Provider} that builds the value of another provider once, under a lock, and returns
 * the same instance afterwards.
 */
public final class DoubleCheck<T> implements Provider<T>, Lazy<T> {
    /**
     * A private sentinel rather than null marks "not built", so a null result is cached as well.
     */
    private static final Object UNINITIALIZED = new Object();

    private volatile Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private DoubleCheck(Provider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = result;
                    // Dropping the delegate after the first build means it is never called again
                    // and can be collected.
                    provider = null;
                }
            }
        }
        return (T) result;
    }

    public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
        Preconditions.checkNotNull(delegate);
        // Avoids wrapping a cache in a second cache.
        if (delegate instanceof DoubleCheck) {
            return delegate;
        }
        return new DoubleCheck<T>(delegate);
    }

    public static <P extends ir.tapsell.mediation.di.javax.inject.Provider<T>, T>
            ir.tapsell.mediation.di.javax.inject.Provider<T> provider(P delegate) {
        return provider(Providers.asDaggerProvider(delegate));
    }

    @SuppressWarnings("unchecked")
    public static <P extends ir.tapsell.mediation.di.javax.inject.Provider<T>, T> Lazy<T> lazy(P provider) {
        // A delegate that is already Lazy, such as this class or InstanceFactory, is returned
        // unwrapped.
        if (provider instanceof Lazy) {
            return (Lazy<T>) provider;
        }
        return new DoubleCheck<T>(Providers.asDaggerProvider(provider));
    }
}
