package ir.tapsell.mediation.clock.internal;

import ir.tapsell.mediation.clock.ClockInitializer;
import ir.tapsell.mediation.clock.TapsellClock;
import ir.tapsell.mediation.clock.di.ClockComponent;
import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.di.dagger.internal.DoubleCheck;
import ir.tapsell.mediation.di.dagger.internal.Provider;

/**
 * Hand-wired graph of the clock component: one TapsellClock, built on first get() from the core's
 * context, storage and config, shared by the initializer and the components that depend on it.
 */
public final class ClockComponentImpl implements ClockComponent {
  public final CoreComponent coreComponent;
  public final Provider clockProvider;

  public ClockComponentImpl(CoreComponent coreComponent) {
    this.coreComponent = coreComponent;
    // DoubleCheck builds the clock on the first get() and returns that same instance afterwards,
    // even across threads.
    this.clockProvider = DoubleCheck.provider(new Provider<TapsellClock>() {
      @Override
      public TapsellClock get() {
        // The core's context, storage and config are read only when the clock is first built, not
        // in this constructor.
        return new TapsellClock(
                new TrustedTimeInitializer(coreComponent.context()),
                new ClockDependencies(
                        new ClockStorage(coreComponent.tapsellStorage()),
                        new ClockTimings(coreComponent.tapsellConfig())));
      }
    });
  }

  @Override
  public final void inject(ClockInitializer clockInitializer) {
    // Same instance as clock() returns, so the initializer and the dependent components share one
    // clock.
    clockInitializer.clock = (TapsellClock) clockProvider.get();
  }

  @Override
  public final TapsellClock clock() {
    return (TapsellClock) clockProvider.get();
  }
}
