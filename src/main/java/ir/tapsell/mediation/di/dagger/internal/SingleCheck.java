package ir.tapsell.mediation.di.dagger.internal;

/**
 * A {@link Provider} implementation that memoizes the result of another {@link
 * Provider} without locking.
 */
public final class SingleCheck<T> implements Provider<T> {
  /**
   * A private sentinel is needed because null can be a valid cached value.
   */
  private static final Object UNINITIALIZED = new Object();

  private volatile Provider<T> provider;
  private volatile Object instance = UNINITIALIZED;

  private SingleCheck(Provider<T> provider) {
    this.provider = provider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    // Reads the volatile field once so the check and the return see the same value.
    Object result = instance;
    if (result == UNINITIALIZED) {
      Provider<T> provider = this.provider;
      // A null provider means another thread has already stored the result, so that result is
      // returned.
      if (provider == null) 
        return (T) instance;
      else
        result = provider.get();
      // Without locking, two threads may each call the delegate; the last write wins.
      instance = result;
      // Releases the reference to the provider, making the garbage
      // collector happy.
      this.provider = null;
    }
    return (T) result;
  }

  /** Returns a {@link Provider} that caches the value from the given delegate provider. */
  public static <P extends ir.tapsell.mediation.di.javax.inject.Provider<T>, T>
      ir.tapsell.mediation.di.javax.inject.Provider<T> provider(P delegate) {
    return provider(Providers.asDaggerProvider(delegate));
  }

  /** Returns a {@link Provider} that caches the value from the given delegate provider. */
  public static <T> Provider<T> provider(Provider<T> delegate) {
    // It's never useful to double-memoize a value.
    if (delegate instanceof SingleCheck || delegate instanceof DoubleCheck) {
      // Wrapping an existing caching provider again would only add another layer.
      return delegate;
    }
    return new SingleCheck<T>(Preconditions.checkNotNull(delegate));
  }
}
