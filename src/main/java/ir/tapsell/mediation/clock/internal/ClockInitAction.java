package ir.tapsell.mediation.clock.internal;

import ir.tapsell.mediation.clock.ClockInitializer;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Deferred action that starts the clock once ClockInitializer is ready.
 */
public final class ClockInitAction extends Lambda implements Function0 {
  public ClockInitAction(ClockInitializer initializer) {
    this.initializer = initializer;
    super(0);
  }

  @Override
  public Object invoke() {
    initializer.getClock().initialize();
    return Unit.INSTANCE;
  }

  public final ClockInitializer initializer;
}
