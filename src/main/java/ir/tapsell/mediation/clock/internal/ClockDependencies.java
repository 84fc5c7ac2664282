/*
 * Pairs clock storage with timings; ClockSessionFactory reads the timings' config through this
 * holder.
 */
package ir.tapsell.mediation.clock.internal;

public final class ClockDependencies {
  public ClockDependencies(ClockStorage storage,
  ClockTimings timings) {
    this.storage = storage;
    this.timings = timings;
  }

  public final ClockStorage storage;
  public final ClockTimings timings;
}
