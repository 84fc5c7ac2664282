package ir.tapsell.mediation.di.dagger.internal;

import unnamed.ErrorThrower;

/** A {@code Factory} implementation that can have its delegate set later. */
public final class DelegateFactory<T> implements Factory<T> {
  /**
   * Stays null until it is set, and may be set only once.
   */
  private Provider<T> delegate;

  /**
   * Sets the delegate of {@code delegateFactory}, which must be a {@link DelegateFactory}.
   */
  @Deprecated
  public static <T> void setDelegate(ir.tapsell.mediation.di.javax.inject.Provider<T> delegateFactory,
      ir.tapsell.mediation.di.javax.inject.Provider<T> delegate) {
    // Throws ClassCastException if the provider passed in is not a DelegateFactory.
    setDelegateInternal((DelegateFactory<T>) delegateFactory, Providers.asDaggerProvider(delegate));
  }

  private static <T> void setDelegateInternal(DelegateFactory<T> delegateFactory, Provider<T> delegate) {
    Preconditions.checkNotNull(delegate);
    // Setting the delegate a second time fails, so a cycle can be closed once and never rewired.
    if (delegateFactory.delegate == null) {
      delegateFactory.delegate = delegate;
    } else {
      ErrorThrower.fail();
    }
  }

  /** Returns the value of the delegate; fails if no delegate has been set. */
  @Override
  public T get() {
    // Calling get before the delegate is set fails; the return after fail only satisfies the
    // compiler.
    if (delegate != null) return delegate.get();
    ErrorThrower.fail();
    return null;
  }

  /** Returns the delegate provider. */
  public Provider<T> getDelegate() {
    return ir.tapsell.mediation.di.dagger.internal.Preconditions.checkNotNull(delegate);
  }

  /** Sets the delegate of this factory. */
  @Deprecated
  public void setDelegatedProvider(ir.tapsell.mediation.di.javax.inject.Provider<T> delegate) {
    setDelegatedProvider(Providers.asDaggerProvider(delegate));
  }

  /** Sets the delegate of this factory. */
  @Deprecated
  public void setDelegatedProvider(Provider<T> delegate) {
    setDelegate(this, delegate);
  }

  /**
   * Sets the delegate inside {@code provider}, which must be a {@link DelegateFactory}; fails if
   * a delegate is already set.
   */
  public static <T> void setDelegate(Provider<T> provider, Provider<T> delegate) {
    setDelegateInternal((DelegateFactory<T>) provider, delegate);
  }
}
