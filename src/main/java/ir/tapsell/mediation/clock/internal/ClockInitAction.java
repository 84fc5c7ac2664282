/*
 * Kotlin no-argument lambda that gets the clock from the given ClockInitializer and calls its
 * initialize, returning Unit so it fits where a Function0 is expected.
 */
package ir.tapsell.mediation.clock.internal;

import ir.tapsell.mediation.clock.ClockInitializer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClockInitAction extends Lambda implements Function0 {
  public ClockInitAction(ClockInitializer initializer) {
    super(0);
    this.initializer = initializer;
  }

  @Override
  public Object invoke() {
    initializer.getClock().initialize();
    return Unit.INSTANCE;
  }

  public final ClockInitializer initializer;
}
